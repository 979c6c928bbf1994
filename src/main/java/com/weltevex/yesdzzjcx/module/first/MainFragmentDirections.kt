/*
 * Builds the NavDirections for mainFragment's move to the permission page. The private data class
 * holds the arguments, and the companion function is the only way to create one.
 */
package com.weltevex.yesdzzjcx.module.first

import android.os.Bundle
import androidx.navigation.NavDirections
import com.weltevex.yesdzzjcx.R

/** The actions of main_nav's mainFragment, as Safe Args would write them. */
class MainFragmentDirections private constructor() {
    private data class ActionMainFragmentToPermissionRequestFragment(
        val permission: String,
        val bundle: Bundle? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_mainFragment_to_permissionRequestFragment

        /**
         * Builds a fresh Bundle on each call. bundle is put even when null, so the permission
         * page's getBundle("bundle") then returns null.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("permission", this.permission)
            result.putBundle("bundle", this.bundle)
            return result
        }
    }

    companion object {
        fun actionMainFragmentToPermissionRequestFragment(permission: String, bundle: Bundle? = null): NavDirections =
            ActionMainFragmentToPermissionRequestFragment(permission, bundle)
    }
}
