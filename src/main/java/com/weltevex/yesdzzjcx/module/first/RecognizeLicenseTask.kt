/*
 * Recognizes vehicle licenses from image paths and writes the outcome into WordsEditViewModel.
 * LicenseImagesWorker runs on Dispatchers.IO, VehicleLicenseRecognizer.buildDetails turns its
 * items into details, and a non-empty result is stored as Gson JSON along with its size. Unlike
 * the other recognition tasks, this one also writes to the Android log on a total failure or an
 * exception. Loading is cleared in finally, whatever the outcome.
 */
package com.weltevex.yesdzzjcx.module.first

import android.util.Log
import com.weltevex.yesdzzjcx.data.helper.AppHelper
import com.weltevex.yesdzzjcx.data.helper.LicenseImagesWorker
import com.weltevex.yesdzzjcx.data.helper.VehicleLicenseRecognizer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecognizeLicenseTask(
    private val viewModel: WordsEditViewModel,
    private val accessToken: String,
    private val imagePaths: List<String>
) {
    suspend fun run() {
        try {
            val items = withContext(Dispatchers.IO) {
                LicenseImagesWorker(imagePaths, viewModel.application, accessToken)
            }
            // An empty details list means no image was recognized, and it is handled the same way
            // as a failure.
            val details = VehicleLicenseRecognizer.buildDetails(items)
            if (details.isEmpty()) {
                util.UiHelper.toast(viewModel.application, "识别失败，请重新上传照片")
                viewModel.recognizedCount.value = 0
                viewModel.resultJson.value = ""
                // Logged at warning level under the view-model's tag, because no exception exists
                // to attach here.
                Log.w("WordsEditViewModel", "行驶证识别全部失败")
            } else {
                val successCount = details.size
                viewModel.recognizedCount.value = successCount
                viewModel.resultJson.value = AppHelper.gson.toJson(details)
                val total = items.size
                // Example: 3 items of which 3 build details give recognizedCount 3 and a toast
                // showing 3/3.
                util.UiHelper.toast(viewModel.application, "识别完成：成功 $successCount/$total 张")
                // Items that returned a result without an error
                val successItems = items.filter { it.response != null && it.errorMessage == null }
                successItems.forEach { item ->
                    val json = item.imagePath
                    val newFields = item.progress.value
                }
            }
        } catch (e: Exception) {
            // A cancelled coroutine propagates instead of showing an error toast, and loading is
            // still cleared by finally.
            if (e is CancellationException) throw e
            util.UiHelper.toast(viewModel.application, "识别异常: ${e.message}")
            // Count and JSON are both reset, so an earlier run's result does not linger.
            viewModel.recognizedCount.value = 0
            viewModel.resultJson.value = ""
            // The throwable is passed to Log.e so that its stack trace is logged along with the
            // message.
            Log.e("WordsEditViewModel", "行驶证识别异常", e)
        } finally {
            viewModel.loading.value = false
        }
    }
}
