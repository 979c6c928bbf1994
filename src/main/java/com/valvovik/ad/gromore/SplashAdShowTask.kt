package com.valvovik.ad.gromore

import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.valvovik.base.base.BaseSplashActivity

/** Shows a loaded splash ad in the splash screen's ad container. */
fun SplashAdShowTask(ad: CSJSplashAd, activity: BaseSplashActivity) {
    ad.showSplashView(activity.getAdContainer())
}
