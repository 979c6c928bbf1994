package com.weltevex.yesdzzjcx.data.helper

import com.google.gson.Gson
import com.weltevex.yesdzzjcx.data.net.ApiService
import com.weltevex.yesdzzjcx.data.net.RetrofitClient

/** The token call's service (the one ApiService). */
object AuthServiceHolder {
    val service: ApiService by lazy { RetrofitClient.createService() }
}

object RetrofitInstance {
    val baiduOcrApi: ApiService by lazy { RetrofitClient.createService() }
}

/** Gson of the recognition results (details in and out of JSON). */
object AppHelper {
    val gson = Gson()
}
