package com.weltevex.yesdzzjcx.data.helper

/**
 * Requests a new token on every call; nothing is cached here.
 */
class FetchAccessTokenAction {
    // grant type, client id, client secret
    suspend operator fun invoke() =
        AuthServiceHolder.service.getAccessToken(
            "client_credentials",
            "YOUR_CLIENT_ID",
            "YOUR_CLIENT_SECRET"
        )
}
