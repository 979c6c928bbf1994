package com.valvovik.base.data.net

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The app backend's address (a setting: system property "app.backend.url") and its service. */
object NetConfigHolder {
    val constants = NetConstants

    val baseUrl: String
        get() = System.getProperty("app.backend.url", "http://127.0.0.1:8092/")!!

    private var api: Pair<String, BaseApi>? = null

    /** The service at the address the setting names now. */
    val baseApi: BaseApi
        @Synchronized get() = api?.takeIf { it.first == baseUrl }?.second
            ?: Retrofit.Builder().baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(BaseApi::class.java).also { api = baseUrl to it }
}
