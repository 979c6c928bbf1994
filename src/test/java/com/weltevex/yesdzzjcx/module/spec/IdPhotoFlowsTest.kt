/*
 * Robolectric tests that drive the spec screen, opened in FragmentAttachActivity with a PhotoSpec,
 * through its photo flows: picking an album image, shooting with shadowed cameras, pinch-zooming
 * in the editor, and refusing storage permission. Each step to a new screen reads the intents the
 * current activity started and builds a fresh FragmentAttachActivity from one of them, then drains
 * the main looper with idle so that posted work runs before anything is checked. Work on other
 * threads, such as background removal and file writes, is awaited with waitFor from
 * RecognitionTestSupport, whose OCR server is started first in both tests that build the editor.
 * Outcomes are read from fragments' view models and bindings, toasts, started intents and the
 * decoded downloaded JPEG.
 */
package com.weltevex.yesdzzjcx.module.spec

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.os.Environment
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.valvovik.base.base.FragmentAttachActivity
import com.weltevex.yesdzzjcx.R
import com.weltevex.yesdzzjcx.data.bean.PhotoSpec
import com.weltevex.yesdzzjcx.module.first.RecognitionTestSupport
import com.weltevex.yesdzzjcx.module.first.RecognitionTestSupport.find
import com.weltevex.yesdzzjcx.module.first.RecognitionTestSupport.waitFor
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast

