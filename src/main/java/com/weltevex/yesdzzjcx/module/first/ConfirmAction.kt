package com.weltevex.yesdzzjcx.module.first

import android.app.Dialog
import androidx.databinding.ViewDataBinding
import com.weltevex.yesdzzjcx.databinding.DialogHintLayoutBinding
import com.weltevex.yesdzzjcx.databinding.DialogIdCardDeleteBinding

/**
 * Wires the buttons of a dialog DialogBuilder has shown, given its layout's binding and the dialog:
 * cancel closes it, confirm closes it and runs onConfirm. kind 1 is dialog_id_card_delete, 3
 * dialog_hint_layout.
 */
class ConfirmAction(private val kind: Int, private val onConfirm: () -> Unit) : (ViewDataBinding, Dialog) -> Unit {
    override fun invoke(binding: ViewDataBinding, dialog: Dialog) {
        val (cancel, confirm) = when (kind) {
            1 -> (binding as DialogIdCardDeleteBinding).let { it.cancel to it.sure }
            else -> (binding as DialogHintLayoutBinding).let { it.btnCancel to it.btnConfirm }
        }
        cancel.setOnClickListener { dialog.dismiss() }
        confirm.setOnClickListener {
            dialog.dismiss()
            onConfirm()
        }
    }
}
