/*
 * Hosts a ViewPager of pages chosen by clicking items. The fragment and its HomeListState are
 * bound into the layout, and a PagerStateAdapter is created with a page count of 2.
 */
package com.weltevex.yesdzzjcx.module.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.valvovik.base.base.BaseFragment
import com.weltevex.yesdzzjcx.databinding.FragmentHomeBinding
import com.weltevex.yesdzzjcx.module.camara.PagerStateAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeFragment : BaseFragment<FragmentHomeBinding>() {
    val viewModel: HomeListState by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.let {
            it.page = this
            it.viewModel = viewModel
        }

        val pagerAdapter = PagerStateAdapter(host = this, 2)
        binding.viewPager.apply {
            adapter = pagerAdapter
            // 保留全部页面，不回收
            offscreenPageLimit = viewModel.pages.size
        }

        // Kind 0 means a click at position n selects pager page n.
        binding.onItemClick = ItemClickHandler(this, kind = 0)

    }
}
