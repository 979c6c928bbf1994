package dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity

/**
 * Shows the bound layout layoutId as a dialog over a dimmed screen (dim alphaEnd); action gets the
 * layout's binding and the dialog, to wire its buttons. With animation 1 the dialog grows from
 * scaleStart. The layout draws its own corners; cornerRadius, alphaStart and tag are only kept.
 */
class DialogBuilder {
    var cornerRadius = 0f
    var scaleStart = 1f
    var alphaStart = 0f
    var alphaEnd = 0.5f
    var animation = 0
    var cancelable = true
    var canceledOnTouchOutside = true
    var tag: String? = null
    var layoutId = 0
    var action: ((ViewDataBinding, Dialog) -> Unit)? = null

    fun show(activity: FragmentActivity) {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(activity.layoutInflater, layoutId, null, false)
        val dialog = AppCompatDialog(activity)
        dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        dialog.setCancelable(cancelable)
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setDimAmount(alphaEnd)
        action?.invoke(binding, dialog)
        if (animation == 1) {
            binding.root.scaleX = scaleStart
            binding.root.scaleY = scaleStart
            binding.root.animate().scaleX(1f).scaleY(1f)
        }
        dialog.show()
    }
}
