package com.weltevex.yesdzzjcx.module.spec

import android.app.Application
import android.content.Context
import android.util.Base64
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import util.UiHelper
import com.weltevex.yesdzzjcx.R
import com.weltevex.yesdzzjcx.data.bean.PhotoSpec
import com.weltevex.yesdzzjcx.data.helper.AccessTokenManager
import com.weltevex.yesdzzjcx.data.helper.ApiServiceHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The editor: the picture (its foreground once the image-process service has removed its
 * background), the chosen background colour's name, the spec, and whether the photo is shown
 * ready to save (result) rather than with the colour buttons.
 */
class EditPhotoViewModel(val app: Application, handle: SavedStateHandle) : AndroidViewModel(app) {
    val result = MutableLiveData(false)
    val image: MutableLiveData<String> = handle.getLiveData("path")
    val background = MutableLiveData(COLORS.keys.first())
    val spec: MutableLiveData<PhotoSpec> = handle.getLiveData("spec")

    init {
        viewModelScope.launch { removeBackground() }
    }

    /** The chosen background colour. */
    fun color() = ContextCompat.getColor(app, COLORS.getValue(background.value!!))

    private suspend fun removeBackground() {
        val path = image.value ?: return
        AccessTokenManager.prefs = app.getSharedPreferences("access_token", Context.MODE_PRIVATE)
        val foreground = try {
            withContext(Dispatchers.IO) {
                val token = AccessTokenManager.getCachedAccessToken() ?: return@withContext null
                val picture = Base64.encodeToString(File(path).readBytes(), Base64.NO_WRAP)
                ApiServiceHolder.service.segmentImage(token, picture, null).foreground?.let {
                    File(app.cacheDir, "foreground_${System.currentTimeMillis()}.png").apply {
                        writeBytes(Base64.decode(it, Base64.DEFAULT))
                    }.path
                }
            }
        } catch (ex: Exception) {
            null
        }
        if (foreground == null) {
            UiHelper.toast(app, "背景去除失败")
        } else {
            image.value = foreground
        }
    }

    companion object {
        /** The background colours by name, in the order of the editor's colour buttons. */
        val COLORS = linkedMapOf(
            "白色" to R.color.id_photo_white,
            "蓝色" to R.color.id_photo_blue,
            "红色" to R.color.id_photo_red,
            "浅蓝" to R.color.id_photo_light_blue,
            "深蓝" to R.color.id_photo_dark_blue,
            "灰色" to R.color.id_photo_grey
        )
    }
}
