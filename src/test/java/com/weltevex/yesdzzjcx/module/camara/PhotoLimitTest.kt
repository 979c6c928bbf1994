/*
 * Hosts CamaraFragment alone in FragmentAttachActivity and fills its view model's list with ten
 * photo paths. It then presses the album button and the shutter, expecting the limit toast after
 * each press, no started activity and an unchanged list.
 */
package com.weltevex.yesdzzjcx.module.camara

import android.content.Intent
import com.valvovik.base.base.FragmentAttachActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The camera keeps at most 10 photos: with 10, neither the album nor the shutter adds one. */
@RunWith(RobolectricTestRunner::class)
class PhotoLimitTest {
    @Test
    fun tenPhotosAreTheMost() {
        // The fragment is named by class name under fragmentClass; single() below throws unless
        // exactly one CamaraFragment is attached after setup.
        val intent = Intent(RuntimeEnvironment.getApplication(), FragmentAttachActivity::class.java)
            .putExtra("fragmentClass", CamaraFragment::class.java.name)
        val host = Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get()
        val camera = host.supportFragmentManager.fragments.filterIsInstance<CamaraFragment>().single()
        val ten = List(10) { "/photos/$it.jpg" }
        camera.viewModel.list.value = ten

        camera.binding.camaraPhoto.performClick()
        assertEquals("至多添加10张图片", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(host).nextStartedActivity)
        // Cleared so the next toast assertion cannot pass on the album press's toast.
        ShadowToast.reset()
        camera.binding.camaraShoot.performClick()
        // Idled so anything the shutter posts to the main looper has run before the toast is read.
        ShadowLooper.idleMainLooper()
        assertEquals("至多添加10张图片", ShadowToast.getTextOfLatestToast())
        assertEquals(ten, camera.viewModel.list.value)
    }
}
