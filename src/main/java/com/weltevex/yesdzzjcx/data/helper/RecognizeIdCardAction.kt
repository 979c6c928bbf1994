/*
 * Holds a token and an ID-card request so that invoking the object later sends them through
 * ApiServiceHolder's service.
 */
package com.weltevex.yesdzzjcx.data.helper

import com.weltevex.yesdzzjcx.data.bean.IdCardRequest
import com.weltevex.yesdzzjcx.data.net.recognizeIdCardWithRequest

class RecognizeIdCardAction(
    private val accessToken: String,
    private val request: IdCardRequest
) {
    suspend operator fun invoke() =
        ApiServiceHolder.service.recognizeIdCardWithRequest(accessToken, request)
}
