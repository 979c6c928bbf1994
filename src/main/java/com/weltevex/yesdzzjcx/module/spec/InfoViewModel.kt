/*
 * Downloads an image through PhotoUtils on the IO dispatcher, naming it with the current time in
 * milliseconds and the chosen format. It then reports the result on the main thread with a toast
 * and the caller's callback.
 */
package com.weltevex.yesdzzjcx.module.spec

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.photo.PhotoUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.UiHelper

class InfoViewModel(val app: Application) : AndroidViewModel(app) {

    val text = MutableLiveData<String>("")
    /**
     * Read only when a download starts; a null value falls back to "jpg".
     */
    val format = MutableLiveData<String>("jpg")

    fun downloadImage(url: String, action: (Boolean) -> Unit) {
        viewModelScope.launch(Dispatchers.Main) {
            val downloaded = withContext(Dispatchers.IO) {
                try {
                    PhotoUtils.downloadImage(
                        app,
                        url,
                        System.currentTimeMillis().toString(),
                        format.value ?: "jpg"
                    )
                    true
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
            }
            // Any Exception from the download becomes false. On failure the callback runs before
            // the toast, and on success it runs after it.
            if (!downloaded) {
                action(false)
                UiHelper.toast(app, "下载失败")
                return@launch
            }
            UiHelper.toast(app, "下载成功")
            action(true)
        }
    }
}
