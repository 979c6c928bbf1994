/*
 * Turns an image path into a bank-card recognition result, and later into display rows.
 * recognizeBankCard checks and compresses the image and passes the encoded data to
 * requestBankCardRecognition. It wraps whatever comes back in a RecognitionOutcome keyed by the
 * original path, and toBankCardDetails then keeps only the successful outcomes. Both suspend
 * functions catch every exception except cancellation, which they rethrow so coroutine
 * cancellation still propagates.
 */
package com.weltevex.yesdzzjcx.data.helper

import android.content.Context
import com.weltevex.yesdzzjcx.data.bean.BankCardDetail
import com.weltevex.yesdzzjcx.data.bean.BankCardRequest
import com.weltevex.yesdzzjcx.data.bean.BankCardResponse
import com.weltevex.yesdzzjcx.data.bean.BankCardType
import com.weltevex.yesdzzjcx.data.net.recognizeBankCardWithRequest
import imageutil.ImageCompressor
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Throws only when cancelled: every failure, including exceptions, comes back as a
 * RecognitionOutcome with a null response and an error message.
 */
object BankCardRecognizer {

    /**
     * The service is resolved from ApiServiceHolder only when first read, not when this object is
     * initialised.
     */
    val serviceLazy = lazy { ApiServiceHolder.service }
    private val service by serviceLazy

    suspend fun recognizeBankCard(
        ctx: Context,
        accessToken: String,
        imagePath: String,
        detectDirection: Boolean,
        detectRisk: Boolean
    ): RecognitionOutcome {
        return try {
            val isContentUri = imagePath.startsWith("content://")
            // Content URIs skip the existence and size checks because they are not file paths, so
            // only the compressor deals with them.
            if (!isContentUri) {
                val file = File(imagePath)
                if (!file.exists()) {
                    return RecognitionOutcome(imagePath, response = null, error = "文件不存在")
                }
                // Integer division floors the size: a 4.9 MiB file gives 4 and passes, while
                // 5,242,880 bytes (5 MiB) or more gives at least 5 and is rejected.
                val fileSizeMB = file.length() / (1024 * 1024)
                val fileSizeKB = file.length() / 1024

                if (fileSizeMB > 4) {
                    return RecognitionOutcome(
                        imagePath,
                        response = null,
                        error = "图片过大（${fileSizeMB}MB）"
                    )
                }

            }
            // Encoded image, limited to 2048 x 2048
            val base64 = ImageCompressor.compress(ctx, imagePath, 2048, 2048)
                ?: return RecognitionOutcome(imagePath, response = null, error = "图片转换失败")

            val result = requestBankCardRecognition(
                accessToken = accessToken,
                base64Image = base64,
                detectDirection = detectDirection,
                detectRisk = detectRisk
            )

            // A success always wraps a response, so getOrNull is non-null here; a failure passes
            // on its exception message, which may itself be null.
            if (result.isSuccess) {
                val response = result.getOrNull()
                RecognitionOutcome(imagePath, response = response, error = null)
            } else {
                RecognitionOutcome(imagePath, response = null, error = result.exceptionOrNull()?.message)
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            RecognitionOutcome(imagePath, response = null, error = e.message)
        }
    }

    suspend fun requestBankCardRecognition(
        accessToken: String,
        base64Image: String,
        detectDirection: Boolean,
        detectRisk: Boolean
    ): Result<BankCardResponse> {
        return try {
            // A flag that is off is sent as null rather than as the string false.
            val request = BankCardRequest(
                image = base64Image,
                detect_direction = if (detectDirection) "true" else null,
                detect_risk = if (detectRisk) "true" else null
            )
            // The call runs on the IO dispatcher, so callers may invoke this from the main thread.
            val response = withContext(Dispatchers.IO) {
                service.recognizeBankCardWithRequest(accessToken, request)
            }

            // A reply with a non-zero error_code counts as failure and uses error_msg or a
            // fallback text; a missing or zero code counts as success.
            if (response.error_code != null && response.error_code != 0) {
                Result.failure(Exception(response.error_msg ?: "识别失败"))
            } else {
                Result.success(response)
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }

    fun toBankCardDetails(results: List<RecognitionOutcome>): ArrayList<BankCardDetail> {
        // Outcomes with an error or no response are dropped, so the list can be shorter than the
        // input. Missing fields become empty strings, and a missing card type becomes 0 before the
        // lookup.
        return results.filter { it.response != null && it.error == null }.mapTo(ArrayList()) {
            val result = it.response?.result
            BankCardDetail(
                number = result?.bank_card_number ?: "",
                bank = result?.bank_name ?: "",
                type = BankCardType.fromValue(result?.bank_card_type ?: 0).description,
                person = result?.holder_name ?: "",
                time = result?.valid_date ?: ""
            )
        }
    }
}
