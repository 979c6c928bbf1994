package com.weltevex.yesdzzjcx.module.manage

import android.content.Intent
import android.view.View
import com.valvovik.base.base.FragmentAttachActivity
import com.valvovik.base.base.ItemClickHandler
import i6.ViewIds

/**
 * Clicks on the manage screen's photos (kind 0, the only kind): the delete icon removes that
 * photo, the add cell "" opens the picker, whose result 1 replaces the photos.
 */
class ManagePhotoClickHandler(
    private val fragment: ManageFragment,
    private val adapter: ManagePhotoAdapter,
    val kind: Int,
) : ItemClickHandler {
    override fun onItemClick(root: View, v: View, item: Any?, position: Int) {
        val paths = fragment.viewModel.imagePaths
        if (v.id == ViewIds.iv_delete) {
            paths.value = adapter.items.filterIndexed { i, _ -> i != position }
        } else if (item == "") {
            val intent = Intent(fragment.requireContext(), FragmentAttachActivity::class.java)
                .putExtra("fragmentClass", "com.weltevex.yesdzzjcx.module.photo.SelectPhotoFragment")
            fragment.startActivityForResult(intent, 1)
        }
    }
}
