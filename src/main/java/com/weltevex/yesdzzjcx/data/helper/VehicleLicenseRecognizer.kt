/*
 * Reads vehicle license images through an OCR API and turns the answers into detail records.
 * recognize checks that a plain file path exists and compresses the image. It then calls
 * recognizeBothSides, which requests the front side first and asks again for the back side when
 * detectSide finds mostly back-only keys. All failures become a RecognizedItem carrying
 * errorMessage instead of an exception, except coroutine cancellation, which is rethrown.
 * buildDetails keeps only successful items and maps their words_result entries into front (type 0)
 * or back (type 1) VehicleLicenseDetail objects.
 */
package com.weltevex.yesdzzjcx.data.helper

import android.content.Context
import com.weltevex.yesdzzjcx.data.bean.VehicleLicenseDetail
import com.weltevex.yesdzzjcx.data.bean.VehicleLicenseResponse
import com.weltevex.yesdzzjcx.data.bean.VehicleLicenseSide
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import imageutil.ImageCompressor

/**
 * 行驶证识别器
 */
object VehicleLicenseRecognizer {

    /**
     * ocrApi delegates to this Lazy, so RetrofitInstance.baiduOcrApi is read on the first use of
     * ocrApi, not when the object is created. Because lazyHolder is public, its isInitialized()
     * state can be checked from outside.
     */
    val lazyHolder = lazy { RetrofitInstance.baiduOcrApi }
    val ocrApi by lazyHolder

