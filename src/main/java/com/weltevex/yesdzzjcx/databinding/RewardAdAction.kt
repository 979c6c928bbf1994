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
            if (NetworkUtil.isVip()) {
                // A VIP downloads at once (nothing happens while no path is set); anyone else first
                // watches a reward video under "rv_ad_down", and RewardCallback(10, fragment) downloads.
                viewModel.text.value?.run {
                    viewModel.downloadImage(this, MapFunction(6))
                }
            } else {
                val rewardCallback = RewardCallback(10, this)
                PhotoUtils.getApplication().cameraPresenter.observeResult(
                    this,
                    "rv_ad_down",
                    rewardCallback
                )
            }
        }
    }
}
