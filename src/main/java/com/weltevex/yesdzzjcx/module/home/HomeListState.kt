package com.weltevex.yesdzzjcx.module.home

import androidx.lifecycle.ViewModel
import com.weltevex.yesdzzjcx.R

/** The home page's spec types: one pager page (a HomeListFragment) and one row item each. */
class HomeListState : ViewModel() {
    val tabs = listOf("常用尺寸", "证件", "考试", "签证")

    val pages get() = tabs

    /** The type row's items: icon and name. */
    @JvmField
    val items = listOf(
        R.drawable.id_photo_type_0, R.drawable.id_photo_type_1, R.drawable.id_photo_type_2,
        R.drawable.id_photo_type_3
    ).zip(tabs)
}
