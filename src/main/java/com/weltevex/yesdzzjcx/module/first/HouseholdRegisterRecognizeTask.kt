/*
 * Recognises household register pages from a batch of images on the IO dispatcher and serialises
 * the valid results to JSON for the view model. The count and toast reflect how many passed
 * filtering. Failure and exceptions reset the outputs without logging, and loading is cleared in
 * finally.
 */
package com.weltevex.yesdzzjcx.module.first

import com.weltevex.yesdzzjcx.data.bean.HouseholdRegisterSide
import com.weltevex.yesdzzjcx.data.helper.AppHelper
import com.weltevex.yesdzzjcx.data.helper.HouseholdRegisterRecognizer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 户口本识别任务 */
internal suspend fun WordsEditViewModel.recognizeHouseholdRegisters(imagePaths: List<String>, accessToken: String) {
    try {
        val results = withContext(Dispatchers.IO) {
            // Every image in the batch is treated as the SUBPAGE side; no other side is requested
            // here.
            HouseholdRegisterRecognizer.recognizeAll(imagePaths, getApplication(), accessToken, HouseholdRegisterSide.SUBPAGE)
        }

        val valid = HouseholdRegisterRecognizer.filterValid(results)
        if (valid.isEmpty()) {
            util.UiHelper.toast(getApplication(), "识别失败，请重新上传照片")
            resultCount.value = 0
            resultJson.value = ""
        } else {
            resultCount.value = valid.size
            val json = AppHelper.gson.toJson(valid)
            resultJson.value = json
            // With five pages submitted and four valid, resultCount becomes 4 and the toast reads
            // 成功 4/5 张.
            util.UiHelper.toast(getApplication(), "识别完成：成功 ${valid.size}/${results.size} 张")
        }
    } catch (e: Exception) {
        // Rethrowing keeps cancellation from being shown to the user as a recognition error.
        if (e is CancellationException) throw e
        util.UiHelper.toast(getApplication(), "识别异常: ${e.message}")
        resultCount.value = 0
        resultJson.value = ""
    } finally {
        loading.value = false
    }
}
