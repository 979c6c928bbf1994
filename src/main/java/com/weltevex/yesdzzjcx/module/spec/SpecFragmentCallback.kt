/*
 * Reacts to a permission or pick result for the spec fragment. Ids 0 and 1 go on only for VIP
 * users; others get a SpecFragmentAction of kind 1 or 2 registered for the "reward_app" result. Id
 * 2 opens the image picker, whose result goes to kind 3.
 */
package com.weltevex.yesdzzjcx.module.spec

import androidx.lifecycle.lifecycleScope
import app.photo.PhotoUtils
import com.valvovik.base.util.NetworkUtil
import util.UiHelper

/**
 * id picks the flow. For ids 0 and 1, allGranted decides between going on and showing the message. list is
 * never read.
 */
class SpecFragmentCallback(val fragment: SpecFragment, private val id: Int) : (List<*>, Boolean) -> Unit {
    override fun invoke(list: List<*>, allGranted: Boolean) {

        // Passes the action to the camera presenter's observeResult under the "reward_app" key,
        // with this fragment.
        fun requireVip(kind: Int) {
            val action = SpecFragmentAction(fragment, kind)
            PhotoUtils.getApplication().cameraPresenter.observeResult(fragment, "reward_app", action)
        }

        when (id) {

            0 -> {
                if (allGranted) {
                    if (NetworkUtil.isVip()) {
                        // Runs only once the fragment is resumed; spec and index must both be
                        // non-null by then, or the !! throws.
                        fragment.lifecycleScope.launchWhenResumed {
                            PhotoUtils.startEditSpec(
                                fragment,
                                fragment.viewModel.spec.value!!,
                                fragment.viewModel.index.value!!
                            )
                        }
                    } else {
                        requireVip(1)
                    }
                } else {
                    UiHelper.fragmentToast(fragment, "请授予权限才能使用此功能")
                }
            }

            1 -> {
                if (allGranted) {
                    if (NetworkUtil.isVip()) {
                        fragment.lifecycleScope.launchWhenResumed(GrantedActionCoroutine(fragment))
                    } else {
                        requireVip(2)
                    }
                } else {
                    UiHelper.fragmentToast(fragment, "请授予权限才能使用此功能")
                }
            }
            2 -> {
                // Kind 3 falls into SpecFragmentAction's else branch, which uses only the first
                // picked path.
                UiHelper.pickImage(fragment, SpecFragmentAction(fragment, 3))
            }
            else -> {
                UiHelper.fragmentToast(fragment, "相关功能不可用")
            }
        }
    }
}
