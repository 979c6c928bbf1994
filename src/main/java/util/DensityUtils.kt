package util

import android.content.Context
import android.content.res.Resources

object DensityUtils {
    /** dp as whole pixels of the context's screen, rounded. */
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    /** The size in pixels of dp density-independent pixels, on the system's display. */
    @JvmStatic
    fun dpToPx(dp: Int): Int = Math.round(dp * Resources.getSystem().displayMetrics.density)
}
