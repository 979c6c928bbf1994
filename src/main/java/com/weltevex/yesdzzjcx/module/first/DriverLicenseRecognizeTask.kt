/*
 * Recognises driver licences in a batch of image paths on the IO dispatcher, keeps only the valid
 * results and publishes them as a count and a Gson JSON string on the view model. When nothing is
 * valid or an exception is thrown, both fields are reset to 0 and an empty string. The loading
 * flag is cleared in finally on every path.
 */
package com.weltevex.yesdzzjcx.module.first

import android.util.Log
import com.weltevex.yesdzzjcx.data.helper.AppHelper
import com.weltevex.yesdzzjcx.data.helper.DriverLicenseRecognizer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 驾驶证识别任务 */
internal suspend fun WordsEditViewModel.recognizeDriverLicenses(imagePaths: List<String>, accessToken: String) {
    try {
        val results = withContext(Dispatchers.IO) {
            DriverLicenseRecognizer.recognizeAll(imagePaths, getApplication(), accessToken)
        }

        val valid = DriverLicenseRecognizer.filterValid(results)
        if (valid.isEmpty()) {
            util.UiHelper.toast(getApplication(), "识别失败，请重新上传照片")
            resultCount.value = 0
            resultJson.value = ""
            Log.w("WordsEditViewModel", "驾驶证识别全部失败")
        } else {
            resultCount.value = valid.size
            val json = AppHelper.gson.toJson(valid)
            resultJson.value = json
            // The ratio is valid entries over all results, so three images with two valid gives 成功
            // 2/3 张.
            util.UiHelper.toast(getApplication(), "识别完成：成功 ${valid.size}/${results.size} 张")

            val successList = results.filter { it.data != null && it.error == null }
            for (item in successList) {
                val imagePath = item.imagePath
                item.progress.value
            }
        }
    } catch (e: Exception) {
        // Rethrowing lets cancellation stop the coroutine instead of being reported as a
        // recognition error, and finally still clears loading.
        if (e is CancellationException) throw e
        util.UiHelper.toast(getApplication(), "识别异常: ${e.message}")
        resultCount.value = 0
        resultJson.value = ""
        Log.e("WordsEditViewModel", "驾驶证识别异常", e)
    } finally {
        loading.value = false
    }
}
