/*
 * Keeps the decoded photo and a rotation angle. onDraw turns the canvas about the view's centre
 * before the image draws, so only the display turns. getRotatedBitmap applies the same angle to a
 * new bitmap for saving.
 */
package com.weltevex.yesdzzjcx.module.camara

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.net.Uri
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import java.io.File

/** A photo drawn turned by rotationDegrees about its centre; getRotatedBitmap gives it turned. */
class RotatableImageView(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    private var bitmap: Bitmap? = null
    var rotationDegrees = 0f

    /** Shows the photo at path (a file or a content uri), not turned. */
    fun loadImage(path: String?) {
        val input = when {
            path == null -> null
            path.startsWith("content://") -> context.contentResolver.openInputStream(Uri.parse(path))
            else -> File(path).takeIf { it.isFile }?.inputStream()
        }
        // A null path, a path that is not a file, or undecodable data leaves bitmap null, which
        // clears the image. The angle resets so each loaded photo starts upright.
        bitmap = input?.use { BitmapFactory.decodeStream(it) }
        rotationDegrees = 0f
        setImageBitmap(bitmap)
    }

    fun getRotatedBitmap(): Bitmap? {
        val source = bitmap ?: return null
        val matrix = Matrix().apply { postRotate(rotationDegrees) }
        // Filtering smooths the turned pixels. Example: at 90 degrees a 400×300 bitmap comes back
        // 300×400, since createBitmap sizes its result to the rotated bounds.
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.save()
        canvas.rotate(rotationDegrees, width / 2f, height / 2f)
        super.onDraw(canvas)
        canvas.restore()
    }
}
