package com.weltevex.yesdzzjcx

import camera.CameraPresenter
import com.valvovik.base.base.SdkInitializer
import java.util.Optional

/** The app (a minimal version for the ad code; the start area writes the real one). */
class App : Hilt_App() {
    lateinit var cameraPresenter: CameraPresenter

    @JvmField
    var optionalDependency: Optional<Any> = Optional.empty()

    @JvmField
    var extraOptionalDependency: Optional<Any> = Optional.empty()

    override fun appId() = ""

    override fun sdkInitializer() = SdkInitializer { cameraPresenter.initSdk() }
}
