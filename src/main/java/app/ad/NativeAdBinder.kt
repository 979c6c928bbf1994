package app.ad

/** What a bound GDT native ad tells of itself: shown and clicked. */
interface NativeAdBinder {
    fun onAdExposed()

    fun onAdClicked()
}
