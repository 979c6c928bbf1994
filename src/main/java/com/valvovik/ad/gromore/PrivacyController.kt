package com.valvovik.ad.gromore

import com.bytedance.sdk.openadsdk.TTCustomController
import com.valvovik.base.data.net.NetConstants

/** What the ad SDK may read of the device: neither location nor phone state; the OAID the app already read. */
class PrivacyController : TTCustomController() {
    override fun isCanUseLocation() = false

    override fun isCanUsePhoneState() = false

    override fun getDevOaid(): String = NetConstants.deviceId
}
