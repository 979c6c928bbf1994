package com.valvovik.base.util

import android.widget.CheckedTextView

/** The app's small functions of one argument; kind selects which. */
class MapFunction(val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // A tap on the agreement line off its links checks or unchecks the box.
            8 -> (value as CheckedTextView).toggle()
            // The ID photo's download: downloadImage has already told the user how it went.
            6 -> Unit
        }
    }
}
