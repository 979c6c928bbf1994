package app.insets

import android.view.View
import androidx.core.graphics.Insets
import com.qmuiteam.qmui.util.QMUIWindowInsetHelper

/** QMUI's inset handler under the app's name: the insets reach onInsets. */
interface InsetsListener : QMUIWindowInsetHelper.InsetHandler {
    fun onInsets(view: View, insets: Insets)

    override fun handleInset(view: View, insets: Insets) = onInsets(view, insets)
}
