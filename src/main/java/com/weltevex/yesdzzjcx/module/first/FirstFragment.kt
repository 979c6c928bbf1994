/*
 * Binds FirstViewModel to a grid list and wires two item click handlers: one explains and requests
 * camera permission before navigating, and the other passes the item to its own nextStep.
 */
package com.weltevex.yesdzzjcx.module.first

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import util.PermissionHelper
import util.DensityUtils
import com.valvovik.base.base.BaseFragment
import com.valvovik.base.base.ItemClickHandler
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.weltevex.yesdzzjcx.databinding.FragmentFirstBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FirstFragment : BaseFragment<FragmentFirstBinding>() {

    val viewModel by viewModels<FirstViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vm = viewModel
        // Spacing for four spans with a zero-pixel gap, edges included.
        binding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(4, DensityUtils.dpToPx(requireContext(), 0), true)
        )
        // Only the adapter position is used; the view and the item are ignored.
        binding.onItemClickType=ItemClickHandler { _,
                              _,
                              _,
                              position ->
            requestCameraPermission(position)
        }
        binding.onItemClickDetail = ItemClickHandler {view,item,i1,position->
            item.nextStep.accept(item)
        }

    }

    fun requestCameraPermission(position: Int) {
        // Only the first callback navigates, to the permission request screen; the second callback
        // is empty.
        PermissionHelper.explain(requireContext(), "相机权限说明：\n为了实现功能，需要访问相机权限。如果拒绝，将无法使用该功能。", {
            forward(
                MainFragmentDirections.actionMainFragmentToPermissionRequestFragment(
                    AndPermission.CAMERA,
                    bundle = Bundle().apply {
                        // The position goes along in the bundle so the chosen item survives the
                        // navigation.
                        putInt("position", position)
                    }
                )
            )
        }, {

        })
    }
}
