/*
 * Prepares the splash screen at startup. It loads the device id and passes it to crash reporting.
 * When no channel is stored yet and the manifest channel is "huawei", it asks the backend for
 * channel info and saves "ads" and a sub channel into encrypted prefs. It then initializes the
 * SDKs, the store config manager, the service config and the ad config.
 */
package com.valvovik.base.base

import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.valvovik.base.data.net.NetConfigHolder
import com.valvovik.base.data.net.NetConstants
import com.valvovik.base.di.AppComponent
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.commonsdk.utils.UMUtils
import common.appInstance
import dagger.hilt.android.EntryPointAccessors
import v4.encryptedSp

internal suspend fun BaseSplashActivity.channelSetup() {
    // Must run first, because the two CrashReport calls and the channel request all read
    // NetConstants.deviceId.
    NetConfigHolder.constants.loadDeviceId()
    CrashReport.setDeviceId(this, NetConstants.deviceId)
    CrashReport.setUserId(NetConstants.deviceId)

    val prefChannel = encryptedSp(this).getString("channel", null)

    // A stored channel skips the network call; when the server reports false, nothing is stored,
    // so the query repeats on a later launch.
    if (prefChannel.isNullOrEmpty()) {
        val appCtx = appInstance()
        // Huawei installs ask the server whether they came from Huawei ads.
        if (UMUtils.getChannelByXML(appCtx) == "huawei") {
            // A network error or non-object data becomes a failure here, and then no prefs are
            // written.
            val result = runCatching {
                this.baseApi.fetchChannelInfo(
                    NetConstants.deviceId,
                    appInstance().appId(),
                    279
                ).data as JsonObject
            }
            if (result.isSuccess) {
                val response = result.getOrThrow()
                val prefsEditor = encryptedSp(this).edit()
                if (response.get("isFromHuaweiAds").asBoolean) {
                    prefsEditor.putString("channel", "ads")
                }
                val campaignId = response.get("campaignId")
                if (campaignId !is JsonNull) {
                    prefsEditor.putString("sub_channel", campaignId.asString)
                }
                prefsEditor.apply()
            }
        }
    }

    // Runs after the prefs write, whether the channel query was made, succeeded or failed.
    appInstance().sdkInitializer().initialize()

    EntryPointAccessors.fromApplication(
        this,
        AppComponent::class.java
    ).storeConfigManager()
    this.serviceConfig.load(true)
    this.iAdConfig.setup(this)
}
