package com.valvovik.base.base

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.weltevex.yesdzzjcx.R
import v4.encryptedSp

/**
 * On the "test" channel, lets the tester pick the channel this install reports; the pick is kept
 * like a channel the server gives, and is the dialog's result.
 */
class ChannelConfigDialog : DialogFragment() {
    private val channels = arrayOf("huawei", "xiaomi", "oppo", "vivo", "ads", "test")

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.channel_pick)
            .setItems(channels) { _, which ->
                val channel = channels[which]
                encryptedSp(requireContext()).edit().putString("channel", channel).apply()
                parentFragmentManager.setFragmentResult("ChannelConfigDialog", bundleOf("channel" to channel))
            }
            .create()
    }
}