/** The ID-photo flows from the spec screen: album or camera, editor, save, download. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IdPhotoFlowsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The last list holds the pixel width and height the downloaded photo must have, which the
     * first test checks as 358 by 441.
     */
    private val spec = PhotoSpec(1, "身份证", "26×32mm", listOf(358, 441))

    @Test
    fun albumPhotoIsEditedOnBlueAtTheSpecSizeSavedAndDownloaded() {
        RecognitionTestSupport.ocrServer()
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        // Storage is granted up front so the album tap goes straight on, unlike the last test,
        // where the same tap first shows a dialog.
        shadowOf(app).grantPermissions(*STORAGE)
        val specScreen = open()
        click(specScreen, "相册选择")
        passRewardVideo()
        // Calls the selector's result listener directly with one LocalMedia whose realPath is the
        // drawn PNG, as if that file had been picked in the album.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia().apply { realPath = person() }))

        // next skips any started intent that is not for FragmentAttachActivity and launches the
        // last one that is.
        val editorScreen = next(specScreen)
        val editor = editorScreen.supportFragmentManager.fragments.filterIsInstance<EditPhotoFragment>().single()
        // The editor is ready once its image value names a "foreground" file and the ImageView has
        // a drawable.
        waitFor("the background removed") { "foreground" in editor.viewModel.image.value!! && editor.binding.photoImage.drawable != null }
        // Option 2 is the background the corner pixel check below expects, near 0x438EDB.
        editor.onOptionClick(2)
        click(editorScreen, "保存")
        click(editorScreen, "保存至相册")
        // Saving is asynchronous; the editor is done once it has started the next screen.
        waitFor("the saved photo") { shadowOf(editorScreen).peekNextStartedActivity() != null }

        val infoScreen = next(editorScreen)
        // A reward video closed early downloads nothing (the single photo below is the second try's).
        RewardVideoAD.closeEarly = true
        // finally resets the flag even if the click throws, so the tap that follows and the other
        // tests see an ad that plays to its end.
        try { click(infoScreen, "下载到相册") } finally { RewardVideoAD.closeEarly = false }
        click(infoScreen, "下载到相册")
        passRewardVideo()
        val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        waitFor("the download") { ShadowToast.getTextOfLatestToast() == "下载成功" }
        // single fails if there is no JPEG or more than one, which also proves the early-closed
        // try wrote nothing.
        val bytes = pictures.listFiles()!!.single { it.name.endsWith(".jpg") }.readBytes()
        val photo = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        assertEquals(358, photo.width)
        assertEquals(441, photo.height)
        // Pixel (3, 3) is background; (179, 430) is about the middle of a 358-pixel width near the
        // bottom, inside the dark body person() draws in rgb(32, 32, 32), that is 0x202020.
        assertNear(0x438EDB, photo.getPixel(3, 3))
        assertNear(0x202020, photo.getPixel(179, 430))

        // A download that fails, here with the saved photo gone, says so on the main thread.
        File(infoScreen.supportFragmentManager.fragments.filterIsInstance<InfoFragment>().single().viewModel.text.value!!).delete()
        click(infoScreen, "下载到相册")
        passRewardVideo()
        waitFor("the failed download") { ShadowToast.getTextOfLatestToast() == "下载失败" }
    }

    @Test
    fun cameraShotAtTheSizePickedReachesTheEditor() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // Camera "0" faces front with no flash info, camera "1" faces back and reports a flash;
        // the fragment starts on the one without a flash, as the flash checks show.
        val front = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(front).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT)
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", front)
        val back = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        shadowOf(back).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("1", back)
        val specScreen = open()
        click(specScreen, "拍照")
        passRewardVideo()

        val cameraScreen = next(specScreen)
        val camera = cameraScreen.supportFragmentManager.fragments.filterIsInstance<EditCamaraFragment>().single()
        val preview = camera.binding.surfaceView
        // A Robolectric TextureView gets no surface on its own, so one is set and the listener is
        // called by hand to make the fragment open the camera and its session.
        preview.setSurfaceTexture(SurfaceTexture(false))
        preview.surfaceTextureListener!!.onSurfaceTextureAvailable(preview.surfaceTexture!!, preview.width, preview.height)
        idle()
        assertNotNull(camera.captureSession)
        // The front camera has no flash: a flash tap says so once and leaves the toggle off.
        val flash = camera.binding.root.findViewById<View>(R.id.edit_flash)!!
        flash.performClick()
        idle()
        // A count of exactly 1 shows the tap toasted once and not on each idle or retry.
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals("当前设备不支持闪光灯", ShadowToast.getTextOfLatestToast())
        assertEquals(false, camera.viewModel.flashOn.value)
        camera.binding.editSpin.performClick()
        idle()
        ((camera.binding.sizeSelect.getChildAt(1) as ViewGroup).getChildAt(1)).performClick()
        idle()
        assertEquals(View.GONE, camera.binding.sizeSelect.visibility)
        camera.binding.editShoot.performClick()
        idle()

        // The editor intent is only inspected here, not launched, so it is read raw rather than
        // through next.
        val editor = shadowOf(cameraScreen).nextStartedActivity
        assertEquals(EditPhotoFragment::class.java.name, editor.getSerializableExtra("fragmentClass"))
        assertEquals("二寸照片", (editor.getSerializableExtra("spec") as PhotoSpec).title)
        // A non-empty file at the path shows the shot was written before the editor was started.
        assertTrue(File(editor.getStringExtra("path")!!).length() > 0)

        // The back camera has a flash: the tap turns its torch on.
        camera.binding.editTurn.performClick()
        idle()
        flash.performClick()
        idle()
        assertEquals(CaptureRequest.FLASH_MODE_TORCH, camera.captureRequestBuilder!!.get(CaptureRequest.FLASH_MODE))
    }

    @Test
    fun pinchOnTheEditorsPhotoZoomsItUpToThreeTimes() {
        RecognitionTestSupport.ocrServer()
        // Starts the editor directly with the extras the camera flow passes, skipping the spec
        // screen.
        val editorScreen = start(
            Intent().putExtra("fragmentClass", EditPhotoFragment::class.java.name).putExtra("spec", spec).putExtra("path", person())
        )
        val editor = editorScreen.supportFragmentManager.fragments.filterIsInstance<EditPhotoFragment>().single()
        val photo = editor.binding.photoImage
        waitFor("the background removed") { "foreground" in editor.viewModel.image.value!! && photo.drawable != null }
        // filled is the horizontal scale the editor gives the photo before any touch.
        val filled = scale(photo)
        val (x, y) = photo.width / 2f to photo.height / 2f
        // Places count pointers on a horizontal line through the centre, apart pixels apart: with
        // 200 they sit at x - 100 and x + 100; with count 1 only pointer 0, at x - 100, is down.
        fun fingers(action: Int, apart: Float, count: Int = 2) = MotionEvent.obtain(
            0, 0, action, count, Array(count) { MotionEvent.PointerProperties().apply { id = it } },
            Array(count) { MotionEvent.PointerCoords().apply { this.x = x + apart * (it - 0.5f); this.y = y } },
            0, 0, 1f, 1f, 0, 0, 0, 0
        )
        photo.dispatchTouchEvent(fingers(MotionEvent.ACTION_DOWN, 200f, 1))
        // ACTION_POINTER_DOWN with index 1 in the shifted bits adds the second finger to the
        // first.
        photo.dispatchTouchEvent(fingers(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 200f))
        listOf(300f, 400f, 500f).forEach { photo.dispatchTouchEvent(fingers(MotionEvent.ACTION_MOVE, it)) }
        // Spreading from 300 to 500 pixels should scale by 500 / 300, so the photo ends at filled
        // × 5/3, within 1 % of filled.
        assertEquals(filled * 500 / 300, scale(photo), filled * 0.01f)
        (6..15).forEach { photo.dispatchTouchEvent(fingers(MotionEvent.ACTION_MOVE, it * 100f)) }
        assertTrue(scale(photo) < filled * 3.5f)
    }

    /**
     * The ImageView's matrix gives nine values; MSCALE_X is its horizontal scale factor.
     */
    private fun scale(view: android.widget.ImageView) = FloatArray(9).also { view.imageMatrix.getValues(it) }[Matrix.MSCALE_X]

    @Test
    fun refusedStoragePermissionShowsTheMessageAndGoesNoFurther() {
        val specScreen = open()
        click(specScreen, "相册选择")
        // With nothing granted, the album tap first shows a dialog whose positive button leads to
        // the system permission request.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        val request = shadowOf(specScreen).lastRequestedPermission
        // Answers that request with every permission denied.
        specScreen.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED }
        )
        idle()
        assertEquals("请授予权限才能使用此功能", ShadowToast.getTextOfLatestToast())
        // Drains every started intent: the permission request must be the only one, so neither the
        // album nor another screen was opened.
        assertEquals(
            listOf("android.content.pm.action.REQUEST_PERMISSIONS"),
            generateSequence { shadowOf(specScreen).nextStartedActivity }.map { it.action }.toList()
        )
    }

    private fun open(): FragmentActivity = start(
        Intent().putExtra("fragmentClass", SpecFragment::class.java.name).putExtra("item", spec).putExtra("position", 0)
    )

    /**
     * setup takes the activity through create, start and resume; idle then runs what those posted.
     */
    private fun start(intent: Intent): FragmentActivity =
        Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get().also { idle() }

    /** The screen opened last from the given one (the album's screen and the like left aside). */
    private fun next(from: Activity) = start(
        generateSequence { shadowOf(from).nextStartedActivity }.last { it.component?.className == FragmentAttachActivity::class.java.name }
    )

    /** The ad stand-in plays the reward video to its end on the main thread. */
    private fun passRewardVideo() = idle()

    /** Taps the view showing text, or the clickable view around it. */
    private fun click(screen: Activity, text: String) {
        // find returns null when no view shows the text, so the !! fails the test at once.
        var view: View = find(screen.window.decorView, text)!!
        // The text is often drawn by a child of the clickable row, so the walk climbs parents
        // until one has a click listener.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        idle()
    }

    /** A dark head and shoulders on an even light background, as a PNG file. */
    private fun person(): String {
        // 600 by 800 pixels of light grey: a dark circle of radius 110 centred at (300, 250) as
        // the head, and an oval from y 440 to 960, cut off by the bottom edge, as the shoulders.
        val bitmap = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.rgb(240, 240, 240))
        val paint = Paint().apply { color = Color.rgb(32, 32, 32) }
        canvas.drawCircle(300f, 250f, 110f, paint)
        canvas.drawOval(50f, 440f, 550f, 960f, paint)
        val file = File(app.cacheDir, "person.png")
        // PNG is lossless, so the quality argument of 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.path
    }

    private fun assertNear(expected: Int, actual: Int) {
        // Compares red, green and blue (shifts 16, 8, 0) separately, each within 16, and ignores
        // alpha; for example 0x4A90D0 is near 0x438EDB, since its channels differ by 7, 2 and 11.
        val near = listOf(16, 8, 0).all { Math.abs((expected shr it and 255) - (actual shr it and 255)) <= 16 }
        assertTrue("%06X is not near %06X".format(actual and 0xFFFFFF, expected), near)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    companion object {
        // The media permissions the album flow asks for, granted in the first test so that no
        // request is made.
        val STORAGE = arrayOf(
            "android.permission.READ_MEDIA_VISUAL_USER_SELECTED", "android.permission.READ_MEDIA_IMAGES",
            "android.permission.READ_MEDIA_VIDEO"
        )
    }
}
