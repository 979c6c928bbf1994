package com.valvovik.ad.gromore

import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.valvovik.base.base.BaseSplashActivity
import kotlinx.coroutines.CompletableDeferred

/** One splash ad on the splash screen: its show is reported; its close (a failure ends it as one) lets the next ad come. */
class SplashAdListener(
    private val manager: GromoreAdManager,
    private val activity: BaseSplashActivity,
    private val result: CompletableDeferred<Unit>
) : CSJSplashAd.SplashAdListener {
    override fun onSplashAdShow(ad: CSJSplashAd) = manager.reportEcpm(ad.mediationManager)

    override fun onSplashAdClose(ad: CSJSplashAd, closeType: Int) {
        activity.getAdContainer().removeAllViews()
        result.complete(Unit)
    }
}
