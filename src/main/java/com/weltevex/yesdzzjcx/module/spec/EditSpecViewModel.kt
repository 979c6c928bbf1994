package com.weltevex.yesdzzjcx.module.spec

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.weltevex.yesdzzjcx.data.bean.PhotoSpec
import com.weltevex.yesdzzjcx.module.home.SpecListViewModel

/** The camera screen: the chosen spec, the sizes to choose from, the open panels and the flash. */
class EditSpecViewModel(app: Application, handle: SavedStateHandle) : AndroidViewModel(app) {
    @JvmField
    val item: MutableLiveData<PhotoSpec> = handle.getLiveData("item")

    @JvmField
    val list = MutableLiveData(SpecListViewModel.specs(app))

    /** Whether the timer panel is open. */
    @JvmField
    val editTime = MutableLiveData(false)

    /** Whether the size panel is open. */
    @JvmField
    val editType = MutableLiveData(false)

    val flashOn = MutableLiveData(false)

    // The screen's files read the same values under these names.
    val spec get() = item
    val selectedSpec get() = item
    val loading get() = editType
}
