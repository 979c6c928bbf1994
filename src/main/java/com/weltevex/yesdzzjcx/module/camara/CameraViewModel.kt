package com.weltevex.yesdzzjcx.module.camara

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/** The camera screen: the recognition type ("position"), the photos taken or added, grid line and flash. */
class CameraViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    val position: Int = savedStateHandle.get<Int>("position") ?: 0
    @JvmField
    val list = MutableLiveData<List<String>>(emptyList())
    @JvmField
    val line = MutableLiveData(false)
    val flashEnabled = MutableLiveData(false)
}
