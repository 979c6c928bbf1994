/*
 * Backs a photo preview from saved state: position defaults to 0, list defaults to empty, count
 * follows list, and positionLabel maps position through ValueMapper.
 */
package com.weltevex.yesdzzjcx.module.camara

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.valvovik.base.util.ValueMapper

class PhotoPreviewViewModel(
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    // 当前位置
    val position = MutableLiveData<Int>(savedStateHandle.get<Int>("position") ?: 0)

    // 图片列表
    val list = MutableLiveData<List<String>>(savedStateHandle.get<List<String>>("list") ?: emptyList())

    // 总数
    val count = MediatorLiveData<Int>().apply {
        // List changes reach MatchCallback through the adapter; seeding value on the next line
        // lets count be read before any observer activates the source.
        this.addSource(list, ObserverFunctionAdapter(MatchCallback(1, this, this@PhotoPreviewViewModel)))
        this.value = list.value?.size ?: 0

    }

    // 由当前位置映射得到
    val positionLabel: LiveData<Any> = position.map(ValueMapper(3))

}
