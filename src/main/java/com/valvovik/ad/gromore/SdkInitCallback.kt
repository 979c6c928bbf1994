package com.valvovik.ad.gromore

import android.util.Log
import com.bytedance.sdk.openadsdk.TTAdSdk

/** Logs how the ad SDK's start ended; loads made before a failed start fail on their own. */
class SdkInitCallback : TTAdSdk.Callback {
    override fun success() {
        Log.i("GromoreAdManager", "ad SDK started")
    }

    override fun fail(code: Int, message: String?) {
        Log.w("GromoreAdManager", "ad SDK did not start: $code $message")
    }
}
