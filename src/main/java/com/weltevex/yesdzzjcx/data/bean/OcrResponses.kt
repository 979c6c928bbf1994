package com.weltevex.yesdzzjcx.data.bean

/** One recognized field: its text. */
data class OcrWord(val words: String? = null)

/** The card answers: fields keyed by their printed label, or error_code and error_msg. */
open class WordsResponse(
    val log_id: Long? = null,
    val error_code: Int? = null,
    val error_msg: String? = null,
    val words_result_num: Int? = null,
    val words_result: Map<String, OcrWord>? = null
)

class IdCardResponse : WordsResponse()
class DrivingLicenseResponse : WordsResponse()
class ExitEntryPermitResponse : WordsResponse()
class HouseholdRegisterResponse : WordsResponse()
class PassportResponse : WordsResponse()
class VehicleLicenseResponse : WordsResponse()

data class BankCardResult(
    val bank_card_number: String? = null,
    val bank_name: String? = null,
    val bank_card_type: Int? = null,
    val holder_name: String? = null,
    val valid_date: String? = null
)

data class BankCardResponse(
    val log_id: Long? = null,
    val error_code: Int? = null,
    val error_msg: String? = null,
    val result: BankCardResult? = null
)

/** A social security card field: its text under "word". */
data class CardWord(val word: String? = null)

data class SocialSecurityCardResponse(
    val log_id: Long? = null,
    val error_code: Int? = null,
    val error_msg: String? = null,
    val words_result: Map<String, CardWord>? = null
)

/** labelmap: grey PNG, 255 on the foreground; foreground: the image with a transparent background (base64 PNGs). */
data class SegmentResponse(
    val log_id: Long? = null,
    val error_code: Int? = null,
    val error_msg: String? = null,
    val person_num: Int? = null,
    val labelmap: String? = null,
    val foreground: String? = null
)
