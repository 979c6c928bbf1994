package com.valvovik.base.base

import android.app.Dialog

/** The app's callbacks of one argument; which selects what it does with fragment (its owner). */
class RewardCallback(val which: Int, val fragment: Any?) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (which) {
            // A dialog's cancel button closes the dialog.
            12 -> (fragment as Dialog).dismiss()
        }
    }
}
