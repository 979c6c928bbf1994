package com.valvovik.base.data.config

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.valvovik.base.base.BaseApplication
import com.valvovik.base.data.net.NetConfigHolder
import com.valvovik.base.data.net.NetConstants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/** A store tracking rule: the events it reports and the value at which it reports. */
class StoreConfig(val events: List<Int> = emptyList(), val ltv_value: Int = 0) {
    fun containsTrackingEvent(event: Int) = event in events
}

/** The store's tracking: its rules come from the backend, reports go back to it. */
class StoreConfigManager(val context: Context) {
    @Volatile
    var configs: List<StoreConfig> = emptyList()

    init {
        GlobalScope.launch(Dispatchers.IO) {
            val data = runCatching {
                NetConfigHolder.baseApi.fetchConfig(BaseApplication.instance.appId(), "store").data
            }.getOrNull() ?: return@launch
            configs = data.asJsonArray.map { item ->
                val rule = item.asJsonObject
                StoreConfig(rule.getAsJsonArray("events").map { it.asInt }, rule.get("ltv_value").asInt)
            }
        }
    }

    private suspend fun post(event: String, value: Any): Boolean = runCatching {
        NetConfigHolder.baseApi.postStoreEvent(
            mapOf("event" to event, "value" to value, "deviceId" to NetConstants.deviceId,
                "channel" to BaseApplication.instance.channel)
        ).code == 0
    }.getOrDefault(false)

    /** Reports the show count once; after it is taken the count stops (-1). */
    suspend fun postToStoreForTracking(sp: SharedPreferences) {
        if (post("ad_show_times", sp.getInt("ad_show_times", 0))) {
            sp.edit { putInt("ad_show_times", -1) }
        }
    }

    /** Reports the LTV once; after it is taken it stops (-1). */
    suspend fun postToStoreLtv(sp: SharedPreferences) {
        if (post("ad_ltv", sp.getFloat("ad_ltv", 0f))) {
            sp.edit { putFloat("ad_ltv", -1f) }
        }
    }

    suspend fun postToStoreEcpm(ecpm: Double) {
        post("ecpm", ecpm)
    }
}
