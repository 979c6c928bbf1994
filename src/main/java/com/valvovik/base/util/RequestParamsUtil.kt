package com.valvovik.base.util

import com.weltevex.yesdzzjcx.data.net.RetrofitClient
import kotlin.reflect.KClass

/** Builds the web service of [service] on the shared Retrofit. */
fun <T : Any> RequestParamsUtil(service: KClass<T>): T = RetrofitClient.createService(service.java)
