package com.weltevex.yesdzzjcx.module.spec

import kotlinx.coroutines.CoroutineScope
import util.UiHelper

/** The album path after the reward video: the album, then the editor. */
class RewardedActionCoroutine(val fragment: SpecFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = UiHelper.pickImage(fragment, SpecFragmentAction(fragment, 3))
}
