/*
 * Turns driving-licence photos into DrivingLicenseDetail records in two steps. recognizeAll sends
 * each path to the service one after another and keeps one outcome per image, in input order.
 * filterValid then builds a detail from each recognized outcome, choosing the face by which labels
 * are present.
 */
package com.weltevex.yesdzzjcx.data.helper

import android.content.Context
import com.weltevex.yesdzzjcx.data.bean.DrivingLicenseDetail

/** 驾驶证识别器: each image in order; throws only when cancelled. */
object DriverLicenseRecognizer {

    suspend fun recognizeAll(
        imagePaths: List<String>,
        context: Context,
        accessToken: String
    ): List<ImageRecognitionOutcome> = imagePaths.map { path ->
        recognizeWords(context, path) {
            ApiServiceHolder.service.recognizeDrivingLicense(accessToken, it, null)
        }
    }

    /** Failed images are dropped. A face with 档案编号 and no 准驾车型 is the back (type 1). */
    fun filterValid(results: List<ImageRecognitionOutcome>): List<DrivingLicenseDetail> =
        results.recognized().map { w ->
            if (w.containsKey("档案编号") && !w.containsKey("准驾车型")) {
                // For example, a face with 档案编号 and 记录 but no 准驾车型 becomes type 1, with only four
                // fields filled.
                DrivingLicenseDetail(
                    type = 1, licenseNo = w.text("证号"), name = w.text("姓名"),
                    fileNo = w.text("档案编号"), record = w.text("记录")
                )
            } else {
                DrivingLicenseDetail(
                    0, w.text("证号"), w.text("姓名"), w.text("性别"), w.text("国籍"),
                    w.text("住址"), w.text("出生日期"), w.text("初次领证日期"), w.text("准驾车型"),
                    w.text("有效起始日期"), w.text("有效期限"), w.text("有效期至"),
                    w.text("失效日期"), w.text("发证单位"), w.text("状态")
                )
            }
        }
}
