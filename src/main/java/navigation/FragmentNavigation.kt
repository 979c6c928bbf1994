package navigation

import android.content.Intent
import androidx.fragment.app.Fragment

object FragmentNavigation {
    /** Closes the screen that hosts fragment; a given data is handed back with result 1. */
    @JvmStatic
    fun close(fragment: Fragment, data: Intent?) {
        fragment.activity?.run {
            data?.let { setResult(1, it) }
            finish()
        }
    }
}
