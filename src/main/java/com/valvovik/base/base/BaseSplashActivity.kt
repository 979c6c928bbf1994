package com.valvovik.base.base

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.valvovik.base.data.config.ConfigRepository
import com.valvovik.base.data.config.ServiceConfig
import com.valvovik.base.data.net.BaseApi
import com.valvovik.base.data.net.NetConfigHolder
import com.valvovik.base.di.AppEntryPoint
import com.weltevex.yesdzzjcx.R
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import v4.sharedPreferences

/**
 * The splash screen: asks for the user's consent once, sets up the channel and the SDKs, then
 * shows the splash ads; subclasses say which ads, where, and what comes after.
 */
abstract class BaseSplashActivity : AppCompatActivity() {
    val baseApi: BaseApi
        get() = NetConfigHolder.baseApi
    val serviceConfig = ServiceConfig()
    val iAdConfig: ConfigRepository
        get() = EntryPointAccessors.fromApplication(this, AppEntryPoint::class.java).configRepository()

    /** The splash ads' code ids, in the order they are shown. */
    abstract fun getAdCodeIds(): List<String>

    /** Whether the ad at this position of getAdCodeIds may be shown. */
    abstract fun isAdEnabled(position: Int): Boolean

    abstract fun getAdContainer(): ViewGroup

    /** Called once the splash ads are over. */
    abstract fun onAdsFinished()

    /** Shows the splash ads; they end in onAdsFinished. */
    abstract fun showStartPage()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch { flowPipeline() }
    }

    /** Asks for consent the first time; once given, sets up the channel and the SDKs. */
    fun checkStartup(scope: ProducerScope<Any?>) {
        val sp = sharedPreferences()
        if (sp.getBoolean("agreed", false)) {
            setUp(scope)
            return
        }
        val text = SpannableString(getString(R.string.agreement_message))
        for ((kind, title) in listOf("《用户协议》", "《隐私政策》").withIndex()) {
            val start = text.indexOf(title)
            text.setSpan(LinkSpan(this, kind), start, start + title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        val dialog = AlertDialog.Builder(this)
            .setTitle(R.string.agreement_title)
            .setMessage(text)
            .setCancelable(false)
            .setPositiveButton(R.string.agreement_agree) { _, _ ->
                sp.edit().putBoolean("agreed", true).apply()
                setUp(scope)
            }
            .setNegativeButton(R.string.agreement_disagree) { _, _ ->
                scope.close()
                finish()
            }
            .show()
        dialog.findViewById<TextView>(android.R.id.message)?.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setUp(scope: ProducerScope<Any?>) {
        lifecycleScope.launch {
            channelSetup()
            scope.send(1)
            scope.close()
        }
    }

    fun requestStartPage(scope: ProducerScope<Any?>) {
        showStartPage()
        scope.close()
    }
}
