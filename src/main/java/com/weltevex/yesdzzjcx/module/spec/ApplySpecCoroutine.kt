/*
 * Passes the view model's current spec and index to the spec editor; both must be set.
 */
package com.weltevex.yesdzzjcx.module.spec

import app.photo.PhotoUtils

fun SpecFragment.applySpecCoroutine() {
    val spec = viewModel.spec.value!!
    val index = viewModel.index.value!!
    PhotoUtils.startEditSpec(this, spec, index)
}
