package com.weltevex.yesdzzjcx.data.helper

import android.content.Context
import com.weltevex.yesdzzjcx.data.bean.IdCardDetail
import com.weltevex.yesdzzjcx.data.bean.IdCardRequest
import com.weltevex.yesdzzjcx.data.net.ApiService
import com.weltevex.yesdzzjcx.data.net.RetrofitClient
import com.weltevex.yesdzzjcx.data.net.recognizeIdCardWithRequest

/** The shared ApiService, and ID card recognition. */
object ApiServiceHolder {
    val service: ApiService by lazy { RetrofitClient.createService() }

    /** Recognizes one ID card face; throws only when cancelled. */
    suspend fun recognizeImage(context: Context, accessToken: String, imagePath: String): OcrResult =
        recognizeWords(context, imagePath) {
            service.recognizeIdCardWithRequest(accessToken, IdCardRequest(image = it))
        }

    /**
     * Failed images are dropped. A face with 姓名 or 公民身份号码 is the front (type 0), any other
     * the back (type 1).
     */
    fun buildDetails(items: List<OcrResult?>): List<IdCardDetail> = items.recognized().map { w ->
        if (w.containsKey("姓名") || w.containsKey("公民身份号码")) {
            IdCardDetail(
                0, w.text("姓名"), w.text("性别"), w.text("民族"), w.text("出生"),
                w.text("住址"), w.text("公民身份号码")
            )
        } else {
            IdCardDetail(
                type = 1, belong = w.text("签发机关"), date = w.text("签发日期"),
                fail = w.text("失效日期")
            )
        }
    }
}
