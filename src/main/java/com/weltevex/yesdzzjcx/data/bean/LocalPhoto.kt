package com.weltevex.yesdzzjcx.data.bean

import androidx.databinding.ObservableBoolean

/** A photo on the device, as the picker shows it; selected is its tick. */
class LocalPhoto(val path: String) {
    val selected = ObservableBoolean()
}
