/*
 * Waits until a full-screen video is cached, then attaches a listener that reports its show
 * through the manager, and plays the video right away. Load errors, the plain load callback and
 * the close are all ignored.
 */
package com.valvovik.ad.gromore

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.valvovik.base.util.toContext

/** Shows the full-screen video on the asking screen once it is cached; its show is reported. */
class FullScreenAdListener(
    private val lifecycleOwner: LifecycleOwner,
    private val manager: GromoreAdManager
) : TTAdNative.FullScreenVideoAdListener {
    override fun onError(code: Int, message: String?) {}

    override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {}

    override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd) {
        ad.setFullScreenVideoAdInteractionListener(object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
            override fun onAdShow() = manager.reportEcpm(ad.mediationManager)

            override fun onAdClose() {}
        })
        // The lifecycle owner's context must be an Activity, or this cast throws
        // ClassCastException.
        ad.showFullScreenVideoAd(lifecycleOwner.toContext() as Activity)
    }
}
