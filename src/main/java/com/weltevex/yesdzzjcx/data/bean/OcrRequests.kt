package com.weltevex.yesdzzjcx.data.bean

/** Form fields of the OCR calls that take a request object; a null field is left out. */
data class BankCardRequest(
    val image: String? = null,
    val url: String? = null,
    val location: String? = null,
    val detect_quality: String? = null,
    val detect_direction: String? = null,
    val detect_risk: String? = null
)

data class IdCardRequest(
    val image: String? = null,
    val url: String? = null,
    val id_card_side: String = "front",
    val detect_ps: String? = null,
    val detect_risk: String? = null,
    val detect_quality: String? = null,
    val detect_photo: String? = null,
    val detect_card: String? = null,
    val detect_direction: String? = null,
    val detect_screenshot: String? = null
)

data class HouseholdRegisterRequest(
    val image: String? = null,
    val url: String? = null,
    val household_register_side: String? = null
)
