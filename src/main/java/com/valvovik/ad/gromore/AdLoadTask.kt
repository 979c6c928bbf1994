/*
 * Suspends the caller until the ad SDK reports how a splash load for one code id ended, and turns
 * its listener callbacks into one nullable result. The load request is built by AdRequestBuilder,
 * and the ad is created against the splash activity. The continuation resumes only while it is
 * still active, so a later callback, or one after the caller was cancelled, is dropped.
 */
package com.valvovik.ad.gromore

import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.valvovik.base.base.BaseSplashActivity
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** Loads the splash ad of one code id for the splash screen: the rendered ad, or null when none comes. */
suspend fun AdLoadTask(activity: BaseSplashActivity, codeId: String): CSJSplashAd? =
    suspendCancellableCoroutine { continuation ->
        val answer = { ad: CSJSplashAd? -> if (continuation.isActive) continuation.resume(ad) }
        TTAdSdk.getAdManager().createAdNative(activity).loadSplashAd(
            AdRequestBuilder.create(codeId).build(),
            object : TTAdNative.CSJSplashAdListener {
                // A loaded ad is not returned yet; the coroutine waits for the render outcome, so
                // the caller only ever receives an ad that rendered.
                override fun onSplashLoadSuccess(ad: CSJSplashAd) {}

                override fun onSplashLoadFail(error: CSJAdError) = answer(null)

                override fun onSplashRenderSuccess(ad: CSJSplashAd) = answer(ad)

                override fun onSplashRenderFail(ad: CSJSplashAd, error: CSJAdError) = answer(null)
            },
            3500
        )
    }
