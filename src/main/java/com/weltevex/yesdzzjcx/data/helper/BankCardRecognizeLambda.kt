/*
 * Builds a suspend block that, when run in a coroutine scope, sends the access token and bank card
 * request to the recognizer service and returns its result untyped.
 */
package com.weltevex.yesdzzjcx.data.helper

import com.weltevex.yesdzzjcx.data.bean.BankCardRequest
import com.weltevex.yesdzzjcx.data.net.recognizeBankCardWithRequest
import kotlinx.coroutines.CoroutineScope

/**
 * The service is read from BankCardRecognizer.serviceLazy only when the returned block runs, not
 * when this function is called.
 */
internal fun bankCardRecognizeLambda(
    accessToken: String,
    request: BankCardRequest
): suspend CoroutineScope.() -> Any? = {
    BankCardRecognizer.serviceLazy.value.recognizeBankCardWithRequest(accessToken, request)
}
