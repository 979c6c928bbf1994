package com.weltevex.yesdzzjcx.data.bean

import java.io.Serializable

/**
 * An ID-photo spec: the home page's type it is listed under (the page's position), its name, its
 * printed size and its size in pixels (width, height).
 */
data class PhotoSpec(val type: Int, val title: String, val spec: String, val size: List<Int>) : Serializable
