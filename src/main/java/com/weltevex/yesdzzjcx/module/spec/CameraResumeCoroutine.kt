/*
 * An extension on EditCamaraFragment that opens one camera through Camera2 and starts a repeating
 * preview into the texture view. It stores the device, request builder and session in the
 * fragment's fields, where updatePreview and closeCamera use them. It returns early if the manager
 * or texture is missing, or if a device is already open.
 */
package com.weltevex.yesdzzjcx.module.spec

import android.annotation.SuppressLint
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.os.Handler
import android.os.Looper
import android.view.Surface

/** Opens the camera facing the chosen way and shows its preview in the surface view. */
@SuppressLint("MissingPermission")
fun EditCamaraFragment.cameraResumeCoroutine() {
    val manager = cameraManager ?: return
    val texture = binding.surfaceView.surfaceTexture ?: return
    if (cameraDevice != null) return
    // Takes the first camera facing lensFacing, otherwise the first camera of any kind, otherwise
    // gives up. For example, with only a back camera, a front request falls back to that camera.
    val id = manager.cameraIdList.firstOrNull {
        manager.getCameraCharacteristics(it).get(CameraCharacteristics.LENS_FACING) == lensFacing
    } ?: manager.cameraIdList.firstOrNull() ?: return
    cameraId = id
    manager.openCamera(id, object : CameraDevice.StateCallback() {
        override fun onOpened(camera: CameraDevice) {
            cameraDevice = camera
            val surface = Surface(texture)
            // The same Surface is the request's target and the session's only output, so preview
            // frames reach the texture view.
            captureRequestBuilder = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).apply { addTarget(surface) }
            camera.createCaptureSession(listOf(surface), object : CameraCaptureSession.StateCallback() {
                override fun onConfigured(session: CameraCaptureSession) {
                    captureSession = session
                    // The repeating preview can start only after the session is configured.
                    updatePreview()
                }

                override fun onConfigureFailed(session: CameraCaptureSession) {}
            }, Handler(Looper.getMainLooper()))
        }

        // Both failures close the camera and clear its fields, which lets a later call open the
        // camera again.
        override fun onDisconnected(camera: CameraDevice) = closeCamera()

        override fun onError(camera: CameraDevice, error: Int) = closeCamera()
    }, null)
}
