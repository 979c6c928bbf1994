/*
 * Takes a result value and applies one of four fragment updates, chosen by kind: setting the
 * action bar title from a spec, starting the spec or rewarded coroutine once resumed, or opening a
 * picked image with the current spec.
 */
package com.weltevex.yesdzzjcx.module.spec

import androidx.lifecycle.lifecycleScope
import app.photo.SpecActions
import com.weltevex.yesdzzjcx.data.bean.PhotoSpec

class SpecFragmentAction(val fragment: SpecFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(data: Any?) {

        when (kind) {

            0 -> {
                data as PhotoSpec?
                fragment.binding.actionBar.setTitle(data?.title ?: "一寸照片")
            }

            1 -> {
                data as Boolean
                fragment.lifecycleScope.launchWhenResumed { fragment.applySpecCoroutine() }
            }

            2 -> {
                data as Boolean
                fragment.lifecycleScope.launchWhenResumed(RewardedActionCoroutine(fragment))
            }

            // the first picked path is used together with the current spec
            else -> {
                // Throws unless data is a non-empty List whose first item is a String; spec must
                // already be set.
                data as List<*>
                val url = data[0] as String
                SpecActions.openWithImage(fragment, url, fragment.viewModel.spec.value!!)
            }
        }
    }
}
