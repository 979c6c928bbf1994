/*
 * Implements CameraPresenter by driving TTAdSdk ads. It starts the SDK with mediation turned on.
 * It loads reward, full-screen and banner ads only when their config key is enabled, and it plays
 * splash ads one after another. The app id has to be stored through onCameraError before initSdk
 * reads it. reportEcpm takes a mediation manager's shown ecpm, updates two counters in shared
 * preferences and posts tracking, LTV and ecpm values through the store config manager on
 * GlobalScope.
 */
package com.valvovik.ad.gromore

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import camera.ActivityCallbackRegistrar
import camera.CameraPresenter
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager
import com.valvovik.base.base.BaseApplication
import com.valvovik.base.base.BaseSplashActivity
import com.valvovik.base.data.net.NetConstants
import com.valvovik.base.di.AppEntryPoint
import com.valvovik.base.util.toContext
import com.weltevex.yesdzzjcx.App
import com.weltevex.yesdzzjcx.module.camara.MatchCallback
import dagger.hilt.android.EntryPointAccessors
import java.math.BigDecimal
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import v4.sharedPreferences

class GromoreAdManager : CameraPresenter {

    companion object {
        /**
         * Used as the starting value for both counters when nothing is stored yet, so counting
         * begins from zero.
         */
        const val DEFAULT_VALUE = 0

        private val TAG = GromoreAdManager::class.simpleName!!

        /**
         * Asks the Hilt entry point's config repository whether the key is on. observeResult,
         * attachPreview and stopCamera all return before loading anything when it is false.
         */
        fun isKeyEnabled(keyName: String): Boolean {
            val applicationContext = BaseApplication.instance.applicationContext
            return EntryPointAccessors.fromApplication(applicationContext, AppEntryPoint::class.java)
                .configRepository().isEnabled(keyName)
        }
    }

    // 上报广告展示次数、LTV 和 ecpm
    fun reportEcpm(manager: MediationBaseManager) {
        val showEcpm = manager.showEcpm
        val storeConfigManager =
            EntryPointAccessors.fromApplication(BaseApplication.instance, AppEntryPoint::class.java)
                .storeConfigManager()
        // The ecpm is divided by 100 here. For example, a shown ecpm of 1234 gives 12.34, and the
        // LTV total below grows by a tenth of that, 1.234.
        val ecpm =
            (BigDecimal(showEcpm.ecpm).divide(BigDecimal("100"))).toDouble()

        val configs = storeConfigManager.configs
        val context = storeConfigManager.context
        val sp = context.sharedPreferences()
        var num = sp.getInt("ad_show_times", DEFAULT_VALUE)
        // A stored -1 stops this counter, so nothing is incremented or posted for show times. The
        // LTV block and the ecpm post still run.
        if (num != -1) {
            num++
            sp.edit { putInt("ad_show_times", num) }

            // Only the first config that contains tracking event 3 is checked. When none does, the
            // count is still saved but never posted.
            val tracking = configs
                .firstOrNull { it.containsTrackingEvent(3) }

            if (tracking != null) {
                // The check repeats on every later call, so each show at or past the threshold
                // launches another post.
                if (num >= tracking.ltv_value) {
                    GlobalScope.launch {
                        storeConfigManager.postToStoreForTracking(sp)
                    }
                }
            }
        }

        val sp2 = context.sharedPreferences()
        var num2 = sp2.getFloat("ad_ltv", DEFAULT_VALUE.toFloat())
        // A stored -1f likewise turns off the LTV total. With a total of 5.0 and an ecpm of 12.34,
        // the new total is 6.234, which is posted if event 6's ltv_value is at most that.
        if (num2 != -1f) {
            num2 += (ecpm / 10).toFloat()
            sp2.edit { putFloat("ad_ltv", num2) }

            val tracking = configs.firstOrNull {
                it.containsTrackingEvent(6)
            }

            if (tracking != null) {
                if (num2 >= tracking.ltv_value) {
                    //ltv统计
                    GlobalScope.launch {
                        storeConfigManager.postToStoreLtv(sp2)

                    }
                }
            }
        }
        //ecpm上报
        val ecpm2 =
            (BigDecimal(showEcpm.ecpm).divide(BigDecimal("100000"))).toDouble()
        // This post runs on every call, even when both counters are off. With an ecpm of 1234 it
        // sends 0.01234.
        GlobalScope.launch {
            storeConfigManager.postToStoreEcpm(ecpm2)

        }
    }

