package com.weltevex.yesdzzjcx.module.first

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.weltevex.yesdzzjcx.data.helper.OcrRecognitionTest
import org.robolectric.Shadows.shadowOf

/** Helpers of the recognition tests: the OCR stand-in, printed cards, waiting, what a screen shows. */
object RecognitionTestSupport {
    /**
     * The OCR stand-in the app's client is pointed at: the one of the OCR client's tests (the client
     * keeps the first address it is given), taking the app's own secret again.
     */
    fun ocrServer() {
        OcrRecognitionTest.server.clientSecret = "YOUR_CLIENT_SECRET"
    }

    /** A white card with the lines printed on it. */
    fun card(vararg lines: String): Bitmap {
        val bitmap = Bitmap.createBitmap(1100, 80 + 90 * lines.size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 48f; color = Color.BLACK }
        lines.forEachIndexed { i, line -> canvas.drawText(line, 50f, 100f + 90 * i, paint) }
        return bitmap
    }

    /** Runs the main thread's work until done holds (work on other threads included), at most a minute. */
    fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    /** The texts of the view and every view inside it. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The first view inside view (or view itself) showing text, if any. */
    fun find(view: View, text: String): TextView? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}
