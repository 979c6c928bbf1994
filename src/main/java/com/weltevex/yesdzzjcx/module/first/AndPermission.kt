package com.weltevex.yesdzzjcx.module.first

import android.Manifest

/** The permissions the permission page asks for. */
object AndPermission {
    const val CAMERA = Manifest.permission.CAMERA
}
