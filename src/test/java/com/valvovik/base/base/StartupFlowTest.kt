/*
 * Runs SplashActivity's startup flow under Robolectric against a local backend server started once
 * for the class. Each test checks where the flow ends: the main screen, the channel stored in the
 * encrypted preferences, the backend config map, or a finished activity. The install channel comes
 * from the UMENG_CHANNEL meta-data, which setChannel rewrites in the shadowed package info before
 * the splash is built. runUntil alternates idling the main looper with 10 ms sleeps until its
 * condition holds or ten seconds pass. It does not fail on timeout, so a stuck flow shows up as a
 * failed assertion after it.
 */
package com.valvovik.base.base

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.weltevex.yesdzzjcx.App
import com.weltevex.yesdzzjcx.module.main.MainActivity
import com.weltevex.yesdzzjcx.module.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer
import v4.encryptedSp
import v4.sharedPreferences

/** The splash screen's startup flow against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class StartupFlowTest {
    /**
     * Port 0 lets the server take any free port, and because it lives in the companion object, all
     * tests in the class share it.
     */
    companion object {
        // The app reads the backend's address once, as it would from its settings.
        private val backend = BackendServer.start(0).also { System.setProperty("app.backend.url", it.url()) }
    }

    private val app: App = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        // Each test seeds the service config with vip_price 9.9 and the fixed device id device-1,
        // the id the first test's attribution is keyed on.
        backend.putConfig("service", """{"vip_price":"9.9"}""")
        app.sharedPreferences().edit().putString("device_id", "device-1").apply()
    }

    private fun setChannel(channel: String) {
        // Changes the meta-data in place in Robolectric's package info, so it has to run before
        // the splash activity is built and reads its channel.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
            .applicationInfo!!.metaData.putString("UMENG_CHANNEL", channel)
    }

    private fun runUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Clicks a button on the most recent dialog, which must be an AlertDialog or the cast throws.
     */
    private fun consent(button: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
    }

    @Test
    fun huaweiInstallFromAdsKeepsItsChannelAndTheFlowOpensTheMainScreen() {
        setChannel("huawei")
        // An ads attribution for device-1 with campaign-7 leads to channel ads and sub_channel
        // campaign-7 in the assertions below.
        backend.putAttribution("device-1", true, "campaign-7")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        consent(DialogInterface.BUTTON_POSITIVE)
        runUntil { shadowOf(splash).peekNextStartedActivity() != null }

        // nextStartedActivity also removes the intent that peekNextStartedActivity only looked at.
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        val prefs = encryptedSp(app)
        assertEquals("ads", prefs.getString("channel", null))
        assertEquals("campaign-7", prefs.getString("sub_channel", null))
        assertEquals("9.9", BaseApplication.configMap["vip_price"])
        assertTrue(app.sharedPreferences().getBoolean("agreed", false))
    }

    @Test
    fun testChannelPicksItsChannelInTheDialogFirst() {
        setChannel("test")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // A test channel makes the splash show ChannelConfigDialog before consent; choosing item 0
        // is expected to store huawei.
        runUntil { splash.supportFragmentManager.findFragmentByTag("ChannelConfigDialog") != null }
        val picker = (splash.supportFragmentManager.findFragmentByTag("ChannelConfigDialog") as ChannelConfigDialog)
        (picker.dialog as AlertDialog).listView.performItemClick(null, 0, 0)
        // Waiting until the latest dialog is no longer the picker's makes consent click the dialog
        // that follows it, not the picker.
        runUntil { ShadowDialog.getLatestDialog() !== picker.dialog }
        consent(DialogInterface.BUTTON_POSITIVE)
        runUntil { shadowOf(splash).peekNextStartedActivity() != null }

        assertEquals("huawei", encryptedSp(app).getString("channel", null))
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun anUnreachableBackendStillLeadsToTheMainScreen() {
        setChannel("huawei")
        // Opening port 0 and closing the socket at once gives a port with nothing listening, so
        // the flow's backend requests fail to connect.
        val closedPort = java.net.ServerSocket(0).use { it.localPort }
        System.setProperty("app.backend.url", "http://127.0.0.1:$closedPort/")
        try {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            consent(DialogInterface.BUTTON_POSITIVE)
            runUntil { shadowOf(splash).peekNextStartedActivity() != null }

            assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
            // With the backend unreachable, no channel is stored, yet the main screen still opens.
            assertNull(encryptedSp(app).getString("channel", null))
        } finally {
            // Restoring the shared server's address keeps later tests in the class working even if
            // an assertion above fails.
            System.setProperty("app.backend.url", backend.url())
        }
    }

    @Test
    fun refusingTheAgreementClosesTheApp() {
        setChannel("official")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Refusing the agreement finishes the splash without starting any activity.
        consent(DialogInterface.BUTTON_NEGATIVE)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(splash.isFinishing)
        assertNull(shadowOf(splash).nextStartedActivity)
    }
}
