package com.valvovik.base.base

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity

/** The splash screen as the ad manager sees it (a minimal version; the start area writes the real one). */
abstract class BaseSplashActivity : AppCompatActivity() {
    abstract fun getAdCodeIds(): List<String>

    abstract fun isAdEnabled(position: Int): Boolean

    abstract fun getAdContainer(): ViewGroup

    abstract fun onAdsFinished()
}
