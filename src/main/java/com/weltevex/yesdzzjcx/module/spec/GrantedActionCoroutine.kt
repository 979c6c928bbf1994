package com.weltevex.yesdzzjcx.module.spec

import util.UiHelper
import kotlinx.coroutines.CoroutineScope

/** A VIP's album path, once the storage permission is granted: the album, then the editor. */
class GrantedActionCoroutine(val fragment: SpecFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = UiHelper.pickImage(fragment, SpecFragmentAction(fragment, 3))
}
