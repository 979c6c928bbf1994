package com.valvovik.base.base

import android.app.Dialog

/** The app's callbacks of one argument; which selects what it does with fragment (its owner). */
class RewardCallback(val which: Int, val fragment: Any?) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (which) {
            // A dialog's cancel button closes the dialog.
            12 -> (fragment as Dialog).dismiss()
            // The manage screen's photo paths and the card folder's sets into their lists.
            6 -> (fragment as com.weltevex.yesdzzjcx.module.manage.ManagePhotoAdapter).setList(value as List<String>?)
            7 -> (fragment as com.weltevex.yesdzzjcx.module.manage.IdPhotoAdapter).setList(value as List<com.weltevex.yesdzzjcx.data.bean.IdPhoto>?)
            // A home list page shows the specs of its type, its position.
            5 -> (fragment as com.weltevex.yesdzzjcx.module.home.HomeListFragment).viewModel.load(value as Int)
            // After the download's reward video: the ID photo goes to the gallery when the reward was earned.
            10 -> if (value == true) (fragment as com.weltevex.yesdzzjcx.module.spec.InfoFragment).viewModel.run {
                text.value?.let { downloadImage(it, com.valvovik.base.util.MapFunction(6)) }
            }
        }
    }
}
