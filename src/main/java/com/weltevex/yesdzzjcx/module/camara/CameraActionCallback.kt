/*
 * Handles two kinds of callback input, chosen by the action code given at construction: action 0
 * treats the parameter as a Boolean torch switch, and any other action treats it as a list of
 * image paths. For the torch, the code reads the flash capability of the fragment's current
 * camera. When a flash is present it sets the flash mode on the fragment's capture request builder
 * and calls updatePreview; otherwise it shows a toast and resets flashEnabled. Path lists are
 * appended to the fragment's view-model photo list; GalleryCallback builds this class with action
 * 1 to receive gallery picks.
 */
package com.weltevex.yesdzzjcx.module.camara

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.widget.Toast

// 适配器2：处理相机操作和相册结果
class CameraActionCallback(
    private val fragment: CamaraFragment,
    private val action: Int
) : (Any?) -> Unit {
    
    override fun invoke(param: Any?) {
        when (action) {
            0 -> {
                // The cast sits before the try, so a null or non-Boolean parameter throws out of
                // invoke instead of being caught.
                val enabled = param as Boolean
                try {
                    // 检查设备是否支持闪光灯
                    fragment.captureRequestBuilder?.let {
                        // A missing camera id or manager, or any exception from the
                        // characteristics lookup, counts as having no flash unit.
                        val hasFlashUnit = try {
                            if (fragment.cameraId != null && fragment.cameraManager != null) {
                                val cameraCharacteristics = fragment.cameraManager!!.getCameraCharacteristics(fragment.cameraId!!)
                                // Comparing with true also treats a null FLASH_INFO_AVAILABLE
                                // value as unsupported.
                                cameraCharacteristics?.get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
                            } else {
                                false
                            }
                        } catch (e: Exception) {
                            false
                        }
                        if (hasFlashUnit) {
                            it.set(CaptureRequest.FLASH_MODE, 
                                if (enabled) CaptureRequest.FLASH_MODE_TORCH else CaptureRequest.FLASH_MODE_OFF
                            )
                            fragment.updatePreview()
                        } else {
                            Toast.makeText(
                                fragment.requireContext(),
                                "当前设备不支持闪光灯",
                                Toast.LENGTH_SHORT
                            ).show()
                            // Resetting the flag keeps the switch state from staying on when the
                            // hardware cannot follow it.
                            fragment.viewModel.flashEnabled.value = false
                        }
                    }
                } catch (e: Exception) {
                }
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val pathList = param as List<String>
                // A fresh list is built and assigned so the value actually changes and observers
                // are told; for example [a, b] plus [c] gives [a, b, c], and duplicates are kept.
                val currentPhotos = fragment.viewModel.list.value?.toMutableList() ?: mutableListOf()
                currentPhotos.addAll(pathList)
                fragment.viewModel.list.value = currentPhotos
            }
        }
    }
}
