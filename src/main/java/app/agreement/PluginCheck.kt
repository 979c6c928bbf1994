package app.agreement

import com.valvovik.login.SignInPlugin
import kotlin.jvm.optionals.getOrNull

class PluginCheck(
    private val activity: AgreementActivity,
    private val kind: Int,
) : () -> Unit {
    /** Signs in with the button's plugin, when it is present: kind 1 QQ, any other WeChat. */
    override fun invoke() {
        when (kind) {
            1 -> (activity.qqPlugin.getOrNull() as SignInPlugin?)?.signIn(activity)
            else -> (activity.weChatPlugin.getOrNull() as SignInPlugin?)?.signIn(activity)
        }
    }
}
