package com.weltevex.yesdzzjcx.module.spec

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.os.bundleOf
import app.photo.SpecActions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Draws the photo as the editor's frame shows it over the chosen colour at the spec's pixel size,
 * saves it as a JPEG and opens the download page with it.
 */
suspend fun SpecSaveRoutine(page: EditPhotoFragment) {
    val (width, height) = page.viewModel.spec.value!!.size
    val frame = page.binding.photoImage
    val photo = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    Canvas(photo).apply {
        drawColor(page.viewModel.color())
        scale(width / frame.width.toFloat(), height / frame.height.toFloat())
        concat(frame.imageMatrix)
        frame.drawable?.draw(this)
    }
    val file = File(page.requireContext().filesDir, "id_photo_${System.currentTimeMillis()}.jpg")
    withContext(Dispatchers.IO) {
        file.outputStream().use { photo.compress(Bitmap.CompressFormat.JPEG, 95, it) }
    }
    SpecActions.startPage(page, InfoFragment::class.java.name, bundleOf("path" to file.path, "format" to "jpg"))
}
