/*
 * Shows the path and format extras from the hosting activity's intent on the info screen. It binds
 * the page, view model and lifecycle owner before it fills the view model.
 */
package com.weltevex.yesdzzjcx.module.spec

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.valvovik.base.base.BaseFragment
import com.weltevex.yesdzzjcx.databinding.FragmentInfoBinding
import dagger.hilt.android.AndroidEntryPoint
import util.StatusBars

@AndroidEntryPoint
class InfoFragment : BaseFragment<FragmentInfoBinding>() {

    val viewModel by viewModels<InfoViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBars.setLightMode(activity)
        requireBinding().page = this
        requireBinding().viewModel = viewModel
        // With a lifecycle owner, the binding observes the LiveData, so the values assigned below
        // reach the layout.
        requireBinding().lifecycleOwner = this
        // The hosting activity may have been started without an intent.
        val intent = requireActivity().intent
        // getStringExtra gives null for a missing extra, so text is left null.
        viewModel.text.value = intent?.getStringExtra("path")
        viewModel.format.value = intent?.getStringExtra("format")
    }
}
