package com.weltevex.yesdzzjcx.module.spec

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.weltevex.yesdzzjcx.data.bean.PhotoSpec

/** The spec screen: the spec and its position in its list, from the screen's arguments. */
class SpecViewModel(handle: SavedStateHandle) : ViewModel() {
    val item: MutableLiveData<PhotoSpec> = handle.getLiveData("item")
    val index: MutableLiveData<Int> = handle.getLiveData("position")

    // The screen's files read the item under this name.
    val spec get() = item
}
