package com.valvovik.ad.gromore

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.valvovik.base.util.toContext

/**
 * Shows the reward video on the asking screen once it is cached, and answers onReward when it
 * closes: true only when the reward arrived (watched to the end), false when closed early or when
 * the video fails to load.
 */
class RewardAdListener(
    private val onReward: (Boolean) -> Unit,
    private val lifecycleOwner: LifecycleOwner,
    private val manager: GromoreAdManager
) : TTAdNative.RewardVideoAdListener {
    override fun onError(code: Int, message: String?) = onReward(false)

    override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {}

    override fun onRewardVideoCached(ad: TTRewardVideoAd) {
        ad.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
            var rewarded = false

            override fun onAdShow() = manager.reportEcpm(ad.mediationManager)

            override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
                rewarded = rewarded || isRewardValid
            }

            override fun onAdClose() = onReward(rewarded)
        })
        ad.showRewardVideoAd(lifecycleOwner.toContext() as Activity)
    }
}
