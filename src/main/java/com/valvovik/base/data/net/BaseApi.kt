package com.valvovik.base.data.net

import com.google.gson.JsonElement
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** An answer of the app's backend. */
class BaseResponse(val code: Int = 0, val data: JsonElement? = null)

/** The app's own backend: channel info, configs, start page and the store's tracking. */
interface BaseApi {
    @GET("api/channel")
    suspend fun fetchChannelInfo(
        @Query("deviceId") deviceId: String,
        @Query("appId") appId: String,
        @Query("version") version: Int
    ): BaseResponse

    @GET("api/config")
    suspend fun fetchConfig(@Query("appId") appId: String, @Query("name") name: String): BaseResponse

    @POST("api/store/event")
    suspend fun postStoreEvent(@Body event: Map<String, @JvmSuppressWildcards Any>): BaseResponse
}
