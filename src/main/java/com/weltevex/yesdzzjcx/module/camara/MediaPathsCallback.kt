package com.weltevex.yesdzzjcx.module.camara

/** Given the paths of the media picked in the album. */
typealias MediaPathsCallback = (List<String>) -> Unit
