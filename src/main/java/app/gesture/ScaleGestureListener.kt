package app.gesture

/** A gesture listener role of MultiListenerAdapter; no member of it is called. */
interface ScaleGestureListener
