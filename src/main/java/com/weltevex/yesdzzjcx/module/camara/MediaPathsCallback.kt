package com.weltevex.yesdzzjcx.module.camara

/** Takes the paths of picked media (CameraActionCallback is one). */
typealias MediaPathsCallback = (Any?) -> Unit
