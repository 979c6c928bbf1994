package com.weltevex.yesdzzjcx.data.helper

import android.content.Context
import com.weltevex.yesdzzjcx.data.bean.OcrWord
import com.weltevex.yesdzzjcx.data.bean.WordsResponse
import imageutil.ImageCompressor
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sends one image (compressed to at most 2048 x 2048, as base64) through [call]. Throws only when
 * cancelled: a missing file, a failed conversion, an exception or a nonzero error_code come back as
 * the error.
 */
internal suspend fun recognizeWords(
    context: Context,
    imagePath: String,
    call: suspend (String) -> WordsResponse
): ImageRecognitionOutcome = try {
    if (!imagePath.startsWith("content://") && !File(imagePath).exists()) {
        ImageRecognitionOutcome(imagePath, null, "文件不存在")
    } else {
        val base64 = ImageCompressor.compress(context, imagePath, 2048, 2048)
            ?: throw IllegalStateException("图片转换失败")
        val response = withContext(Dispatchers.IO) { call(base64) }
        if (response.error_code != null && response.error_code != 0) {
            ImageRecognitionOutcome(imagePath, null, response.error_msg ?: "识别失败")
        } else {
            ImageRecognitionOutcome(imagePath, response.words_result ?: emptyMap(), null)
        }
    }
} catch (e: Exception) {
    if (e is CancellationException) throw e
    ImageRecognitionOutcome(imagePath, null, e.message)
}

/** The field maps of the images that were recognized, in order; failed ones, and ones with no field read, are dropped. */
internal fun List<ImageRecognitionOutcome?>.recognized(): List<Map<String, OcrWord>> =
    mapNotNull { it?.takeIf { it.error == null }?.data?.takeIf { it.isNotEmpty() } }

/** A field's text, "" when it was not recognized. */
internal fun Map<String, OcrWord>.text(label: String): String = get(label)?.words ?: ""
