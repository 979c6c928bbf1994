/*
 * Runs one OCR recognition pass over a list of image paths and publishes the outcome to
 * WordsEditViewModel. OcrImagesWorker runs on Dispatchers.IO, OcrResultListParser turns its items
 * into details, and the details are stored as a Gson JSON string together with their count. Every
 * exit path ends with loading set to false.
 */
package com.weltevex.yesdzzjcx.module.first

import com.weltevex.yesdzzjcx.data.helper.AppHelper
import com.weltevex.yesdzzjcx.data.helper.OcrImagesWorker
import com.weltevex.yesdzzjcx.data.helper.OcrResultListParser
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecognizeFormTask(
    private val viewModel: WordsEditViewModel,
    private val accessToken: String,
    private val imagePaths: List<String>
) {
    suspend fun run() {
        try {
            // Only the worker call runs on IO; parsing, JSON encoding and the view-model writes
            // run back on the caller's dispatcher.
            val items = withContext(Dispatchers.IO) {
                OcrImagesWorker(imagePaths, viewModel.application, accessToken)
            }
            val details = OcrResultListParser.parse(items)
            if (details.isEmpty()) {
                util.UiHelper.toast(viewModel.application, "识别失败，请重新上传照片")
                viewModel.recognizedCount.value = 0
                viewModel.resultJson.value = ""
            } else {
                // Example: 4 items that parse into 3 details give recognizedCount 3 and a toast
                // showing 3/4.
                val successCount = details.size
                viewModel.recognizedCount.value = successCount
                viewModel.resultJson.value = AppHelper.gson.toJson(details)
                val total = items.size
                util.UiHelper.toast(viewModel.application, "识别完成：成功 $successCount/$total 张")
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops without an error toast, and the
            // finally block still clears loading.
            if (e is CancellationException) throw e
            util.UiHelper.toast(viewModel.application, "识别异常: ${e.message}")
            viewModel.recognizedCount.value = 0
            viewModel.resultJson.value = ""
        } finally {
            viewModel.loading.value = false
        }
    }
}
