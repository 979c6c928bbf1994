/*
 * Drives recognition under Robolectric with native graphics. The first test goes from the splash
 * consent through the main tabs to the 身份证 type, shoots two photos, fixes them on the photo pages,
 * recognizes them and saves the result to table_words. The second test hands a white JPEG straight
 * to WordsEditFragment and expects the failure toast. Before each test, setUp configures the OCR
 * server, registers one back-facing camera "0" and grants the camera permission. The preview's
 * picture comes from Lens.sees, which must be set before each shutter press.
 */
package com.weltevex.yesdzzjcx.module.first

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.db.MyDatabaseHolder
import com.valvovik.base.base.FragmentAttachActivity
import com.weltevex.yesdzzjcx.R
import com.weltevex.yesdzzjcx.module.camara.CamaraFragment
import com.weltevex.yesdzzjcx.module.camara.PhotoFragment
import com.weltevex.yesdzzjcx.module.first.RecognitionTestSupport.card
import com.weltevex.yesdzzjcx.module.first.RecognitionTestSupport.texts
import com.weltevex.yesdzzjcx.module.first.RecognitionTestSupport.waitFor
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTextureView
import org.robolectric.shadows.ShadowToast
import java.io.File
import v4.sharedPreferences

/** Card and text recognition, from the recognition page to a result saved in table_words. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [RecognitionFlowTest.Lens::class])
class RecognitionFlowTest {
    /** What the camera's lens sees: the preview's picture. */
    @Implements(TextureView::class)
    class Lens : ShadowTextureView() {
        /**
         * Robolectric routes TextureView.getBitmap here, so whatever the camera code reads from
         * its preview is sees.
         */
        @Implementation
        protected fun getBitmap(): Bitmap? = sees

        companion object {
            /**
             * Static, because Robolectric creates the shadow itself; it starts null, and the ID
             * card test sets it before each of its two shutter presses.
             */
            var sees: Bitmap? = null
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        RecognitionTestSupport.ocrServer()
        // A single characteristics object marked LENS_FACING_BACK, registered under id "0", so
        // CameraManager lists one rear camera.
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", characteristics)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    }

    @Test
    fun idCardFromTwoShotsToTheCardFolder() {
        app.sharedPreferences().edit().putString("device_id", "device-1").apply()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Peeking leaves the started intent in place, so nextStartedActivity on the next line can
        // still take it.
        waitFor("the main screen") { shadowOf(splash).peekNextStartedActivity() != null }
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        val navHost = main.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        // A local function read again on each call, because navigation replaces the primary
        // fragment: the tab host, then CamaraFragment, then WordsEditFragment.
        fun current() = navHost.childFragmentManager.primaryNavigationFragment!!
        // The second child of main_tabs opens the page that holds FirstFragment.
        main.findViewById<LinearLayout>(R.id.main_tabs)!!.getChildAt(1).performClick()
        waitFor("the recognition page") { current().childFragmentManager.fragments.any { it is FirstFragment && it.view != null } }
        val first = current().childFragmentManager.fragments.filterIsInstance<FirstFragment>().single()

        // 身份证, then the camera permission's explanation.
        waitFor("the types") { first.binding.recyclerView.findViewHolderForAdapterPosition(0) != null }
        // Position 0 of the type list is the 身份证 type, which is saved at the end as type 0 with
        // that title.
        first.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the camera") { current() is CamaraFragment && current().view != null }
        val camera = current() as CamaraFragment
        // Robolectric gives the TextureView no surface of its own, so the test sets one and calls
        // the listener itself with a 1080×1440 size; the wait then expects captureRequestBuilder
        // to be built.
        camera.binding.surfaceView.setSurfaceTexture(SurfaceTexture(false))
        camera.binding.surfaceView.surfaceTextureListener!!.onSurfaceTextureAvailable(SurfaceTexture(false), 1080, 1440)
        waitFor("the preview") { camera.captureRequestBuilder != null }

        // The card is shot lying on its side, then a blank page.
        val idCard = card("姓名 张三", "性别 男   民族 汉", "出生 1990年1月2日", "住址 北京市东城区景山前街4号", "公民身份号码 110101199001021234")
        // Rotating by -90 degrees turns the 1100×530 card (80 + 90 × 5 lines high) into a 530×1100
        // picture on its side, which the photo page's rotation later stands upright.
        Lens.sees = Bitmap.createBitmap(idCard, 0, 0, idCard.width, idCard.height, Matrix().apply { postRotate(-90f) }, true)
        camera.binding.camaraShoot.performClick()
        // An 800×600 all-white picture without text, the page deleted below.
        Lens.sees = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        camera.binding.camaraShoot.performClick()
        assertEquals(2, camera.viewModel.list.value!!.size)

        // The photo pages: turn the card upright, delete the blank page.
        val photoStrip = (camera.binding.root as ViewGroup).getChildAt(3) as RecyclerView
        // photoStrip is found as the fourth child of the camera's root, so reordering that layout
        // breaks this lookup.
        waitFor("the photos") { photoStrip.findViewHolderForAdapterPosition(0) != null }
        // The tap starts the photo pages; photoPages keeps that intent so its result can be
        // returned against the same request at the end.
        photoStrip.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val photoPages = shadowOf(main).nextStartedActivity
        val pages = Robolectric.buildActivity(FragmentAttachActivity::class.java, photoPages).setup().get()
        val photos = pages.supportFragmentManager.fragments.filterIsInstance<PhotoFragment>().single()
        // f0 is the tag ViewPager2's FragmentStateAdapter gives the page fragment at position 0.
        waitFor("the first page") { photos.childFragmentManager.findFragmentByTag("f0")?.view != null }
        // function_2 acts on page 0, the sideways card; the assertion below expects its file to be
        // replaced by one named rotated_.
        pages.findViewById<View>(R.id.function_2)!!.performClick()
        // Set without smooth scrolling, so currentItem reads 1 once the looper has run.
        photos.binding.viewPager.setCurrentItem(1, false)
        waitFor("the second page") { photos.binding.viewPager.currentItem == 1 }
        // function_3 on page 1 removes the blank page.
        pages.findViewById<View>(R.id.function_3)!!.performClick()
        pages.findViewById<View>(R.id.back)!!.performClick()
        // Robolectric does not pass a finished activity's result to its caller by itself, so the
        // pages' result intent is handed to main here.
        shadowOf(main).receiveResult(photoPages, Activity.RESULT_OK, shadowOf(pages).resultIntent)
        // One path is left, and its file name starts with rotated_: the blank page was deleted and
        // the card photo was rotated.
        val kept = camera.viewModel.list.value!!
        assertEquals(1, kept.size)
        assertTrue(File(kept[0]).name.startsWith("rotated_"))

        // Recognition, against the OCR stand-in.
        camera.binding.camaraOk.performClick()
        waitFor("the words edit page") { current() is WordsEditFragment && current().view != null }
        val words = current() as WordsEditFragment
        // Recognition is started only once the view model holds a token.
        waitFor("the access token") { words.viewModel.token.value != null }
        (words.binding.root as ViewGroup).getChildAt(2).performClick()
        // The third child of the words root starts recognition; the result screen arrives as a new
        // activity started from main.
        waitFor("the result screen") { shadowOf(main).peekNextStartedActivity() != null }
        val resultActivity = Robolectric.buildActivity(FragmentAttachActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val result = resultActivity.supportFragmentManager.fragments.filterIsInstance<ResultFragment>().single()
        // Labels and values are separate text views, so 姓名： and 身份证号： are each matched apart from
        // their values.
        waitFor("the fields") { texts(result.binding.recyclerView).containsAll(listOf("姓名：", "张三", "身份证号：", "110101199001021234")) }

        // 保存至证件夹
        val buttons = (result.binding.root as ViewGroup).getChildAt(2) as ViewGroup
        // The root's third child holds the action buttons; a new result shows 重新识别 and 保存至证件夹.
        assertEquals(listOf("重新识别", "保存至证件夹"), texts(buttons))
        buttons.getChildAt(1).performClick()
        // The result activity is expected to finish once the save is done, so isFinishing marks
        // the end of the save.
        waitFor("the save") { resultActivity.isFinishing }
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        // Read straight from the database: exactly one row, with type 0, title 身份证, and recognize
        // holding the fields as JSON with the name under the key 姓名.
        MyDatabaseHolder.getDatabase(app).query("SELECT type, title, recognize FROM table_words", null).use {
            assertEquals(1, it.count)
            it.moveToFirst()
            assertEquals(0, it.getInt(0))
            assertEquals("身份证", it.getString(1))
            // The JSON itself is the failure message, so a mismatch shows what was stored.
            assertTrue(it.getString(2), it.getString(2).contains("\"姓名\":\"张三\""))
        }
    }

    @Test
    fun anUnreadablePhotoIsNotRecognized() {
        val blank = File(app.cacheDir, "blank.jpg")
        // An 800×600 white picture written as a JPEG at quality 90: a readable image with no text
        // on it.
        blank.outputStream().use { Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Opens WordsEditFragment directly with one path under list and type 0, without going
        // through the camera.
        val intent = Intent(app, FragmentAttachActivity::class.java)
            .putExtras(bundleOf("fragmentClass" to WordsEditFragment::class.java.name, "list" to arrayListOf(blank.path), "type" to 0))
        val host = Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get()
        val words = host.supportFragmentManager.fragments.filterIsInstance<WordsEditFragment>().single()
        waitFor("the access token") { words.viewModel.token.value != null }

        (words.binding.root as ViewGroup).getChildAt(2).performClick()
        // Waits until loading is false and some toast has appeared, since this recognition is
        // expected to end in a toast.
        waitFor("the recognition") { words.viewModel.loading.value == false && ShadowToast.getTextOfLatestToast() != null }

        assertEquals("识别失败，请重新上传照片", ShadowToast.getTextOfLatestToast())
        // No result activity was started.
        assertNull(shadowOf(host).nextStartedActivity)
    }
}
