/*
 * Sets up the spec screen by binding SpecViewModel and the page to the layout and making the
 * status bar translucent. It handles each spec change through SpecFragmentHandler kind 0. A static
 * helper requests media read access for uploading images.
 */
package com.weltevex.yesdzzjcx.module.spec

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.valvovik.base.base.BaseFragment
import com.weltevex.yesdzzjcx.databinding.FragmentSpecBinding
import dagger.hilt.android.AndroidEntryPoint
import util.PermissionHelper
import util.StatusBars

@AndroidEntryPoint
class SpecFragment : BaseFragment<FragmentSpecBinding>() {

    companion object {
        @JvmStatic
        fun requestStoragePermission(fragment: SpecFragment) {
            val context = fragment.requireContext()
            // Asks for all three media read permissions along with the explanatory message,
            // passing SpecFragmentAction kinds 2 and 3 as the two callbacks.
            PermissionHelper.requestAll(
                context,
                "存储权限说明：\n上传图片需要申请存储权限，拒绝后将无法使用此功能",
                listOf(
                    "android.permission.READ_MEDIA_VISUAL_USER_SELECTED",
                    "android.permission.READ_MEDIA_IMAGES",
                    "android.permission.READ_MEDIA_VIDEO"
                ),
                SpecFragmentAction(fragment, 2),
                SpecFragmentAction(fragment, 3)
            )
        }
    }

    val viewModel by viewModels<SpecViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBars.setTranslucent(requireActivity())
        requireBinding().vm = viewModel
        requireBinding().page = this
        // viewLifecycleOwner removes this observer when the view is destroyed, so a recreated view
        // does not stack a second one.
        viewModel.spec.observe(viewLifecycleOwner, SpecFragmentHandler(this, 0))
    }

}
