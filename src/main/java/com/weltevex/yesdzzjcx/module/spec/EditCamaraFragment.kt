/*
 * Runs the camera screen. Camera2 objects live in public fields that cameraResumeCoroutine fills.
 * The camera opens in onResume and is released in onPause. The binding gets this fragment as its
 * click listener, and onClick tells views apart by identity. The timer and size panels are
 * booleans in EditSpecViewModel, and flash changes are observed by CameraEventHandler. A shot
 * waits for the chosen timer, takes the texture view's current frame, writes it to the cache as a
 * JPEG and passes its path and the spec to the editor.
 */
package com.weltevex.yesdzzjcx.module.spec

import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.os.Bundle
import android.view.TextureView
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.photo.SpecActions
import util.UiHelper
import com.valvovik.base.base.BaseFragment
import com.weltevex.yesdzzjcx.R
import com.weltevex.yesdzzjcx.databinding.FragmentEditCamaraBinding
import com.weltevex.yesdzzjcx.module.home.ItemClickHandler
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File

/** The camera for a spec: preview, flash, switch, timer, size, shoot or pick from the album. */
@AndroidEntryPoint
class EditCamaraFragment : BaseFragment<FragmentEditCamaraBinding>(), View.OnClickListener {
    val viewModel by viewModels<EditSpecViewModel>()

    /**
     * Set in onViewCreated; until then cameraResumeCoroutine returns at once.
     */
    var cameraManager: CameraManager? = null
    var cameraId: String? = null
    /**
     * Non-null means a camera is open; cameraResumeCoroutine will not open another until
     * closeCamera clears this.
     */
    var cameraDevice: CameraDevice? = null
    var captureSession: CameraCaptureSession? = null
    var captureRequestBuilder: CaptureRequest.Builder? = null
    /**
     * Starts on the front camera; editTurn flips it between front and back.
     */
    var lensFacing = CameraCharacteristics.LENS_FACING_FRONT

    /** The timer's seconds before a shot. */
    private var seconds = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cameraManager = requireContext().getSystemService(CameraManager::class.java)
        binding.vm = viewModel
        binding.onClick = this
        binding.onItemClick = ItemClickHandler(this, 4)
        view.findViewById<View>(R.id.edit_flash)!!.setOnClickListener {
            // A null flag counts as off, so the first tap turns the flash on.
            viewModel.flashOn.value = viewModel.flashOn.value != true
        }
        viewModel.flashOn.observe(viewLifecycleOwner, Observer(CameraEventHandler(this, 0)))
        binding.surfaceView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) =
                CameraEventHandler(this@EditCamaraFragment, 1).invoke(true)

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}

            // Returning true lets the texture view release its SurfaceTexture itself.
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture) = true

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
        }
    }

    override fun onResume() {
        super.onResume()
        // onPause closed the camera, so it is reopened on every resume. If the texture is not
        // ready yet, this call does nothing.
        cameraResumeCoroutine()
    }

    override fun onPause() {
        // The device is released on every pause and opened again in onResume.
        closeCamera()
        super.onPause()
    }

    override fun onClick(v: View) {
        // Views are compared by identity with the binding's fields, so any view not listed falls
        // to the last branch.
        when (v) {
            binding.editBack -> requireActivity().finish()
            binding.editTime -> viewModel.editTime.value = viewModel.editTime.value != true
            binding.editSpin -> viewModel.editType.value = viewModel.editType.value != true
            binding.editTurn -> {
                // Closing first clears cameraDevice, which must be null before
                // cameraResumeCoroutine opens the other lens.
                lensFacing = if (lensFacing == CameraCharacteristics.LENS_FACING_FRONT) {
                    CameraCharacteristics.LENS_FACING_BACK
                } else {
                    CameraCharacteristics.LENS_FACING_FRONT
                }
                closeCamera()
                cameraResumeCoroutine()
            }
            // seconds is read when the tap launches the coroutine. With the 3-second timer, shoot
            // runs 3000 ms later, unless the lifecycle scope is cancelled first.
            binding.editShoot -> lifecycleScope.launch {
                delay(seconds * 1000L)
                shoot()
            }
            binding.editPhoto -> cameraInitCoroutine()
            binding.time0, binding.time1, binding.time2 -> {
                // time0 means no wait, time1 3 seconds and time2 10. Picking any of them closes
                // the timer panel.
                seconds = when (v) {
                    binding.time0 -> 0
                    binding.time1 -> 3
                    else -> 10
                }
                viewModel.editTime.value = false
            }
            // A tap beside an open panel closes it.
            else -> {
                viewModel.editTime.value = false
                viewModel.editType.value = false
            }
        }
    }

    /** Sends the preview request again, with the builder's current settings. */
    fun updatePreview() {
        // Does nothing until a session exists. The builder must be set whenever the session is,
        // since both come from the same onOpened.
        captureSession?.setRepeatingRequest(captureRequestBuilder!!.build(), null, null)
    }

    fun closeCamera() {
        // The session is closed before the device, and every field is cleared so the next open
        // starts fresh.
        captureSession?.close()
        captureSession = null
        cameraDevice?.close()
        cameraDevice = null
        captureRequestBuilder = null
    }

    /** Saves the preview's current frame as a JPEG and opens the editor with it. */
    private fun shoot() {
        // The TextureView bitmap is a copy of what the preview shows, at the view's size.
        val frame = binding.surfaceView.bitmap
        if (frame == null) {
            UiHelper.fragmentToast(this, "拍照失败")
            return
        }
        // The millisecond timestamp gives each shot its own file name.
        val file = File(requireContext().cacheDir, "shot_${System.currentTimeMillis()}.jpg")
        file.outputStream().use { frame.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        // spec must be set by this point; the editor receives the file path and the spec.
        SpecActions.startEditPhoto(this, file.path, viewModel.spec.value!!)
    }
}
