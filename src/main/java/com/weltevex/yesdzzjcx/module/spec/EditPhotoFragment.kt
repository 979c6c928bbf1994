package com.weltevex.yesdzzjcx.module.spec

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.valvovik.base.base.BaseFragment
import com.weltevex.yesdzzjcx.databinding.FragmentEditPhotoBinding
import dagger.hilt.android.AndroidEntryPoint

/** The editor: background colour, preview at the spec's proportions, save. */
@AndroidEntryPoint
class EditPhotoFragment : BaseFragment<FragmentEditPhotoBinding>() {
    val viewModel by viewModels<EditPhotoViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
        binding.vm = viewModel
        // The frame has the spec's proportions, so the preview is cut as the saved photo.
        val size = viewModel.spec.value!!.size
        binding.imageBackground.layoutParams.height = binding.imageBackground.layoutParams.width * size[1] / size[0]
        viewModel.background.observe(viewLifecycleOwner) {
            binding.imageBackground.setBackgroundColor(viewModel.color())
        }
    }

    /** 1 to 6 choose a background colour; 7 goes back, from the ready photo to the colours, else out. */
    fun onOptionClick(option: Int) {
        if (option <= EditPhotoViewModel.COLORS.size) {
            viewModel.background.value = EditPhotoViewModel.COLORS.keys.elementAt(option - 1)
        } else if (viewModel.result.value == true) {
            viewModel.result.value = false
        } else {
            requireActivity().finish()
        }
    }
}
