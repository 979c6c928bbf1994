package com.weltevex.yesdzzjcx.module.camara

import androidx.viewpager2.widget.ViewPager2

/** Keeps the photo page's position in step with the pager. */
class PhotoPageChangeCallback(private val fragment: PhotoFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        fragment.viewModel.position.value = position
    }
}
