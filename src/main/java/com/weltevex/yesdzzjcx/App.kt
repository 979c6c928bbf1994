package com.weltevex.yesdzzjcx

import camera.CameraPresenter
import com.valvovik.base.base.FragmentAttachActivity
import com.valvovik.base.base.SdkInitializer
import com.weltevex.yesdzzjcx.module.camara.MatchCallback
import com.weltevex.yesdzzjcx.module.main.MainActivity
import com.weltevex.yesdzzjcx.module.splash.SplashActivity
import java.util.Optional

/** The application: Hilt_App fills its fields from the app's component before it starts up. */
class App : Hilt_App() {
    lateinit var cameraPresenter: CameraPresenter
    lateinit var optionalDependency: Optional<Any>
    lateinit var extraOptionalDependency: Optional<Any>

    override fun onCreate() {
        super.onCreate()
        // Gives the ad presenter the ad platform's app id before anything starts it.
        cameraPresenter.onCameraError(this, getString(R.string.ad_app_id))
        // Back in the foreground on these screens, the splash ad shows again.
        cameraPresenter.startCamera(
            this,
            setOf(MainActivity::class.java, FragmentAttachActivity::class.java),
            MatchCallback(0, SplashActivity::class.java)
        )
    }

    override fun appId(): String = getString(R.string.backend_app_id)

    override fun sdkInitializer() = SdkInitializer { cameraPresenter.initSdk() }
}
