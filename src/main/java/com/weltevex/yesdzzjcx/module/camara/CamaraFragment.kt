/*
 * Runs a camera2 preview on a TextureView and collects photo paths in CameraViewModel.list.
 * onViewCreated and the texture listener both lead to openCamera, which opens a device on the
 * main-thread handler. onOpened calls startPreview, and the configured session calls updatePreview
 * to start the repeating request. cameraDevice, session and captureRequestBuilder are shared state
 * that closeCamera clears when the view or texture goes and before a camera switch. Shots become
 * JPEGs in the cache directory, and the path list travels to the photo pages and on to
 * wordsEditFragment.
 */
package com.weltevex.yesdzzjcx.module.camara

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Surface
import android.view.TextureView
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.valvovik.base.base.BaseFragment
import com.valvovik.base.base.FragmentAttachActivity
import com.weltevex.yesdzzjcx.R
import com.weltevex.yesdzzjcx.databinding.FragmentCamaraBinding
import java.io.File

/**
 * The camera: a camera2 preview on surface_view; shoot (the preview's picture), flash, grid line,
 * switch between cameras, add from the album, at most 10 photos; a photo opens the photo pages,
 * and OK goes on to recognition with the photos and the type ("position").
 */
class CamaraFragment : BaseFragment<FragmentCamaraBinding>(), View.OnClickListener, TextureView.SurfaceTextureListener {
    val viewModel by viewModels<CameraViewModel>()
    var cameraManager: CameraManager? = null
    /**
     * Null until the first openCamera picks a lens. closeCamera keeps it, so reopening after the
     * texture returns uses the same camera.
     */
    var cameraId: String? = null
    /**
     * Built in startPreview for the current surface. updatePreview builds its request from this
     * builder, so changes made to it apply on the next updatePreview.
     */
    var captureRequestBuilder: CaptureRequest.Builder? = null
    private var cameraDevice: CameraDevice? = null
    private var session: CameraCaptureSession? = null
    // The camera's callbacks arrive on the main thread.
    private val handler = Handler(Looper.getMainLooper())

    // The photo pages give back the photos left after turning and deleting.
    private val photoPages = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.getStringArrayListExtra("updated_list")?.let { viewModel.list.value = it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vm = viewModel
        binding.onClick = this
        binding.onItemClick = com.valvovik.base.base.ItemClickHandler { _, _, _, position -> openPhotos(position) }
        cameraManager = requireContext().getSystemService(CameraManager::class.java)
        binding.surfaceView.surfaceTextureListener = this
        // A texture that is already available produces no onSurfaceTextureAvailable call, so the
        // camera is opened here instead.
        if (binding.surfaceView.isAvailable) {
            openCamera()
        }
    }

