package com.weltevex.yesdzzjcx.module.home

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.google.gson.Gson
import com.weltevex.yesdzzjcx.R
import com.weltevex.yesdzzjcx.data.bean.PhotoSpec

/** One page of the home pager: the specs of the type at its position. */
class SpecListViewModel(app: Application, handle: SavedStateHandle) : AndroidViewModel(app) {
    /** The page's position, from its arguments. */
    val position: MutableLiveData<Int> = handle.getLiveData("position")

    @JvmField
    val list = MutableLiveData<List<PhotoSpec>>()

    fun load(position: Int) {
        list.value = specs(getApplication()).filter { it.type == position }
    }

    companion object {
        /** All the specs the app ships (res/raw/id_photo_specs.json). */
        fun specs(context: Context): List<PhotoSpec> =
            context.resources.openRawResource(R.raw.id_photo_specs).reader().use {
                Gson().fromJson(it, PhotoSpecListType().type)
            }
    }
}
