/*
 * Builds a suspend block that, when run in a coroutine scope, asks the vehicle license recognizer
 * to read a Base64 image for one side.
 */
package com.weltevex.yesdzzjcx.data.helper

import com.weltevex.yesdzzjcx.data.bean.VehicleLicenseSide
import kotlinx.coroutines.CoroutineScope

/**
 * The service is read from lazyHolder only when the block runs; apart from token, image and side
 * value, all arguments are fixed on every call.
 */
internal fun vehicleLicenseRecognizeLambda(
    accessToken: String,
    imageBase64: String,
    side: VehicleLicenseSide
): suspend CoroutineScope.() -> Any? = {
    VehicleLicenseRecognizer.lazyHolder.value.recognizeVehicleLicense(
        accessToken,
        imageBase64,
        null,
        "true",
        side.value,
        "false",
        "true",
        "true"
    )
}
