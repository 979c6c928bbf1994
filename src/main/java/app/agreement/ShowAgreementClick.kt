/*
 * Click handler for a sign-in button that runs the matching plugin's sign-in through the agreement
 * check.
 */
package app.agreement

import android.view.View

class ShowAgreementClick(
    private val activity: AgreementActivity,
    // 0 for the QQ button, 1 for the WeChat button.
    private val kind: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            // Converts the button number to PluginCheck's numbering, where 1 means QQ.
            0 -> activity.showAgreementDialog(PluginCheck(activity, 1))
            else -> activity.showAgreementDialog(PluginCheck(activity, 0))
        }
    }
}
