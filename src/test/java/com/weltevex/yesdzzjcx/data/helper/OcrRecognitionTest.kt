/*
 * Runs recognition through the app's HTTP client against a local OCR server. The companion object
 * starts the server lazily on first use and writes its address into the client's base URL
 * property. setUp resets the server's expected client secret and gives AccessTokenManager a
 * cleared shared preferences file, so each test starts with no cached token. card draws the given
 * lines as black text on a white bitmap and saves it as a PNG in the cache directory; the
 * recognizers read it by path.
 */
package com.weltevex.yesdzzjcx.data.helper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.weltevex.yesdzzjcx.data.net.RetrofitClient
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import stubs.ocr.OcrServer

/** Recognition through the app's client against the OCR stand-in (tesseract) on 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OcrRecognitionTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // The secret is reset on every run because the token test rotates it.
        server.clientSecret = "YOUR_CLIENT_SECRET"
        AccessTokenManager.prefs = app.getSharedPreferences("ocr", Context.MODE_PRIVATE)
        AccessTokenManager.prefs.edit().clear().commit()
    }

    @Test
    fun socialSecurityCardFieldsReachTheDetails() = runBlocking {
        val card = card("社会保障卡", "姓名 张三   性别 男", "出生日期 1990年1月2日", "社会保障号码 110101199001021234")
        // The !! fails the test at once if no token could be fetched.
        val token = AccessTokenManager.getCachedAccessToken()!!

        val details = SocialSecurityCardRecognizer.mapToDetails(TextImagesWorker(listOf(card), app, token))

        assertEquals("张三", details.single().name)
        assertEquals("男", details.single().sex)
        assertEquals("110101199001021234", details.single().idNumber)
        assertEquals("1990年1月2日", details.single().birthday)
    }

    @Test
    fun tokenIsReusedThenFetchedNearExpiryAndRefusals() = runBlocking {
        val first = AccessTokenManager.getCachedAccessToken()
        assertEquals(first, AccessTokenManager.getCachedAccessToken())
        // An expiry four minutes ahead counts as near expiry, so the next call fetches a token
        // different from the first.
        AccessTokenManager.prefs.edit().putLong("expires_time", System.currentTimeMillis() + 4 * 60_000).commit()
        assertNotEquals(first, AccessTokenManager.getCachedAccessToken())

        // The server refuses a made-up token, and the recognizer reports this as an errorMessage
        // rather than throwing.
        val refused = SocialSecurityCardRecognizer.recognize(app, "not-a-token", card("姓名 张三"))
        assertEquals("Access token invalid or no longer valid", refused.errorMessage)
        // After the secret rotates and the cache is cleared, a fetch fails and
        // getCachedAccessToken gives null instead of a token.
        server.clientSecret = "rotated"
        AccessTokenManager.prefs.edit().clear().commit()
        assertNull(AccessTokenManager.getCachedAccessToken())
    }

    /** A white card with the lines printed on it, as a PNG file. */
    private fun card(vararg lines: String): String {
        // Height grows by 90 per line plus 80; four lines give 440 pixels, and line i has its
        // baseline at 100 + 90·i, so the last one (370) stays inside.
        val bitmap = Bitmap.createBitmap(1100, 80 + 90 * lines.size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 48f; color = Color.BLACK }
        lines.forEachIndexed { i, line -> canvas.drawText(line, 50f, 100f + 90 * i, paint) }
        val file = File.createTempFile("card", ".png", app.cacheDir)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.path
    }

    companion object {
        /**
         * The lazy start means the server and the property exist from first access, which is
         * setUp's first line.
         */
        val server: OcrServer by lazy {
            OcrServer.start(0).also { System.setProperty(RetrofitClient.BASE_URL_PROPERTY, it.url()) }
        }
    }
}