    /**
     * 识别单张图片，自动检测正反面
     */
    suspend fun recognize(
        context: Context,
        accessToken: String,
        filePath: String
    ): RecognizedItem {
        return try {
            if (!filePath.startsWith("content://")) {
                val inputFile = File(filePath)
                if (!inputFile.exists()) {
                    return RecognizedItem(
                        imagePath = filePath,
                        side = VehicleLicenseSide.FRONT,
                        response = null,
                        errorMessage = "文件不存在"
                    )
                }
                val readSize = inputFile.length() / 1024
            }

            // The compressor's string result is passed on as the image parameter of the OCR
            // request; a null result ends with an error item.
            val compressedFile = ImageCompressor.compress(context, filePath, 2048, 2048)
            if (compressedFile == null) {
                return RecognizedItem(
                    imagePath = filePath, side = VehicleLicenseSide.FRONT,
                    response = null, errorMessage = "图片转换失败"
                )
            }

            val bothResult = recognizeBothSides(accessToken, compressedFile)
            if (bothResult.isSuccess) {
                val response = bothResult.getOrThrow()
                // The side is worked out again from the response that was finally returned, not
                // from which request produced it.
                val side = detectSide(response)
                RecognizedItem(
                    imagePath = filePath, side = side, response = response, errorMessage = null
                )
            } else {
                // Failed items default to FRONT, but buildDetails drops them anyway because their
                // response is null.
                RecognizedItem(
                    imagePath = filePath, side = VehicleLicenseSide.FRONT,
                    response = null, errorMessage = bothResult.exceptionOrNull()?.message
                )
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the calling coroutine stops instead of getting an error
            // item.
            if (e is CancellationException) throw e
            RecognizedItem(
                imagePath = filePath, side = VehicleLicenseSide.FRONT,
                response = null, errorMessage = e.message
            )
        }
    }

    /**
     * 识别行驶证：
     * 先识别正面，如果检测到是反面信息则重新识别反面
     */
    suspend fun recognizeBothSides(
        accessToken: String,
        image: String
    ): Result<VehicleLicenseResponse> {
        return try {
            val frontResult = recognizeSide(accessToken, image, VehicleLicenseSide.FRONT)
            // When the front request fails, through an error code or an exception, the back
            // request's result is returned as is, even if it also fails.
            if (!frontResult.isSuccess) {
                // 正面失败，尝试反面
                return recognizeSide(accessToken, image, VehicleLicenseSide.BACK)
            }
            val response = frontResult.getOrThrow()
            val detectedSide = detectSide(response)

            // For example, a response holding 核定载人数, 档案编号 and 检验记录 and no front keys gives
            // backHits 3 against 0, so a second OCR call is made with the BACK side.
            if (detectedSide == VehicleLicenseSide.BACK) {
                // 实际是反面，重新识别反面
                recognizeSide(accessToken, image, VehicleLicenseSide.BACK)
            } else {
                // 正式识别到正面，返回
                frontResult
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }

    /**
     * 根据返回的 words_result 内容区分正反面：
     * 正面独有：车辆类型、所有人、车辆识别代号、发动机号码、使用性质、住址
     * 反面独有：核定载人数、档案编号、检验记录、整备质量、外廓尺寸、燃油类型、证芯编号
     */
    fun detectSide(response: VehicleLicenseResponse): VehicleLicenseSide {
        val words = response.words_result ?: return VehicleLicenseSide.FRONT
        val frontKeys = listOf("车辆类型", "所有人", "车辆识别代号", "发动机号码", "使用性质", "住址")
        val backKeys = listOf("核定载人数", "档案编号", "检验记录", "整备质量", "外廓尺寸", "燃油类型", "证芯编号")
        val frontHits = frontKeys.count { words.containsKey(it) }
        val backHits = backKeys.count { words.containsKey(it) }
        // At least three back hits that strictly outnumber the front hits are needed. Three back
        // and three front hits gives FRONT, as do two back and zero front hits.
        return if (backHits >= 3 && backHits > frontHits) VehicleLicenseSide.BACK else VehicleLicenseSide.FRONT
    }

    /**
     * 指定正反面识别
     */
    suspend fun recognizeSide(
        accessToken: String,
        image: String,
        side: VehicleLicenseSide
    ): Result<VehicleLicenseResponse> {
        return try {
            // The blocking API call runs on the IO dispatcher.
            val response = withContext(Dispatchers.IO) {
                ocrApi.recognizeVehicleLicense(
                    accessToken = accessToken,
                    image = image,
                    url = null,
                    vehicleLicenseSide = side.value
                )
            }
            // A null or zero error_code counts as success; any other code becomes a failure
            // carrying error_msg or a fallback message.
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

    /**
     * 构建识别结果详情列表
     */
    fun buildDetails(results: List<RecognizedItem>): List<VehicleLicenseDetail> {
        // Items with an error or no response are dropped, so the output can be shorter than the
        // input and its indices need not match.
        return results.filter { it.response != null && it.errorMessage == null }.map { item ->
            val words = item.response?.words_result
            // A missing key or missing entry yields an empty string, so absent fields come out as
            // "" rather than null.
            fun wr(key: String): String = words?.get(key)?.words ?: ""
            if (item.side == VehicleLicenseSide.FRONT) {
                // type 0 marks front details.
                VehicleLicenseDetail(
                    type = 0,
                    plateNumber = wr("号牌号码"), vehicleType = wr("车辆类型"),
                    owner = wr("所有人"), useCharacter = wr("使用性质"),
                    address = wr("住址"), model = wr("品牌型号"),
                    vin = wr("车辆识别代号"),
                    engineNumber = wr("发动机号码"), registerDate = wr("注册日期"),
                    issueDate = wr("发证日期"), issuingAuthority = wr("发证单位")
                )
            } else {
                // type 1 marks back details.
                VehicleLicenseDetail(
                    type = 1,
                    plateNumber = wr("号牌号码"), approvedPassengerCapacity = wr("核定载人数"),
                    fileNumber = wr("档案编号"), grossMass = wr("总质量"),
                    unladenMass = wr("整备质量"), approvedLoad = wr("核定载质量"),
                    overallDimension = wr("外廓尺寸"), tractionMass = wr("准牵引总质量"),
                    inspectionRecord = wr("检验记录"), fuelType = wr("燃油类型"),
                    remark = wr("备注"), certificateNumber = wr("证芯编号")
                )
            }
        }
    }
}
