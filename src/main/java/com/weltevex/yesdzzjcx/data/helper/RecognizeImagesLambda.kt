/*
 * Builds a suspend block that recognizes every image path with one access token and context, and
 * returns one result per path.
 */
package com.weltevex.yesdzzjcx.data.helper

import android.content.Context
import kotlinx.coroutines.CoroutineScope

internal fun recognizeImagesLambda(
    imagePaths: List<String>,
    context: Context,
    accessToken: String
): suspend CoroutineScope.() -> List<OcrResult?> = {
    val resultsList = ArrayList<OcrResult?>(imagePaths.size)
    for (imagePath in imagePaths) {
        // Calls run one after another, so results keep the order of imagePaths; an empty list
        // gives an empty result.
        resultsList.add(ApiServiceHolder.recognizeImage(context, accessToken, imagePath))
    }
    resultsList
}
