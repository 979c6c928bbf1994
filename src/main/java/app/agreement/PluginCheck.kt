package app.agreement

import kotlin.jvm.optionals.getOrNull

class PluginCheck(
    private val activity: AgreementActivity,
    private val kind: Int,
) : () -> Unit {
    /**
     * Both kinds throw if either plugin is present; the kind only decides which plugin is tested
     * first.
     */
    override fun invoke() {
        // A present plugin fails the cast to the expected plugin type.
        when (kind) {
            0 -> {
                if (activity.qqPlugin.getOrNull() != null) {
                    throw ClassCastException()
                }
                if (activity.weChatPlugin.getOrNull() != null) {
                    throw ClassCastException()
                }
            }
            else -> {
                if (activity.weChatPlugin.getOrNull() != null) {
                    throw ClassCastException()
                }
                if (activity.qqPlugin.getOrNull() != null) {
                    throw ClassCastException()
                }
            }
        }
    }
}
