package app.ad

/** A rendered GDT native ad tells the same as a bound one. */
typealias NativeAdRenderer = NativeAdBinder
