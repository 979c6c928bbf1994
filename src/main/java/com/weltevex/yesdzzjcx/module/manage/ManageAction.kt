/*
 * Runs one of several screen actions chosen by an integer type. Type 0 deletes the selected photo
 * through the view model's DAO and then reuses a type 2 action to close the screen.
 */
package com.weltevex.yesdzzjcx.module.manage

import app.db.IdPhotoDaoImpl

class ManageAction(private val fragment: ManageFragment, private val type: Int) : Function0<Unit> {
    override fun invoke() {
        when(type) {
            // deletes the selected photo, then finishes the screen like the other types
            0 ->  {
                val viewModel = fragment.viewModel
                val action= ManageAction(fragment, 2)
                // With no selected photo, nothing is deleted and the activity stays open.
                viewModel.selectedPhoto.value?.run {
                    (viewModel.idPhotoDao as IdPhotoDaoImpl).delete(this)
                    action.invoke()
                }

            }
            1 -> {
                // Result 1 is the code PhotoListFragment.onActivityResult checks before reloading
                // its list.
                fragment.activity?.setResult(1)
                fragment.activity?.finish()
            }
            else -> {
                fragment.activity?.setResult(1)
                fragment.activity?.finish()
            }
        }
    }
}
