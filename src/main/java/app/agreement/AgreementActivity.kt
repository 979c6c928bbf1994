/*
 * Base screen for QQ and WeChat sign-in that makes each plugin wait for consent to the user
 * agreement and privacy terms. Setting the content view shows or hides each plugin button, wires
 * its click to the consent check and fills the agree box with tappable links. A tap while the box
 * is unticked opens a bottom sheet, and its confirm button ticks the box before starting sign-in;
 * when the box is already ticked, sign-in starts at once.
 */
package app.agreement

import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.CheckedTextView
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.layouts.Layouts
import app.resource.Styles
import app.sheet.SheetLayoutParams
import app.view.onClick
import com.valvovik.base.base.BaseVmActivity
import com.valvovik.base.base.RewardCallback
import com.valvovik.base.data.net.NetConfigHolder
import com.valvovik.base.databinding.DialogLoginAgreementBinding
import com.valvovik.base.util.MapFunction
import com.valvovik.login.SignInPlugin
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import java.util.Optional
import kotlin.jvm.optionals.getOrNull

abstract class AgreementActivity : BaseVmActivity() {
    lateinit var netService: NetConfigHolder
    /**
     * Both plugin fields must be assigned before setContentView, because binding the views reads
     * them; an empty Optional hides that button.
     */
    lateinit var qqPlugin: Optional<Any>
    lateinit var weChatPlugin: Optional<Any>

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // QQ's sign-in hands its answer back through here.
        (qqPlugin.getOrNull() as SignInPlugin?)?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun setContentView(view: View?) {
        super.setContentView(view)
        bindPluginViews()
    }

    final override fun setContentView(layoutResId: Int) {
        super.setContentView(layoutResId)
        bindPluginViews()
    }

    fun bindPluginViews() {
        getQqContainer().visibility = if (qqPlugin.isPresent) View.VISIBLE else View.GONE
        // Listeners are attached even when a container is hidden; kind 0 here means the QQ button.
        getQqContainer().onClick(ShowAgreementClick(this, 0))
        getWeChatContainer().visibility = if (weChatPlugin.isPresent) View.VISIBLE else View.GONE
        getWeChatContainer().onClick(ShowAgreementClick(this, 1))
        val agreeBox = getAgreeBox()
        agreeBox.text = buildAgreementText("我已")
        agreeBox.movementMethod = AgreementLinkMovement(MapFunction(8))
    }

    /**
     * Example: with prefix "我已", the user-agreement title spans 7 to 13 and the privacy title
     * spans 14 to 20; each span is placed on the first match in the joined string.
     */
    fun buildAgreementText(prefix: String): SpannableString {
        val text = SpannableString.valueOf(prefix + "阅读并同意《用户协议》和《隐私条款》")
        val protocolStart = text.indexOf("《用户协议》")
        text.setSpan(
            AgreementLinkSpan(this, 0),
            protocolStart,
            protocolStart + "《用户协议》".length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
        )
        val privacyStart = text.indexOf("《隐私条款》")
        text.setSpan(
            AgreementLinkSpan(this, 1),
            privacyStart,
            privacyStart + "《隐私条款》".length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
        )
        return text
    }

    /**
     * A ticked box runs the action right away; otherwise the action goes to the sheet's confirm
     * button and runs only when that button is tapped.
     */
    fun showAgreementDialog(invoke: Function0<Unit>) {
        if (!getAgreeBox().isChecked) {
            val dialogBinding = DataBindingUtil.inflate<DialogLoginAgreementBinding>(
                layoutInflater,
                Layouts.dialog_login_agreement,
                null,
                false,
            )
            val dialog = QMUIBottomSheet(this, Styles.QMUI_BottomSheet)
            dialog.rootView.addView(dialogBinding.root, SheetLayoutParams(-2).apply { layoutMode = 1 })
            dialogBinding.content.text = buildAgreementText("请")
            // The sheet uses the stock link movement, so taps away from the links do nothing extra
            // here.
            dialogBinding.content.movementMethod = LinkMovementMethod()
            dialogBinding.cancel.onClick(RewardCallback(12, dialog))
            dialogBinding.confirm.onClick(AgreeConfirmClick(dialog, this, invoke))
            dialog.show()
            // Returning here keeps the action from running before the user has agreed.
            return
        }
        invoke()
    }

    /**
     * Subclasses must be able to supply these views by the time setContentView returns.
     */
    abstract fun getAgreeBox(): CheckedTextView

    abstract fun getQqContainer(): FrameLayout

    abstract fun getWeChatContainer(): FrameLayout
}
