/*
 * Exposes the saved-state entry "image" as mutable LiveData, starting null when the key is absent.
 */
package com.weltevex.yesdzzjcx.module.camara

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class ImageViewModel(
    savedStateHandle: SavedStateHandle
) : ViewModel() {

   //原始数据源
    val image = MutableLiveData<String?>(savedStateHandle["image"])
}
