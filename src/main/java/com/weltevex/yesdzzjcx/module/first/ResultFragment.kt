package com.weltevex.yesdzzjcx.module.first

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.valvovik.base.base.BaseFragment
import com.weltevex.yesdzzjcx.databinding.FragmentResultBinding

/**
 * A recognition result ("words") with its fields and photos: a new one ("new" true) can be saved
 * to the card folder or recognized again, a saved one edited and saved, or deleted.
 */
class ResultFragment : BaseFragment<FragmentResultBinding>() {
    val viewModel by viewModels<RecognizeResultViewModel> {
        object : AbstractSavedStateViewModelFactory(this@ResultFragment, arguments) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
                RecognizeResultViewModel(handle, requireActivity().application) as T
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A saved result opens for viewing; 编辑 turns edit mode on.
        if (savedInstanceState == null && viewModel.isNewLiveData.value == false) {
            viewModel.editModeLiveData.value = false
        }
        binding.vm = viewModel
        binding.page = this
    }
}
