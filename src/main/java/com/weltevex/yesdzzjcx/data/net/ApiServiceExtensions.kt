/*
 * Adapts request beans to ApiService calls: each extension copies the bean's snake_case properties
 * into the matching named parameters of one ApiService method and returns that method's response
 * unchanged. The token is passed separately, so a caller obtains it first and reuses it across
 * requests.
 */
package com.weltevex.yesdzzjcx.data.net

// Extension functions for ApiService to work with Request objects
suspend fun ApiService.recognizeIdCardWithRequest(
    accessToken: String,
    request: com.weltevex.yesdzzjcx.data.bean.IdCardRequest
): com.weltevex.yesdzzjcx.data.bean.IdCardResponse {
    // Null properties on the request pass straight through and are dropped from the form body;
    // idCardSide needs a non-null value because the service parameter is a non-null String.
    return recognizeIdCard(
        accessToken = accessToken,
        image = request.image,
        url = request.url,
        idCardSide = request.id_card_side,
        detectPs = request.detect_ps,
        detectRisk = request.detect_risk,
        detectQuality = request.detect_quality,
        detectPhoto = request.detect_photo,
        detectCard = request.detect_card,
        detectDirection = request.detect_direction,
        detectScreenshot = request.detect_screenshot
    )
}

suspend fun ApiService.recognizeHouseholdRegisterWithRequest(
    accessToken: String,
    request: com.weltevex.yesdzzjcx.data.bean.HouseholdRegisterRequest
): com.weltevex.yesdzzjcx.data.bean.HouseholdRegisterResponse {
    // Only the register side is copied beyond image and url.
    return recognizeHouseholdRegister(
        accessToken = accessToken,
        image = request.image,
        url = request.url,
        householdRegisterSide = request.household_register_side
    )
}

suspend fun ApiService.recognizeBankCardWithRequest(
    accessToken: String,
    request: com.weltevex.yesdzzjcx.data.bean.BankCardRequest
): com.weltevex.yesdzzjcx.data.bean.BankCardResponse {
    // Copies location and detect_quality, the only two options the bank card call accepts.
    return recognizeBankCard(
        accessToken = accessToken,
        image = request.image,
        url = request.url,
        location = request.location,
        detectQuality = request.detect_quality
    )
}
