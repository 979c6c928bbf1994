package com.weltevex.yesdzzjcx.module.spec

import kotlinx.coroutines.CoroutineScope
import util.UiHelper

/** A VIP's album path, once the storage permission is granted: the album, then the editor. */
class GrantedActionCoroutine(val fragment: SpecFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = UiHelper.pickImage(fragment, SpecFragmentAction(fragment, 3))
}
