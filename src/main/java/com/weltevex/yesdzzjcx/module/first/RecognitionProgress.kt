package com.weltevex.yesdzzjcx.module.first

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.weltevex.yesdzzjcx.data.helper.ImageRecognitionOutcome
import com.weltevex.yesdzzjcx.data.helper.RecognizedItem

// An image's recognition progress in percent, as the tasks read it: an outcome is a finished one.

internal val ImageRecognitionOutcome.progress: LiveData<Int> get() = MutableLiveData(100)

internal val RecognizedItem.progress: LiveData<Int> get() = MutableLiveData(100)