    override fun onDestroyView() {
        closeCamera()
        super.onDestroyView()
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) = openCamera()

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        closeCamera()
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}

    /** Opens cameraId, or the first back camera, and shows its preview. */
    @SuppressLint("MissingPermission")
    private fun openCamera() {
        val manager = cameraManager ?: return
        // Example: with ids "0" (back) and "1" (front) and no cameraId, "0" is chosen. With no
        // back camera, the first listed id is used, and with no cameras nothing opens.
        val id = cameraId ?: manager.cameraIdList.firstOrNull {
            manager.getCameraCharacteristics(it).get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_BACK
        } ?: manager.cameraIdList.firstOrNull() ?: return
        cameraId = id
        manager.openCamera(id, object : CameraDevice.StateCallback() {
            override fun onOpened(camera: CameraDevice) {
                cameraDevice = camera
                startPreview(camera)
            }

            override fun onDisconnected(camera: CameraDevice) = camera.close()

            override fun onError(camera: CameraDevice, error: Int) = camera.close()
        }, handler)
    }

    private fun startPreview(camera: CameraDevice) {
        // Returns without a session when the view is gone or the texture is not ready, since
        // binding can only be read while a view exists.
        val texture = view?.let { binding.surfaceView.surfaceTexture } ?: return
        val surface = Surface(texture)
        // The request targets only this surface, and the session below is created with the same
        // surface, as camera2 requires of every request target.
        captureRequestBuilder = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).apply { addTarget(surface) }
        @Suppress("DEPRECATION")
        camera.createCaptureSession(listOf(surface), object : CameraCaptureSession.StateCallback() {
            override fun onConfigured(captureSession: CameraCaptureSession) {
                session = captureSession
                updatePreview()
            }

            override fun onConfigureFailed(captureSession: CameraCaptureSession) {}
        }, handler)
    }

    /** Sends the preview request again, e.g. after the flash mode changed. */
    fun updatePreview() {
        val builder = captureRequestBuilder ?: return
        // Does nothing until onConfigured stores a session. setRepeatingRequest replaces any
        // earlier repeating request, so calling it again applies the builder's current settings.
        session?.setRepeatingRequest(builder.build(), null, handler)
    }

    private fun closeCamera() {
        session?.close()
        session = null
        cameraDevice?.close()
        cameraDevice = null
        captureRequestBuilder = null
    }

    override fun onClick(v: View) {
        when (v) {
            binding.camaraBack -> NavHostFragment.findNavController(this).popBackStack()
            binding.camaraLight -> {
                val enabled = viewModel.flashEnabled.value != true
                viewModel.flashEnabled.value = enabled
                CameraActionCallback(this, 0).invoke(enabled)
            }
            // Toggles the grid line, with null counting as off.
            binding.camaraLine -> viewModel.line.value = viewModel.line.value != true
            binding.camaraTurn -> switchCamera()
            binding.camaraShoot -> shoot()
            binding.camaraPhoto -> GalleryCallback(this, 0).invoke(emptyList(), true)
            // Sends a copied ArrayList of the paths under "list" and the type this screen was
            // opened with under "type".
            binding.camaraOk -> NavHostFragment.findNavController(this).navigate(
                R.id.action_camaraFragment_to_wordsEditFragment,
                bundleOf("list" to ArrayList(viewModel.list.value ?: emptyList()), "type" to viewModel.position)
            )
        }
    }

    /** Goes to the next camera facing the other way. */
    private fun switchCamera() {
        val manager = cameraManager ?: return
        // Example: on the back camera, the first id whose facing is FRONT or EXTERNAL is picked.
        // If every camera faces the same way, nothing changes. With no camera chosen yet, facing
        // is null, so any camera with a known facing qualifies.
        val facing = cameraId?.let { manager.getCameraCharacteristics(it).get(CameraCharacteristics.LENS_FACING) }
        val next = manager.cameraIdList.firstOrNull {
            manager.getCameraCharacteristics(it).get(CameraCharacteristics.LENS_FACING) != facing
        } ?: return
        closeCamera()
        cameraId = next
        // Flash is reset to off because the reopened camera starts from a fresh preview request.
        viewModel.flashEnabled.value = false
        openCamera()
    }

    /** Keeps the picture the preview shows as a photo. */
    private fun shoot() {
        // Example: with 10 paths already, only the toast shows. With 9, the shot is taken.
        if ((viewModel.list.value?.size ?: 0) >= 10) {
            util.UiHelper.fragmentToast(this, "至多添加10张图片")
            return
        }
        // This is the TextureView's current frame at the view's size, not a full-resolution
        // capture. Null means no frame is available yet.
        val picture = binding.surfaceView.bitmap ?: return
        val file = File.createTempFile("shot_", ".jpg", requireContext().cacheDir)
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        CameraActionCallback(this, 1).invoke(listOf(file.path))
    }

    /** Opens the photo pages at position, to turn or delete photos. */
    private fun openPhotos(position: Int) {
        // FragmentAttachActivity is given the fragment by class name. Its result comes back
        // through photoPages and replaces the list.
        val intent = Intent(requireContext(), FragmentAttachActivity::class.java)
            .putExtra("fragmentClass", "com.weltevex.yesdzzjcx.module.camara.PhotoFragment")
            .putStringArrayListExtra("list", ArrayList(viewModel.list.value ?: emptyList()))
            .putExtra("position", position)
        photoPages.launch(intent)
    }
}
