/*
 * Supplies AgreementActivity with what it works on: onCreate sets the network config and one
 * sign-in plugin each for QQ and WeChat before inflating activity_login, and the getters return
 * that layout's agreement box and two containers.
 */
package app.agreement

import android.os.Bundle
import android.widget.CheckedTextView
import android.widget.FrameLayout
import com.valvovik.base.data.net.NetConfigHolder
import com.valvovik.login.SignInPlugin
import com.weltevex.yesdzzjcx.R
import java.util.Optional

/** The sign-in screen: QQ and WeChat, each behind the agreement check. */
class LoginActivity : AgreementActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        netService = NetConfigHolder
        qqPlugin = Optional.of(SignInPlugin("QQ"))
        weChatPlugin = Optional.of(SignInPlugin("WeChat"))
        setContentView(R.layout.activity_login)
    }

    /**
     * The !! makes a missing id in the layout fail at once with NullPointerException.
     */
    override fun getAgreeBox(): CheckedTextView = findViewById<CheckedTextView>(R.id.login_agree)!!

    override fun getQqContainer(): FrameLayout = findViewById<FrameLayout>(R.id.login_qq)!!

    override fun getWeChatContainer(): FrameLayout = findViewById<FrameLayout>(R.id.login_wechat)!!
}