    /**
     * Only onCameraError sets this. initSdk reads it, so calling initSdk first throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adAppId: String

    override fun observeResult(
        lifecycleOwner: LifecycleOwner,
        keyName: String,
        onReward: (Boolean) -> Unit
    ) {
        // With the key off, the caller is rewarded at once and no ad is requested.
        if (!isKeyEnabled(keyName)) {
            onReward(true)
            return
        }
        val rewardVideoAd = TTAdSdk.getAdManager().createAdNative(
            lifecycleOwner.toContext()
        )
        // RewardAdListener receives onReward, the owner and this manager, so it decides when
        // onReward runs after loading.
        rewardVideoAd.loadRewardVideoAd(
            AdRequestBuilder.create("104023604").build(),
            RewardAdListener(onReward,lifecycleOwner,this)
        )
    }

    override fun initSdk() {

        val builder = TTAdConfig.Builder()

        TTAdSdk.init(
            BaseApplication.instance, builder.appId(adAppId)
                .useMediation(true)
                .customController(PrivacyController())
                .setMediationConfig(
                    MediationConfig.Builder().setMediationConfigUserInfoForSegment(
                        MediationConfigUserInfoForSegment().apply {
                            // The channel and user id are read at the moment initSdk runs.
                            setChannel(BaseApplication.instance.channel)
                            setUserId(NetConstants.userId)
                        }
                    )
                        .build()
                )
                .debug(BaseApplication.instance.isDebug)
                .build()
        )
        // start is called right after init, and SdkInitCallback receives the result.
        TTAdSdk.start(SdkInitCallback())
    }

    override fun startCamera(
        app: App,
        list: Set<Class<out AppCompatActivity>>,
        matchCallback: MatchCallback
    ) {
        app.registerActivityLifecycleCallbacks(ActivityCallbackRegistrar(list, matchCallback))
    }

    override fun bindView(baseSplashActivity: BaseSplashActivity) {

        baseSplashActivity.lifecycleScope.launch {
            // filterIndexed passes each id's position, so isAdEnabled decides by index, not by
            // code id.
            val availableAdCodeIds = baseSplashActivity.getAdCodeIds()
                .filterIndexed { adPos, _ -> baseSplashActivity.isAdEnabled(adPos) }

            // All loads start together in the activity's lifecycle scope. Null results are dropped
            // after awaitAll.
            val loadTasks = availableAdCodeIds.map { codeId ->
                async {
                    AdLoadTask(baseSplashActivity, codeId)
                }
            }

            loadTasks.awaitAll()
                .filterNotNull()
                .forEach { ad ->
                    val result = CompletableDeferred<Unit>()
                    // Ads are shown strictly one at a time. Only SplashAdListener receives result,
                    // and the loop waits on it before moving to the next ad.
                    ad.setSplashAdListener(SplashAdListener(this@GromoreAdManager,baseSplashActivity,result))
                    baseSplashActivity.getAdContainer().removeAllViews()

                    // Showing suspends until the activity is resumed.
                    baseSplashActivity.lifecycle.whenResumed {
                        SplashAdShowTask(ad, baseSplashActivity)
                    }

                    result.await()

                }
            // Reached once every ad's result has completed, or right away when no ad loaded.
            baseSplashActivity.onAdsFinished()
        }


    }

    override fun attachPreview(
        lifecycleOwner: LifecycleOwner,
        keyName: String,
        group: ViewGroup
    ) {
        if (!isKeyEnabled(keyName)) {
            return
        }
        // BannerAdTask starts only once the owner is resumed.
        lifecycleOwner.lifecycleScope.launchWhenResumed {
            BannerAdTask(group, lifecycleOwner, "104023514",this@GromoreAdManager)
        }
    }

    override fun unbindView(baseSplashActivity: BaseSplashActivity) {
        val mAdCodes = baseSplashActivity.getAdCodeIds()
        // With no code ids the splash simply finishes. Otherwise bindView is posted to the main
        // looper, so it runs after the current message rather than inside this call.
        if (mAdCodes.isEmpty()) {
            baseSplashActivity.finish()
        } else {
            val handler = Handler(Looper.getMainLooper())
            handler.post { bindView(baseSplashActivity) }
        }
    }

    override fun onCameraError(context: BaseApplication, adAppId: String) {
        this.adAppId = adAppId

    }

    override fun stopCamera(lifecycleOwner: LifecycleOwner, keyName: String) {
        // With the key off, no full-screen ad is loaded at all.
        if (!isKeyEnabled(keyName)) {
           return
        }

        val ttAdNative = TTAdSdk.getAdManager().createAdNative(
            lifecycleOwner.toContext()
        )

        val adSlot = AdRequestBuilder.create("104023465").build()
        ttAdNative.loadFullScreenVideoAd(adSlot, FullScreenAdListener(lifecycleOwner,this))
    }
}
