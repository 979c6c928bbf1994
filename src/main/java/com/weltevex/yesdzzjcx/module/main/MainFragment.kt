/*
 * Shows three pages in a ViewPager2 with swiping turned off, so the tab views in main_tabs are the
 * only way to change page. The tab at index i opens page i, and the page-change callback then
 * recolours every tab. The tab children and the adapter's pages are matched only by index, so
 * their order must stay in step.
 */
package com.weltevex.yesdzzjcx.module.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.weltevex.yesdzzjcx.R
import com.weltevex.yesdzzjcx.module.first.FirstFragment
import com.weltevex.yesdzzjcx.module.home.HomeFragment
import com.weltevex.yesdzzjcx.module.mine.MineFragment

/** The main screen's pages (ID photos, recognition, mine) under a tab bar. */
class MainFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_main, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val pager = view.findViewById<ViewPager2>(R.id.main_pager)!!
        val tabs = view.findViewById<LinearLayout>(R.id.main_tabs)!!
        pager.isUserInputEnabled = false
        // With three pages, a limit of 2 keeps every other page within reach of the current one,
        // so all three fragments stay created instead of being rebuilt on each tab switch.
        pager.offscreenPageLimit = 2
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 3

            // Any position from 2 up gives MineFragment, and getItemCount keeps positions at 0 to
            // 2.
            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> HomeFragment()
                1 -> FirstFragment()
                else -> MineFragment()
            }
        }
        for (i in 0 until tabs.childCount) {
            // Each loop pass captures its own i, so each tab opens its own page; false skips the
            // scroll animation.
            tabs.getChildAt(i).setOnClickListener { pager.setCurrentItem(i, false) }
        }
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                for (i in 0 until tabs.childCount) {
                    // The cast below requires every child of main_tabs to be a TextView.
                    val color = if (i == position) R.color.tab_text_selected else R.color.tab_text
                    (tabs.getChildAt(i) as TextView).setTextColor(ContextCompat.getColor(requireContext(), color))
                }
            }
        })
    }
}
