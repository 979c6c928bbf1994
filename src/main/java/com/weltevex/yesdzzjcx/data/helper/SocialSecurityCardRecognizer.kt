/*
 * Recognizes social security cards from images: recognize checks that a local file exists,
 * compresses the image to base64 within 2048×2048 via ImageCompressor, and passes it to
 * requestRecognition, wrapping the outcome in a CardRecognitionResult that holds either the
 * response or an error message. requestRecognition turns a nonzero error_code or a thrown
 * exception into a failed Result. mapToDetails then keeps only successful results and copies their
 * words_result fields into SocialSecurityCardDetail objects.
 */
package com.weltevex.yesdzzjcx.data.helper

import android.content.Context
import com.weltevex.yesdzzjcx.data.bean.SocialSecurityCardDetail
import com.weltevex.yesdzzjcx.data.bean.SocialSecurityCardResponse
import com.weltevex.yesdzzjcx.data.net.ApiService
import com.weltevex.yesdzzjcx.data.net.RetrofitClient
import imageutil.ImageCompressor
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 社保卡 OCR 识别封装。
 *
 * - [recognize]：识别图片中的社保卡信息，识别前先压缩转换图片。
 * - [mapToDetails]：将识别成功的结果映射为 [SocialSecurityCardDetail]。
 */
object SocialSecurityCardRecognizer {
    // 接口服务实例，延迟创建
    private val apiServiceLazy by lazy {
        RetrofitClient.createService(ApiService::class.java)
    }

    /**
     * 识别社保卡
     * - 本地文件路径需存在，content URI 不做存在性检查。
     * - 图片压缩转换失败或接口出错时，结果中带错误信息。
     */
    suspend fun recognize(
        context: Context,
        accessToken: String,
        imagePath: String
    ): CardRecognitionResult {
        return try {
            // Only plain file paths are checked; a content URI string would not resolve as a File.
            if (!imagePath.startsWith("content://")) {
                val file = File(imagePath)
                if (!file.exists()) {
                    return CardRecognitionResult(imagePath, null, "文件不存在")
                }
                val originalSizeKb = file.length() / 1024
            }

            // 压缩并转换图片，最大 2048×2048
            val base64Image = ImageCompressor.compress(
                context = context,
                source = imagePath,
                maxWidth = 2048,
                maxHeight = 2048
            )
            // A null from the compressor is reported as a conversion failure without calling the
            // API.
            if (base64Image == null) {
                return CardRecognitionResult(imagePath, null, "图片转换失败")
            }

            // Success keeps the response with no message; failure keeps the exception message,
            // which may be null.
            requestRecognition(accessToken, base64Image)
                .fold(
                    onSuccess = { response ->
                        CardRecognitionResult(imagePath, response, null)
                    },
                    onFailure = { error ->
                        CardRecognitionResult(imagePath, null, error.message)
                    }
                )
        } catch (e: Exception) {
            // Cancellation is rethrown so the caller's coroutine stops instead of receiving an
            // error result.
            if (e is CancellationException) throw e
            e.message
            CardRecognitionResult(imagePath, null, e.message)
        }
    }

    suspend fun requestRecognition(
        accessToken: String,
        base64Image: String
    ): Result<SocialSecurityCardResponse> = try {
        val response = withContext(Dispatchers.IO) {
            // The image is sent only as base64, with url passed as null.
            apiServiceLazy.recognizeSocialSecurityCard(
                accessToken = accessToken,
                image = base64Image,
                url = null
            )
        }
        // A null or zero error_code counts as success; a code of 17 becomes a failure carrying
        // error_msg, or 识别失败 when that is null.
        if (response.error_code != null && response.error_code != 0) {
            Result.failure(Exception(response.error_msg ?: "识别失败"))
        } else {
            Result.success(response)
        }
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        // Exceptions from the call, other than a cancellation, are returned as a failure instead of
        // being thrown to the caller.
        Result.failure(e)
    }

    /**
     * 将识别成功（有响应且无错误）的结果映射为社保卡详情。
     */
    fun mapToDetails(results: List<CardRecognitionResult>): List<SocialSecurityCardDetail> {
        // Failed entries are dropped, so the output can be shorter than the input while keeping
        // its order.
        return results.filter { it.response != null && it.errorMessage == null }.map { item ->
            // 按键名逐个提取字段，缺失时以空串占位。
            val words = item.response?.words_result ?: emptyMap()
            SocialSecurityCardDetail(
                cardNumber = words["card_number"]?.word ?: "",
                name = words["name"]?.word ?: "",
                sex = words["sex"]?.word ?: "",
                nation = words["nation"]?.word ?: "",
                birthday = words["birth_date"]?.word ?: "",
                idNumber = words["social_security_number"]?.word ?: "",
                issueDate = words["issue_date"]?.word ?: "",
                bankNumber = words["bank_card_number"]?.word ?: "",
                validDate = words["expiry_date"]?.word ?: "",
                issuingAuthority = words["issuing_authority"]?.word ?: ""
            )
        }
    }
}
