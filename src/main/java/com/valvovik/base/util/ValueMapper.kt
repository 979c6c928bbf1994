package com.valvovik.base.util

/** The app's small mappings of one value to another, for LiveData.map; kind selects which. */
class ValueMapper(val kind: Int) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        return when (kind) {
            // A photo pager's position as the page number people read: 0 gives "1".
            3 -> ((value as Int) + 1).toString()
            else -> value ?: ""
        }
    }
}
