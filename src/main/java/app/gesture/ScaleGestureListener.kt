package app.gesture

/** Told of each step of a pinch: the factor it scales by and the point it scales around. */
interface ScaleGestureListener {
    fun zoom(scaleFactor: Float, focusX: Float, focusY: Float)
}
