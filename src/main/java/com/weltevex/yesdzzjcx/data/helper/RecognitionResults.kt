package com.weltevex.yesdzzjcx.data.helper

import com.weltevex.yesdzzjcx.data.bean.BankCardResponse
import com.weltevex.yesdzzjcx.data.bean.OcrWord
import com.weltevex.yesdzzjcx.data.bean.SocialSecurityCardResponse
import com.weltevex.yesdzzjcx.data.bean.VehicleLicenseResponse
import com.weltevex.yesdzzjcx.data.bean.VehicleLicenseSide

/** One image's outcome: the service's answer, or null and why it failed. */
data class RecognitionOutcome(val imagePath: String, val response: BankCardResponse?, val error: String?)

data class CardRecognitionResult(
    val imagePath: String,
    val response: SocialSecurityCardResponse?,
    val errorMessage: String?
)

data class RecognizedItem(
    val imagePath: String,
    val side: VehicleLicenseSide,
    val response: VehicleLicenseResponse?,
    val errorMessage: String?
)

/** The recognized fields keyed by printed label (data), or null and why it failed (error). */
data class ImageRecognitionOutcome(
    val imagePath: String,
    val data: Map<String, OcrWord>?,
    val error: String?
)

typealias OcrResult = ImageRecognitionOutcome
