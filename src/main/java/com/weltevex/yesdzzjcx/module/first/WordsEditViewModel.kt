package com.weltevex.yesdzzjcx.module.first

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.weltevex.yesdzzjcx.data.helper.AccessTokenManager
import kotlinx.coroutines.launch

/**
 * The photos to recognize ("list") and their type ("type"), the access token, and what the
 * recognition task gives back: the count of recognized photos and the result as JSON.
 */
class WordsEditViewModel(app: Application, savedStateHandle: SavedStateHandle) : AndroidViewModel(app) {
    val application: Application
        @JvmName("application") get() = getApplication()

    val recognizeType: MutableLiveData<Int> = savedStateHandle.getLiveData("type", 0)
    val imageList: MutableLiveData<List<String>> = savedStateHandle.getLiveData("list")
    val loading = MutableLiveData(false)
    val token = MutableLiveData<String?>()
    val recognizedCount = MutableLiveData(0)
    val resultCount get() = recognizedCount
    val resultJson = MutableLiveData<String>()

    init {
        // The token is kept by AccessTokenManager and fetched again only near its expiry.
        AccessTokenManager.prefs = app.getSharedPreferences("access_token", Context.MODE_PRIVATE)
        viewModelScope.launch {
            token.value = AccessTokenManager.getCachedAccessToken()
        }
    }
}
