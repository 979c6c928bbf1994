package com.weltevex.yesdzzjcx.module.spec

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.weltevex.yesdzzjcx.data.bean.PhotoSpec
import app.photo.SpecActions

// kind 0 toggles the flash, 1 reacts to a resume, any other value opens the editor with the picked image.
class CameraEventHandler(val fragment: EditCamaraFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (kind) {
            0 -> {
                val switch = data as Boolean
                // Any failure while toggling is swallowed, so the request is left unchanged.
                try {
                    val builder = fragment.captureRequestBuilder ?: return
                    // A failed characteristics lookup counts as no flash.
                    val hasFlash = try {
                        val cameraId = fragment.cameraId
                        cameraId != null && fragment.cameraManager?.getCameraCharacteristics(cameraId)?.get(
                            CameraCharacteristics.FLASH_INFO_AVAILABLE
                        ) == true
                    } catch (e: Exception) {
                        false
                    }

                    if (!hasFlash) {
                        // Switching off needs nothing; the reset below calls here once more with off.
                        if (!switch) return
                        Toast.makeText(
                            fragment.requireContext(),
                            "当前设备不支持闪光灯",
                            Toast.LENGTH_SHORT
                        ).show()
                        // Resetting flashOn puts the toggle back to off when it was switched on
                        // and the device has no flash.
                        fragment.viewModel.flashOn.value = false
                        return
                    }

                    builder.run {
                        set(
                            CaptureRequest.FLASH_MODE,
                            if (switch) CaptureRequest.FLASH_MODE_TORCH else CaptureRequest.FLASH_MODE_OFF
                        )
                    }
                    // The changed builder has no effect until the preview request is sent again.
                    fragment.updatePreview()
                } catch (e: Exception) {
                }
            }

            1 -> {
                data as Boolean
                // The call waits until the fragment is resumed.
                fragment.lifecycleScope.launchWhenResumed {
                    fragment.cameraResumeCoroutine()
                }
            }

            else -> {
                val list = data as List<*>
                // Only the first path is used; an empty list throws.
                val path = list[0] as String
                val spec: PhotoSpec = fragment.viewModel.spec.value!!
                SpecActions.startEditPhoto(fragment, path, spec)
            }

        }
    }
}
