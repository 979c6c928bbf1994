package com.weltevex.yesdzzjcx.module.camara

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.valvovik.base.base.BaseFragment
import com.weltevex.yesdzzjcx.databinding.FragmentPhotoDetailBinding

/** One page of the photo pager: the photo of its "image" argument. */
class PhotoDetailFragment : BaseFragment<FragmentPhotoDetailBinding>() {
    private val viewModel by viewModels<ImageViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rotatableImageView.loadImage(viewModel.image.value)
    }
}
