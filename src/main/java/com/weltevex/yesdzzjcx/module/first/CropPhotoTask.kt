/*
 * Recognizes each photo path in order on the IO dispatcher, then turns the outcomes into card
 * details and publishes them on WordsEditViewModel. On success it sets the detail count and their
 * JSON. With no details, or on an error, it sets zero and an empty string, which WordsEditFragment
 * reads as "open no result". loading is cleared in every case.
 */
package com.weltevex.yesdzzjcx.module.first

import com.weltevex.yesdzzjcx.data.helper.AppHelper
import com.weltevex.yesdzzjcx.data.helper.BankCardRecognizer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 银行卡识别任务 */
class CropPhotoTask(
    private val viewModel: WordsEditViewModel,
    private val accessToken: String,
    private val imagePaths: List<String>
) {
    suspend fun run() {
        try {
            val outcomes = withContext(Dispatchers.IO) {
                imagePaths.map { BankCardRecognizer.recognizeBankCard(viewModel.application, accessToken, it, true, false) }
            }
            val details = BankCardRecognizer.toBankCardDetails(outcomes)
            if (details.isEmpty()) {
                util.UiHelper.toast(viewModel.application, "识别失败，请重新上传照片")
                viewModel.recognizedCount.value = 0
                viewModel.resultJson.value = ""
            } else {
                viewModel.recognizedCount.value = details.size
                viewModel.resultJson.value = AppHelper.gson.toJson(details)
                util.UiHelper.toast(viewModel.application, "识别完成：成功 ${details.size}/${outcomes.size} 张")
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine ends as cancelled instead of showing an
            // error toast. The finally block still clears loading.
            if (e is CancellationException) throw e
            util.UiHelper.toast(viewModel.application, "识别异常: ${e.message}")
            viewModel.recognizedCount.value = 0
            viewModel.resultJson.value = ""
        } finally {
            viewModel.loading.value = false
        }
    }
}
