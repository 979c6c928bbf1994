package com.weltevex.yesdzzjcx.module.splash

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import com.valvovik.base.base.BaseSplashActivity
import com.weltevex.yesdzzjcx.App
import com.weltevex.yesdzzjcx.R
import com.weltevex.yesdzzjcx.module.main.MainActivity

/** The launcher: the startup flow and the splash ads, then the main screen. */
class SplashActivity : BaseSplashActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
    }

    override fun getAdCodeIds(): List<String> = resources.getStringArray(R.array.splash_ad_codes).toList()

    override fun isAdEnabled(position: Int): Boolean = iAdConfig.isEnabled("splash_$position")

    override fun getAdContainer(): ViewGroup = findViewById<ViewGroup>(R.id.splash_ad_container)!!

    override fun showStartPage() {
        (application as App).cameraPresenter.bindView(this)
    }

    /** At launch the main screen comes next; back from the background, the screen below is there already. */
    override fun onAdsFinished() {
        if (!isFinishing) {
            if (isTaskRoot) {
                startActivity(Intent(this, MainActivity::class.java))
            }
            finish()
        }
    }
}
