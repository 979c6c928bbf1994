package com.valvovik.base.util

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

/** The context behind an activity or a fragment. */
fun LifecycleOwner.toContext(): Context = when (this) {
    is Fragment -> requireContext()
    else -> this as Context
}
