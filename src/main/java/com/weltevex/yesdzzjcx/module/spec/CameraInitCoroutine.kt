package com.weltevex.yesdzzjcx.module.spec

import com.bumptech.glide.e

fun EditCamaraFragment.cameraInitCoroutine() {
    // Kind 2 falls to the else branch, which opens the editor with the first picked path.
    e.l(this, CameraEventHandler(this, 2))
}
