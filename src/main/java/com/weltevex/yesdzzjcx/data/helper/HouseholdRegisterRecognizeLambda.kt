/*
 * Wraps recognition of a batch of household register images as a suspend function object, calling
 * HouseholdRegisterRecognizer for each path with the same context, token and side.
 */
package com.weltevex.yesdzzjcx.data.helper

import android.content.Context
import com.weltevex.yesdzzjcx.data.bean.HouseholdRegisterSide
import kotlinx.coroutines.CoroutineScope

internal class HouseholdRegisterRecognizeLambda(imagePaths: List<String>, context: Context, accessToken: String, side: HouseholdRegisterSide) : suspend (CoroutineScope) -> List<ImageRecognitionOutcome> {
    private val imagePaths = imagePaths
    private val context = context
    private val accessToken = accessToken
    private val side = side
    override suspend operator fun invoke(scope: CoroutineScope): List<ImageRecognitionOutcome> {
        // Paths are recognized one after another, so outcomes keep input order; an empty list
        // returns an empty list.
        return imagePaths.mapIndexed { index, path ->
            HouseholdRegisterRecognizer.recognize(context, accessToken, path, side)
        }
    }
}
