package com.valvovik.base.base

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import kotlinx.coroutines.channels.ProducerScope

/** The fragment result listener of the channel dialog; kind selects what a result does. */
@Suppress("UNCHECKED_CAST")
class ChannelResultListener(private val kind: Int, private val target: Any?) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (kind) {
            // The channel dialog's answer ends its startup step.
            14 -> {
                val scope = target as ProducerScope<Any?>
                scope.trySend(result.getString("channel"))
                scope.close()
            }
        }
    }
}
