/*
 * Drives one full launch under Robolectric with native graphics. The splash is built, consent is
 * accepted, and the intent it starts is replayed into a MainActivity that is made visible. The
 * test then walks nested fragment managers down to the HomeFragment and waits until its list has
 * items. Only then does it draw the window into a bitmap.
 */
package com.weltevex.yesdzzjcx

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.weltevex.yesdzzjcx.module.home.HomeFragment
import com.weltevex.yesdzzjcx.module.main.MainActivity
import com.weltevex.yesdzzjcx.module.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer
import java.io.File

/**
 * The start, and the start command: from the launcher (consent, startup flow against the backend
 * stand-in, splash ads) to the main screen showing its first page, which it writes to
 * target/screens/main.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    companion object {
        /**
         * One backend on a free port is shared by the class, and its address is published before
         * any activity reads it.
         */
        private val backend = BackendServer.start(0).also { System.setProperty("app.backend.url", it.url()) }
    }

    /**
     * Returns quietly on the ten-second timeout, leaving the assertions after it to fail.
     */
    private fun runUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun launcherLeadsToTheMainScreenWithItsFirstPage() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        runUntil { shadowOf(splash).peekNextStartedActivity() != null }
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)

        // Building MainActivity from the started intent gives it the extras the splash passed.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().visible().get()
        runUntil { main.supportFragmentManager.fragments.isNotEmpty() }
        // Assumes the first top-level fragment holds a child whose own manager contains exactly
        // one HomeFragment; single throws otherwise.
        val home = main.supportFragmentManager.fragments[0].childFragmentManager.fragments
            .first().childFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        runUntil { (home.binding.recyclerView.adapter?.itemCount ?: 0) > 0 }
        assertTrue(home.isResumed)
        // More than one item is required, not just a non-empty list.
        assertTrue(home.binding.recyclerView.adapter!!.itemCount > 1)

        val root = main.window.decorView
        // The decor view has a real size only because the activity was made visible, and native
        // graphics mode makes draw produce real pixels.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screens").mkdirs()
        // The path is relative to the working directory; quality 100 does not matter for PNG,
        // which is lossless.
        File("target/screens/main.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
