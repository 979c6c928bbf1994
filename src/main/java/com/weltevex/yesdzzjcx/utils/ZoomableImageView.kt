/*
 * Pinches reach the attacher through scaling with their focus point, and one-finger scrolls pan by
 * editing attacher.scaleMatrix in change, which then applies it. fill rebuilds that matrix from
 * scratch on each size or drawable change, dropping any zoom or pan. It needs both a size and a
 * drawable, so whichever of onSizeChanged and setImageDrawable comes last does the work.
 */
package com.weltevex.yesdzzjcx.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView
import app.callback.MultiListenerAdapter
import app.gesture.ScaleGestureListener
import app.photo.PhotoZoomAttacher

/**
 * An image that fills the view (cut as centerCrop) and that two fingers zoom and one finger moves;
 * imageMatrix always tells where the image is. The zoom is the photo zoom attacher's, up to three
 * times the filled size.
 */
class ZoomableImageView(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    private val attacher = PhotoZoomAttacher(this)
    private val scaling: ScaleGestureListener = MultiListenerAdapter(8, attacher)
    private val zoom = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            scaling.zoom(detector.scaleFactor, detector.focusX, detector.focusY)
            return true
        }
    })
    private val move = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            // Scroll distances are the old position minus the new, so they are negated to move the
            // image with the finger.
            change { postTranslate(-distanceX, -distanceY) }
            return true
        }
    })

    init {
        // MATRIX makes the view draw with the matrix as set, not one recomputed from a scale type.
        scaleType = ScaleType.MATRIX
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        fill()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        fill()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        zoom.onTouchEvent(event)
        // Scrolls are ignored while a pinch is in progress, so two fingers zoom without also
        // panning.
        if (!zoom.isInProgress) move.onTouchEvent(event)
        return true
    }

    /** Scales the image to cover the view, centred. */
    private fun fill() {
        val image = drawable ?: return
        if (width == 0 || height == 0 || image.intrinsicWidth <= 0 || image.intrinsicHeight <= 0) return
        // The larger ratio covers both sides: a 1080x1920 view and a 3000x4000 image give
        // max(0.36, 0.48) = 0.48, an image of 1440x1920 shifted by -180 in x and 0 in y, and
        // maxScale 1.44.
        val scale = maxOf(width / image.intrinsicWidth.toFloat(), height / image.intrinsicHeight.toFloat())
        attacher.maxScale = scale * 3
        change {
            setScale(scale, scale)
            postTranslate((width - image.intrinsicWidth * scale) / 2, (height - image.intrinsicHeight * scale) / 2)
        }
    }

    private fun change(step: Matrix.() -> Unit) {
        attacher.scaleMatrix.step()
        attacher.applyMatrix()
    }
}
