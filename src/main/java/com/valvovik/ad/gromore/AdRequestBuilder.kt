package com.valvovik.ad.gromore

import com.bytedance.sdk.openadsdk.AdSlot

/** The request of one of the app's ad code ids. */
object AdRequestBuilder {
    fun create(codeId: String): AdSlot.Builder = AdSlot.Builder().setCodeId(codeId)
}
