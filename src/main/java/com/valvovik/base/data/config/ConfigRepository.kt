package com.valvovik.base.data.config

import android.app.Activity
import com.valvovik.base.base.BaseApplication
import com.valvovik.base.data.net.NetConfigHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/** The ad switches the backend sends: a key it does not name stays on. */
class ConfigRepository {
    private val switches = HashMap<String, Boolean>()

    fun isEnabled(key: String): Boolean = switches[key] ?: true

    /** Loads the switches in the background; the ads asked before it answers stay on. */
    fun setup(activity: Activity) {
        GlobalScope.launch(Dispatchers.IO) {
            val data = runCatching {
                NetConfigHolder.baseApi.fetchConfig(BaseApplication.instance.appId(), "ad").data
            }.getOrNull() ?: return@launch
            for ((key, value) in data.asJsonObject.entrySet()) {
                switches[key] = value.asBoolean
            }
        }
    }
}
