package com.valvovik.base.data.config

import com.valvovik.base.base.BaseApplication
import com.valvovik.base.data.net.NetConfigHolder

/** The service config the backend sends at startup, kept in BaseApplication.configMap. */
class ServiceConfig {
    /** A failed request keeps what is there, unless clear asks to start from nothing. */
    suspend fun load(clear: Boolean) {
        val app = BaseApplication.instance
        val data = runCatching { NetConfigHolder.baseApi.fetchConfig(app.appId(), "service").data }
            .getOrNull() ?: return
        if (clear) {
            BaseApplication.configMap.clear()
        }
        for ((key, value) in data.asJsonObject.entrySet()) {
            BaseApplication.configMap[key] = value.asString
        }
    }
}
