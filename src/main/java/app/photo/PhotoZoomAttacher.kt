/*
 * Keeps the zoom matrix of an image view, applies it, and reads the scale back from it.
 */
package app.photo

import android.graphics.Matrix
import android.widget.ImageView
import kotlin.math.sqrt

/** Zooms an image view by a matrix, up to maxScale. */
class PhotoZoomAttacher(private val imageView: ImageView) {
    var maxScale = 3f
    val scaleMatrix = Matrix()

    fun getScale(): Float {
        val values = FloatArray(9)
        scaleMatrix.getValues(values)
        // Takes the length of the matrix's first column, so a rotation leaves it unchanged. For
        // example, scale 2 rotated 90° gives values 0 and 2, and the result is still 2.
        return sqrt(values[Matrix.MSCALE_X] * values[Matrix.MSCALE_X] + values[Matrix.MSKEW_Y] * values[Matrix.MSKEW_Y])
    }

    fun applyMatrix() {
        // The view uses imageMatrix only under the MATRIX scale type.
        imageView.scaleType = ImageView.ScaleType.MATRIX
        imageView.imageMatrix = scaleMatrix
    }
}
