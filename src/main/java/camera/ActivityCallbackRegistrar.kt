package camera

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.weltevex.yesdzzjcx.module.camara.MatchCallback

/**
 * Watches the app's activities: when the app comes back to the foreground (its first started
 * activity after all had stopped, not at launch) on an activity of one of the listed classes, that
 * activity goes to matchCallback (which opens the splash ad again).
 */
class ActivityCallbackRegistrar(
    private val list: Set<Class<out AppCompatActivity>>,
    private val matchCallback: MatchCallback
) : Application.ActivityLifecycleCallbacks {
    private var started = 0
    private var launched = false

    override fun onActivityStarted(activity: Activity) {
        if (started++ == 0) {
            if (launched && list.any { it == activity.javaClass }) {
                matchCallback(activity)
            }
            launched = true
        }
    }

    override fun onActivityStopped(activity: Activity) {
        started--
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
