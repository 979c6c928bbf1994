package com.weltevex.yesdzzjcx.module.spec

import androidx.lifecycle.Observer

/** Hands each observed value to the SpecFragmentAction of the same kind. */
class SpecFragmentHandler(val fragment: SpecFragment, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) = SpecFragmentAction(fragment, kind).invoke(value)
}
