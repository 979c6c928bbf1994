/*
 * Shows a cancelable confirmation dialog over the ManageFragment held in fragment, using the
 * dialog_hint_layout layout; the dialog's confirm action wraps a ManageAction built for that
 * fragment.
 */
package com.weltevex.yesdzzjcx.databinding

import androidx.fragment.app.FragmentActivity
import com.weltevex.yesdzzjcx.R
import com.weltevex.yesdzzjcx.module.first.ConfirmAction
import com.weltevex.yesdzzjcx.module.manage.ManageAction
import com.weltevex.yesdzzjcx.module.manage.ManageFragment
import dialog.DialogBuilder

class DeleteConfirmAction : Function0<Unit> {
    /**
     * Must be assigned before invoke is called, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragment: ManageFragment

    override fun invoke() {
        fragment.run {
            val activity: FragmentActivity = requireActivity()
            val confirm = ManageAction(this, 0)
            DialogBuilder().run {
                cornerRadius = 10f
                scaleStart = 1f
                alphaStart = 0.2f
                alphaEnd = 0.8f
                animation = 1
                cancelable = true
                canceledOnTouchOutside = true
                // The current time in milliseconds gives each shown dialog its own tag string.
                tag = System.currentTimeMillis().toString()
                layoutId = R.layout.dialog_hint_layout
                alphaStart = 0.7f
                alphaEnd = 0.8f
                animation = 1
                action = ConfirmAction(0x03, confirm)
                show(activity)
            }
        }
    }
}
