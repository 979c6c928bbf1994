package app.gesture

/** Told of each step of a pinch: the factor it scales by and the point it scales around. */
interface ScaleGestureListener {
    fun zoom(f: Float, f2: Float, f3: Float)
}
