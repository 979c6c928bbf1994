package com.valvovik.base.data.net

import com.github.gzuliyujiang.oaid.DeviceIdentifier
import com.valvovik.base.base.BaseApplication
import v4.sharedPreferences
import java.util.UUID

/** The ids the app sends to its backend. */
object NetConstants {
    var deviceId: String = ""
    var userId: String = ""

    /** The device's OAID where the device gives one, else an id made once and kept. */
    fun loadDeviceId() {
        val context = BaseApplication.instance
        val sp = context.sharedPreferences()
        deviceId = DeviceIdentifier.getOAID(context).takeUnless { it.isNullOrEmpty() }
            ?: sp.getString("device_id", null)
            ?: UUID.randomUUID().toString().also { sp.edit().putString("device_id", it).apply() }
        userId = deviceId
    }
}
