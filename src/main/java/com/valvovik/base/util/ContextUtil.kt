package com.valvovik.base.util

import android.content.Context
import androidx.lifecycle.LifecycleOwner

object ContextUtil {
    @JvmStatic
    fun contextOf(owner: LifecycleOwner): Context = owner.toContext()
}
