package com.valvovik.base.base

import android.app.Application
import android.content.pm.ApplicationInfo
import com.umeng.commonsdk.utils.UMUtils

/**
 * The base of the app's Application: keeps the running instance, the install channel and the
 * service config the server sends at startup.
 */
abstract class BaseApplication : Application() {
    companion object {
        @JvmStatic
        lateinit var instance: BaseApplication

        /** The service config, filled by ServiceConfig.load. */
        @JvmStatic
        val configMap = HashMap<String, String>()
    }

    /** The channel the install came from, as the manifest names it. */
    val channel: String
        get() = UMUtils.getChannelByXML(this)

    val isDebug: Boolean
        get() = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    /** The app's id at the app's own backend. */
    abstract fun appId(): String

    /** Starts the SDKs once the user has agreed and the channel is known. */
    abstract fun sdkInitializer(): SdkInitializer

    override fun onCreate() {
        super.onCreate()
        instance = this
    }
}

fun interface SdkInitializer {
    fun initialize()
}
