package util

import android.content.Context

object DensityUtils {
    /** dp as whole pixels of the context's screen, rounded. */
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
