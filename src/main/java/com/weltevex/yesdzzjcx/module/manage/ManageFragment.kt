/*
 * Edits one ID photo's image list, or starts a new one, in a three-column grid bound to
 * PhotoManageViewModel. On creation it reads an optional IdPhoto from the launching intent and
 * sets the title and name from it. It then builds the path list: one leading empty entry, followed
 * by the photo's stored non-empty paths. The imagePaths LiveData is observed through a wrapper
 * built around the grid adapter. onActivityResult replaces that list when a child screen returns
 * result 1.
 */
package com.weltevex.yesdzzjcx.module.manage

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import util.StatusBars
import com.google.gson.reflect.TypeToken
import com.valvovik.base.base.RewardCallback
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.weltevex.yesdzzjcx.data.bean.IdPhoto
import com.weltevex.yesdzzjcx.databinding.FragmentManageBinding
import com.weltevex.yesdzzjcx.module.camara.ObserverFunctionAdapter
import i6.ViewIds
import json.GsonHolder
import util.DensityUtils

class ManageFragment : Hilt_ManageFragment<FragmentManageBinding>() {
    /**
     * Public so ManageAction can reach selectedPhoto and idPhotoDao through this fragment.
     */
    val viewModel: PhotoManageViewModel by viewModels()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBars.setTranslucent(requireActivity())
        StatusBars.setLightMode(requireActivity())

        getBind().viewModel = viewModel
        getBind().page = this
        getBind().lifecycleOwner = viewLifecycleOwner
        // The spacing decoration uses the same column count of 3, with 3 dp converted to pixels.
        getBind().rvPhoto.layoutManager = GridLayoutManager(requireContext(), 3)
        getBind().rvPhoto.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                DensityUtils.dpToPx(requireContext(), 3),
                false
            )
        )
        val adapter = ManagePhotoAdapter(0).apply {
            childClickViewIds = mutableListOf(ViewIds.iv_delete)
            // The iv_delete child view is registered as clickable, and item clicks go to a handler
            // holding both this fragment and the adapter.
            itemClickHandler = ManagePhotoClickHandler(this@ManageFragment, this, 0)
        }
        getBind().rvPhoto.adapter = adapter
        viewModel.imagePaths.observe(viewLifecycleOwner, ObserverFunctionAdapter(RewardCallback(6, adapter), 0))


        with(viewModel) {
            // A missing extra leaves selectedPhoto null, so the title, name and path steps below
            // treat the screen as a new upload.
            selectedPhoto.value = requireActivity().intent?.getParcelableExtra<IdPhoto>("idPhoto")
            title.value = if (selectedPhoto.value == null) "上传证件" else "证件管理"
            // the list always starts with an empty entry, followed by the stored non-empty paths
            val photos = mutableListOf("")
            if (selectedPhoto.value != null) {
                selectedPhoto.value?.run {
                    photoName.value = name
                    // imgPaths holds a JSON string array, and empty strings are dropped. For
                    // example, ["a","","b"] becomes ["", "a", "b"], so only the leading entry is
                    // empty.
                    val list: List<String> = GsonHolder.gson.fromJson(imgPaths, object : TypeToken<List<String>>() {}.type
                    )
                    photos.addAll(list.filter { it.isNotEmpty() })
                }
            }
            imagePaths.value = photos
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 1) {
            // The "select" extra is read as a JSON string array. It is rebuilt below with the same
            // leading empty entry used in onActivityCreated, replacing the current list rather
            // than extending it.
            val photos: List<String> = GsonHolder.gson.fromJson(data?.getStringExtra("select") ?: "", object : TypeToken<List<String>>() {}.type
            )
            val tmp = mutableListOf("")
            tmp.addAll(photos.filter { it.isNotEmpty() })
            viewModel.imagePaths.value = tmp
        }
    }
}
