/*
 * From SplashActivity's consent dialog to MainActivity, the home page's second spec type is
 * tapped, the pager is checked to be on page 1, and that page's first spec is opened. The spec's
 * screen is a FragmentAttachActivity built from main's started intent. It must show 身份证 with
 * 26×32mm and 358px×441px, and center the text of its 相册选择 and 拍照 buttons.
 */
package com.weltevex.yesdzzjcx.module.home

import android.content.DialogInterface
import android.os.Looper
import android.view.Gravity
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.valvovik.base.base.FragmentAttachActivity
import com.weltevex.yesdzzjcx.App
import com.weltevex.yesdzzjcx.R
import com.weltevex.yesdzzjcx.module.first.RecognitionTestSupport.find
import com.weltevex.yesdzzjcx.module.first.RecognitionTestSupport.texts
import com.weltevex.yesdzzjcx.module.first.RecognitionTestSupport.waitFor
import com.weltevex.yesdzzjcx.module.main.MainActivity
import com.weltevex.yesdzzjcx.module.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import v4.sharedPreferences

/** The ID-photo home: spec types over a pager of spec lists, and a spec's screen. */
@RunWith(RobolectricTestRunner::class)
class HomeSpecTest {
    @Test
    fun fromTheLauncherTheSecondTypesFirstSpecShowsItsTitleAndSize() {
        // The device id preference is written before the splash screen starts, as in the
        // recognition flow test.
        ApplicationProvider.getApplicationContext<App>().sharedPreferences().edit().putString("device_id", "device-1").apply()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the main screen") { shadowOf(splash).peekNextStartedActivity() != null }
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        // Runs pending main-looper work so the navigation host and the home pager have their
        // fragments before they are looked up.
        shadowOf(Looper.getMainLooper()).idle()
        // The nav host must have exactly one child fragment here, or single() throws.
        val pages = main.supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.fragments.single()
        // f0 is ViewPager2's tag for the page fragment at position 0.
        val home = pages.childFragmentManager.findFragmentByTag("f0") as HomeFragment

        // getChildAt(1) is the second laid-out row, which is the second type only while the list
        // is unscrolled.
        home.binding.recyclerView.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, home.binding.viewPager.currentItem)
        // Page 1's fragment, tagged f1, exists only after the idle above.
        val page = home.childFragmentManager.findFragmentByTag("f1") as HomeListFragment
        page.binding.recyclerView.getChildAt(0).performClick()

        val spec = Robolectric.buildActivity(FragmentAttachActivity::class.java, shadowOf(main).nextStartedActivity)
            .setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val shown = texts(spec.window.decorView)
        // The whole text list is the failure message, so a mismatch shows what the screen did
        // show.
        assertTrue(shown.toString(), shown.containsAll(listOf("身份证", "26×32mm", "358px×441px")))
        // Its buttons show their text in their middle.
        for (button in listOf("相册选择", "拍照")) assertEquals(Gravity.CENTER, find(spec.window.decorView, button)!!.gravity)
    }
}
