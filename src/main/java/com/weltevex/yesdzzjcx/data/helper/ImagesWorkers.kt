package com.weltevex.yesdzzjcx.data.helper

import android.content.Context

// The recognition tasks' workers: each image in order, one outcome per image.

/** Passport data pages. */
suspend fun OcrImagesWorker(
    imagePaths: List<String>,
    context: Context,
    accessToken: String
): List<ImageRecognitionOutcome> = imagePaths.map { path ->
    recognizeWords(context, path) {
        ApiServiceHolder.service.recognizePassport(accessToken, it, null)
    }
}

/** Social security cards. */
suspend fun TextImagesWorker(
    imagePaths: List<String>,
    context: Context,
    accessToken: String
): List<CardRecognitionResult> =
    imagePaths.map { SocialSecurityCardRecognizer.recognize(context, accessToken, it) }

/** Vehicle licences, either face. */
suspend fun LicenseImagesWorker(
    imagePaths: List<String>,
    context: Context,
    accessToken: String
): List<RecognizedItem> =
    imagePaths.map { VehicleLicenseRecognizer.recognize(context, accessToken, it) }
