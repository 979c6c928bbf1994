/*
 * Supplies ViewPager2 pages for one of two hosts chosen by type: codes 0 and 1 page through the
 * PhotoFragment's image list, and any other code pages through the HomeFragment's tabs.
 */
package com.weltevex.yesdzzjcx.module.camara

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.valvovik.base.base.BaseFragment
import com.weltevex.yesdzzjcx.module.home.HomeFragment
import com.weltevex.yesdzzjcx.module.home.HomeListFragment
import com.weltevex.yesdzzjcx.module.home.HomeListState

class PagerStateAdapter(val host: BaseFragment<*>, val type: Int) : FragmentStateAdapter(host) {

    override fun getItemCount(): Int {
        return when (type) {
            // The host must be a PhotoFragment here or the cast throws; a null list yields zero
            // pages.
            0, 1 -> (host as PhotoFragment).viewModel.list.value?.size ?: 0
            else -> (((host as HomeFragment).viewModel) as HomeListState).tabs.size
        }
    }


    override fun createFragment(position: Int): Fragment {
        return when (type) {
            0, 1 -> {
                // Each page receives its path under key "image".
                val path = (host as PhotoFragment).viewModel.list.value!![position]
                val fragment = PhotoDetailFragment()
                fragment.arguments = bundleOf("image" to path)
                fragment
            }
            else -> {
                // Tab pages receive only their index, under key "position".
                val fragment = HomeListFragment()
                fragment.arguments = bundleOf("position" to position)
                fragment
            }
        }

    }

}
