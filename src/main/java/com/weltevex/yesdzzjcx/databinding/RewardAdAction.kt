package com.weltevex.yesdzzjcx.databinding

import app.photo.PhotoUtils
import com.valvovik.base.base.RewardCallback
import com.valvovik.base.util.MapFunction
import com.valvovik.base.util.NetworkUtil
import com.weltevex.yesdzzjcx.module.spec.InfoFragment

/**
 * fragment must be assigned before invoke, or the lateinit access throws.
 */
class RewardAdAction : Function0<Unit> {
    lateinit var fragment: InfoFragment

    override fun invoke() {
        fragment.run {
            if (NetworkUtil.isNetworkAvailable()) {
                // When online with no query set, nothing happens. When offline, a reward video is
                // shown under "rv_ad_down" with RewardCallback(10, fragment).
                viewModel.query.value?.run {
                    viewModel.fetchInfo(this, MapFunction(6))
                }
            } else {
                val rewardCallback = RewardCallback(10, this)
                PhotoUtils.application.rewardVideoLoader.showRewardVideo(
                    this,
                    "rv_ad_down",
                    rewardCallback
                )
            }
        }
    }
}
