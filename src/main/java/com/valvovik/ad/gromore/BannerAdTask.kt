/*
 * Requests express banner ads for one code id and puts the first rendered ad view into the given
 * group. Each show reports the ad's eCPM through the manager. A load error is only logged, so the
 * group keeps whatever it held before.
 */
package com.valvovik.ad.gromore

import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.valvovik.base.util.toContext

/** Loads the banner of codeId and puts it, rendered, into group (the banner dialog's container); its show is reported. */
fun BannerAdTask(group: ViewGroup, lifecycleOwner: LifecycleOwner, codeId: String, manager: GromoreAdManager) {
    TTAdSdk.getAdManager().createAdNative(lifecycleOwner.toContext()).loadBannerExpressAd(
        AdRequestBuilder.create(codeId).build(),
        object : TTAdNative.NativeExpressAdListener {
            // Nothing is added or removed here, so a failed load leaves the current banner, or an
            // empty group, as it is.
            override fun onError(code: Int, message: String?) {
                Log.w("GromoreAdManager", "banner $codeId: $code $message")
            }

            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
                // Only the first ad of the list is used, and an empty list ends the load quietly.
                val ad = ads.firstOrNull() ?: return
                ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
                    override fun onAdShow(view: View, type: Int) = manager.reportEcpm(ad.mediationManager)

                    override fun onRenderSuccess(view: View, width: Float, height: Float) {
                        // Clearing first leaves exactly one banner view in the group, even when an
                        // earlier banner is still there.
                        group.removeAllViews()
                        group.addView(view)
                    }
                })
                // The ad view reaches the group only through onRenderSuccess, which follows this
                // render call, so the listener must be set before it.
                ad.render()
            }
        }
    )
}
