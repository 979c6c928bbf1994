/*
 * Sends one shared click callback to different actions, chosen by kind. The actions switch a pager
 * page, open a spec screen in a new activity, pass a photo to PhotoHelper, toggle photo selection,
 * or pick a spec for editing. Each branch casts both owner and item to the types that kind
 * expects. A mismatched pairing throws ClassCastException.
 */
package com.weltevex.yesdzzjcx.module.home

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import com.valvovik.base.base.BaseFragment
import com.valvovik.base.base.BaseItemClickHandler
import com.valvovik.base.base.FragmentAttachActivity
import com.valvovik.base.util.toContext
import com.weltevex.yesdzzjcx.data.bean.IdPhoto
import com.weltevex.yesdzzjcx.data.bean.LocalPhoto
import com.weltevex.yesdzzjcx.data.bean.PhotoSpec
import com.weltevex.yesdzzjcx.module.manage.PhotoListFragment
import com.weltevex.yesdzzjcx.module.photo.SelectPhotoFragment
import com.weltevex.yesdzzjcx.module.spec.EditCamaraFragment
import helper.PhotoHelper

/**
 * Handles list item clicks for several fragments; [kind] selects which fragment [owner] is.
 */
class ItemClickHandler(val owner: BaseFragment<*>, val kind: Int) : BaseItemClickHandler {
    override fun onItemClick(root: View, v: View, item: Any?, position: Int) {
        // Kinds 0 to 3 are explicit, and every other value falls into the edit-spec branch.
        when (kind) {
            0 -> {
                val act = (owner as HomeFragment)
                act.binding.viewPager.currentItem = position
            }

            1 -> {
                val current = item as PhotoSpec
                // This throws NullPointerException if the list's position LiveData has no value
                // yet.
                val position1 = (owner as HomeListFragment).viewModel.position.value!!
                val fragment = "com.weltevex.yesdzzjcx.module.spec.SpecFragment"

                val extra = bundleOf(
                    Pair("item", current),
                    Pair("position", position1),
                )
                val intent = Intent(owner.toContext(), FragmentAttachActivity::class.java)
                // The target fragment goes in by class name under fragmentClass, in the same
                // extras as item and position.
                extra.putSerializable("fragmentClass", fragment)
                intent.putExtras(extra)
                owner.startActivity(intent)
            }

            2 -> {
                val current = item as IdPhoto
                PhotoHelper.handlePhoto(owner as PhotoListFragment, current)
            }

            3 -> {
                val current = item as LocalPhoto
                // The flag is flipped first, so the filter below already sees the new state.
                current.selected.set(!current.selected.get())
                val viewModel = (owner as SelectPhotoFragment).viewModel
                // The path list is rebuilt from all photos, in list order rather than click order.
                // It becomes null when photos has no value.
                val selectedList =
                    viewModel.photos.value?.filter { it.selected.get() }?.map { it.path }
                        ?.toMutableList()
                viewModel.selectedPaths.value = selectedList
            }

            else -> {

                val current = item as PhotoSpec
                val viewModel = (owner as EditCamaraFragment).viewModel
                viewModel.selectedSpec.value = current
                viewModel.loading.value = false
            }
        }
    }

}
