package com.weltevex.yesdzzjcx.data.bean

/** oauth/2.0/token answer: a token and its lifetime in seconds, or error and error_description. */
data class AccessToken(
    val access_token: String? = null,
    val expires_in: Long = 0,
    val error: String? = null,
    val error_description: String? = null
)
