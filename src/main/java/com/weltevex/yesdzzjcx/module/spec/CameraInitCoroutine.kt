/*
 * Opens an image picker; CameraEventHandler kind 2 edits the first picked path.
 */
package com.weltevex.yesdzzjcx.module.spec

import util.UiHelper

fun EditCamaraFragment.cameraInitCoroutine() {
    UiHelper.pickImage(this, CameraEventHandler(this, 2))
}
