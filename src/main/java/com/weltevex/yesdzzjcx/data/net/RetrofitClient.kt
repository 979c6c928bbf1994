/*
 * Builds and caches the HTTP stack for the API interfaces: a shared OkHttpClient with 30 second
 * timeouts and basic logging, and a lazily built Retrofit instance that decodes replies with
 * lenient Gson. createService hands out implementations either from that cached instance or from a
 * fresh Retrofit bound to a caller-given base URL that still reuses the shared client.
 */
package com.weltevex.yesdzzjcx.data.net

import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {

    /** The service's address: this system property when set, else the OCR stand-in's usual port here. */
    const val BASE_URL_PROPERTY = "ocr.base_url"
    /**
     * Has a trailing slash, which Retrofit requires of a base URL that carries a path.
     */
    private const val DEFAULT_BASE_URL = "http://127.0.0.1:8091/"
    
    /**
     * Built on first use by either Retrofit path; lazy is synchronized by default, so concurrent
     * first calls still share one client.
     */
    private val okHttpClient by lazy {
        createOkHttpClient()
    }
    
    /**
     * The system property is read only when this first initializes, so setting it later has no
     * effect on the cached instance.
     */
    private val retrofit by lazy {
        createRetrofit()
    }
    
    /**
     * 创建OkHttpClient
     */
    private fun createOkHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
        
        // 日志拦截器，不记录请求体，避免泄露密钥和证件信息
        val loggingInterceptor = HttpLoggingInterceptor().apply {
            // BASIC logs the request line and the response status, time and size, without headers,
            // so the form body carrying the token and image is not printed.
            level = HttpLoggingInterceptor.Level.BASIC
        }
        builder.addInterceptor(loggingInterceptor)
        
        return builder.build()
    }
    
    /**
     * 创建Retrofit
     */
    private fun createRetrofit(): Retrofit {
        val gsonBuilder = GsonBuilder()
            .setLenient() // 允许非标准JSON
        
        return Retrofit.Builder()
            .baseUrl(System.getProperty(BASE_URL_PROPERTY) ?: DEFAULT_BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()))
            .build()
    }
    
    /**
     * 创建服务
     */
    fun <T> createService(serviceClass: Class<T>): T {
        // Each call returns a new proxy, but all share this one Retrofit and its client.
        return retrofit.create(serviceClass)
    }
    
    /**
     * 创建服务（带自定义BaseUrl）
     */
    fun <T> createService(serviceClass: Class<T>, baseUrl: String): T {
        // A new Retrofit is built on every call; it uses default Gson rather than the lenient one,
        // so malformed JSON that the shared instance accepts can fail here.
        val customRetrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        
        return customRetrofit.create(serviceClass)
    }
    
    /**
     * 创建服务（使用反射）
     */
    inline fun <reified T : Any> createService(): T {
        // Resolves T to its class object and delegates to the cached-instance overload.
        return createService(T::class.java)
    }
}
