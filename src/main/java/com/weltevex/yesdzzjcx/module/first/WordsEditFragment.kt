package com.weltevex.yesdzzjcx.module.first

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.valvovik.base.base.BaseFragment
import com.valvovik.base.base.FragmentAttachActivity
import com.weltevex.yesdzzjcx.data.bean.Words
import com.weltevex.yesdzzjcx.data.helper.AppHelper
import com.weltevex.yesdzzjcx.databinding.FragmentWordsEditBinding

/** The photos to recognize and the button that recognizes them; a result opens the result screen. */
class WordsEditFragment : BaseFragment<FragmentWordsEditBinding>() {
    val viewModel by viewModels<WordsEditViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vm = viewModel
        binding.page = this
        // A failed recognition leaves the JSON empty, and no result screen opens.
        viewModel.resultJson.observe(viewLifecycleOwner) { json ->
            if (!json.isNullOrEmpty()) {
                showResult(json)
            }
        }
    }

    /** Opens the result screen for the recognized JSON, as a new result. */
    private fun showResult(json: String) {
        val type = viewModel.recognizeType.value ?: 0
        val photos = AppHelper.gson.toJson(viewModel.imageList.value ?: emptyList<String>())
        val words = Words(0, type, viewModel.recognizedCount.value ?: 0, FirstViewModel.TYPE_NAMES[type], json, photos, "")
        startActivity(
            Intent(requireContext(), FragmentAttachActivity::class.java)
                .putExtra("fragmentClass", "com.weltevex.yesdzzjcx.module.first.ResultFragment")
                .putExtra("words", words)
                .putExtra("new", true)
        )
    }
}
