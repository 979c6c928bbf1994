/*
 * A link span that opens the user agreement page for kind 0 and the privacy policy page for any
 * other kind.
 */
package app.agreement

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.photo.SpecActions
import com.valvovik.base.page.AgreementPages

class AgreementLinkSpan(
    private val activity: AgreementActivity,
    private val kind: Int,
) : ClickableSpan() {
    override fun onClick(view: View) {
        when (kind) {
            0 -> SpecActions.openPage(activity, AgreementPages.userAgreement)
            else -> SpecActions.openPage(activity, AgreementPages.privacyPolicy)
        }
    }

    override fun updateDrawState(paint: TextPaint) {
        super.updateDrawState(paint)
        // The link keeps the base span's styling but has its underline removed.
        paint.isUnderlineText = false
    }
}
