/*
 * Recognizes 港澳通行证 photos one at a time through the exit-entry permit call, keeping one outcome
 * per path in input order. filterValid then turns each recognized outcome into an
 * ExitEntryPermitDetail of type 0.
 */
package com.weltevex.yesdzzjcx.data.helper

import android.content.Context
import com.weltevex.yesdzzjcx.data.bean.ExitEntryPermitDetail

/** 港澳通行证识别器 (the front face): each image in order; throws only when cancelled. */
object HkMacauPassRecognizer {

    suspend fun recognizeAll(
        imagePaths: List<String>,
        context: Context,
        accessToken: String
    ): List<ImageRecognitionOutcome> = imagePaths.map { path ->
        recognizeWords(context, path) {
            // The last argument names the front face, whose labels are the only ones filterValid
            // reads.
            ApiServiceHolder.service.recognizeExitEntryPermit(
                accessToken, it, null, null, null, "hk_mc_passport_front"
            )
        }
    }

    /** Failed images are dropped. */
    fun filterValid(results: List<ImageRecognitionOutcome>): List<ExitEntryPermitDetail> =
        results.recognized().map { w ->
            ExitEntryPermitDetail(
                0, w.text("证件号码"), w.text("姓名"), w.text("英文姓名"), w.text("出生日期"),
                w.text("性别"), w.text("有效期限"), w.text("签发机关"), w.text("签发地点"),
                w.text("MRZCode1")
            )
        }
}
