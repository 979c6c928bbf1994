/*
 * Shows the device's photos in a four-column grid. The binding receives this fragment, its view
 * model and a click handler, and loadPhotos fills the list once the view exists.
 */
package com.weltevex.yesdzzjcx.module.photo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.valvovik.base.base.BaseFragment
import com.weltevex.yesdzzjcx.databinding.FragmentSelectPhotoBinding
import com.weltevex.yesdzzjcx.module.home.ItemClickHandler

/** Picks photos of the device for a card-folder set; confirm hands them back under "select". */
class SelectPhotoFragment : BaseFragment<FragmentSelectPhotoBinding>() {
    val viewModel: SelectPhotoViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvPhoto.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.page = this
        binding.viewModel = viewModel
        binding.onItemClick = ItemClickHandler(this, 3)
        // This runs on every view creation, so the photos are queried again whenever the view is
        // rebuilt.
        viewModel.loadPhotos()
    }
}
