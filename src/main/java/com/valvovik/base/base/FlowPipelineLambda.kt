/*
 * Runs three startup stages in strict order: an optional channel-picker dialog, the startup check,
 * then the start-page request. Each stage is a callbackFlow, and flatMapConcat starts the next
 * stage only for a value the previous one sends. A stage that never sends stalls the chain. A
 * stage that closes without sending skips all later stages.
 */
package com.valvovik.base.base

import com.umeng.commonsdk.utils.UMUtils
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapConcat

internal suspend fun BaseSplashActivity.flowPipeline() {
    val activity = this
    // The single seed value starts the chain exactly once.
    val preguaranteeFlow = kotlinx.coroutines.flow.flowOf(1).flatMapConcat {
        val channel = UMUtils.getChannelByXML(activity.application as BaseApplication)
        // Only the "test" channel lets the user pick a channel in a dialog first.
        if (channel == "test") {
            kotlinx.coroutines.flow.callbackFlow<Any?> {
                val dialog = ChannelConfigDialog()
                // Registered before the dialog is shown so its result cannot be missed; the
                // listener is bound to the activity's lifecycle.
                activity.supportFragmentManager.setFragmentResultListener(
                    "ChannelConfigDialog",
                    activity,
                    ChannelResultListener(14, this)
                )
                dialog.show(activity.supportFragmentManager, "ChannelConfigDialog")
                // Keeps the producer open until the listener closes it; callbackFlow fails if its
                // block returns without this.
                awaitClose()
            }
        } else {
            kotlinx.coroutines.flow.flowOf(1)
        }
    }.flatMapConcat {
        kotlinx.coroutines.flow.callbackFlow<Any?> {
            activity.checkStartup(this)
            awaitClose()
        }
    }.flatMapConcat {
        kotlinx.coroutines.flow.callbackFlow<Any?> {
            activity.requestStartPage(this)
            awaitClose()
        }
    }
    // Collect has no action; it only drives the chain and suspends until the last stage completes.
    preguaranteeFlow.collect()
}
