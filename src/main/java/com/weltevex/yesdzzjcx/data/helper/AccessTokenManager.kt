/*
 * Supplies an OCR access token, reusing the one stored in SharedPreferences while it has more than
 * five minutes left and otherwise requesting a new one through the Retrofit ApiService with client
 * credentials. A fetched token is stored with its absolute expiry time in milliseconds, so later
 * calls compare it against the current clock. prefs must be assigned before any call, and failed
 * requests yield null rather than an exception.
 */
package com.weltevex.yesdzzjcx.data.helper

import android.content.SharedPreferences
import com.weltevex.yesdzzjcx.data.net.ApiService
import com.weltevex.yesdzzjcx.data.net.RetrofitClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * OCR Access Token 缓存管理器
 *
 * 负责：
 * 1. 获取 access_token
 * 2. 使用SharedPreferences缓存token和过期时间
 * 3. 缓存的token距过期不足5分钟时重新获取
 */
object AccessTokenManager {
    
    // Token存储键
    private const val KEY_ACCESS_TOKEN = "access_token"
    private const val KEY_EXPIRES_TIME = "expires_time"
    
    // API Key与密钥
    private const val CLIENT_ID = "YOUR_CLIENT_ID"
    private const val CLIENT_SECRET = "YOUR_CLIENT_SECRET"
    
    /**
     * Must be set before the first token call; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var prefs: SharedPreferences
    // 接口服务实例，延迟创建
    private val apiServiceLazy by lazy {
        RetrofitClient.createService(ApiService::class.java)
    }
    
    /**
     * 获取access_token：缓存有效且距过期超过5分钟时直接返回，否则重新获取
     * @return access_token字符串，获取失败返回null
     */
    suspend fun getCachedAccessToken(): String? {
        val token = prefs.getString(KEY_ACCESS_TOKEN, null)
        val expiresTime = prefs.getLong(KEY_EXPIRES_TIME, 0L)
        
        val currentTime = System.currentTimeMillis()
        
        // The margin is 300,000 ms, so a token expiring in four minutes is refetched; a missing
        // expiry defaults to 0, which always forces a fetch.
        return if (token != null && expiresTime > currentTime + 5 * 60 * 1000) {
            token
        } else {
            fetchAccessToken()
        }
    }
    
    /**
     * 从服务器获取新的Access Token
     * @return access_token字符串，获取失败返回null
     */
    suspend fun fetchAccessToken(): String? {
        return try {
            val token = withContext(Dispatchers.IO) {
                apiServiceLazy.getAccessToken(
                    grantType = "client_credentials",
                    clientId = CLIENT_ID,
                    clientSecret = CLIENT_SECRET
                )
            }
            
            if (token.error?.isNotEmpty() == true) {
                token.error
                token.error_description
                null
            } else if (token.access_token?.isNotEmpty() == true) {
                // expires_in is in seconds; 3600 becomes 3,600,000 ms added to the current time to
                // give the stored expiry.
                val expiresInMillis = token.expires_in * 1000L
                val currentTime = System.currentTimeMillis()
                val expiresTime = currentTime + expiresInMillis
                
                prefs.edit()
                    .putString(KEY_ACCESS_TOKEN, token.access_token)
                    .putLong(KEY_EXPIRES_TIME, expiresTime)
                    .apply()
                
                token.expires_in
                token.access_token
            } else {
                null
            }
        } catch (e: Exception) {
            // Any thrown exception, including network errors, becomes null and nothing is cached.
            null
        }
    }
}
