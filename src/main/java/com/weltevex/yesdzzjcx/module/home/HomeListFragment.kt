/*
 * Shows the SpecListViewModel list and routes item clicks to an ItemClickHandler of kind 1.
 * Changes to the view model's position go to a RewardCallback, wrapped in ObserverFunctionAdapter.
 */
package com.weltevex.yesdzzjcx.module.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.valvovik.base.base.BaseFragment
import com.valvovik.base.base.RewardCallback
import com.weltevex.yesdzzjcx.databinding.FragmentHomeListBinding
import com.weltevex.yesdzzjcx.module.camara.ObserverFunctionAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeListFragment : BaseFragment<FragmentHomeListBinding>() {
    val viewModel: SpecListViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vm = viewModel

        // Tying the observer to viewLifecycleOwner removes it when the view is destroyed, so a
        // recreated view does not stack duplicate callbacks.
        viewModel.position.observe(
            viewLifecycleOwner,
            ObserverFunctionAdapter(
                function = RewardCallback(
                    which = 0b101,
                    fragment = this
                )
            )
        )

        binding.setOnItemClick(ItemClickHandler(this, kind = 1))
    }

}
