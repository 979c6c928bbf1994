package androidx.camera.camera2.internal.compat.workaround

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import kotlinx.coroutines.channels.ProducerScope

/** Fragment result listeners the app uses by this name; kind selects what a result does. */
@Suppress("ClassName", "UNCHECKED_CAST")
class a_2(private val kind: Int, private val target: Any?) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (kind) {
            // The channel dialog's answer ends its startup step.
            14 -> {
                val scope = target as ProducerScope<Any?>
                scope.trySend(result.getString("channel"))
                scope.close()
            }
        }
    }
}
