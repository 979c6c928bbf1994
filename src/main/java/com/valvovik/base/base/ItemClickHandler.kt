package com.valvovik.base.base

import android.view.View

/** A click on a list row: the list, the row, the row's item and its position. */
fun interface ItemClickHandler {
    fun onItemClick(root: View, v: View, item: Any?, position: Int)
}

/** The app's list click handlers. */
interface BaseItemClickHandler : ItemClickHandler
