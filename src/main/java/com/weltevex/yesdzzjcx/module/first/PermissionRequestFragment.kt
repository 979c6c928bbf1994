/*
 * Checks the permission every time the page resumes, including after the system dialog closes.
 * asked limits the system request to one per fragment instance. onResult either navigates to the
 * camera with the passed bundle, or shows a toast and pops back.
 */
package com.weltevex.yesdzzjcx.module.first

import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.weltevex.yesdzzjcx.R

/**
 * The permission page: asks for the permission named by its "permission" argument; once it is
 * granted goes on to the camera with the "bundle" argument, otherwise goes back.
 */
class PermissionRequestFragment : Fragment() {
    /**
     * Not kept in saved state, so a recreated fragment may ask again.
     */
    private var asked = false
    private val request = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        onResult(granted)
    }

    override fun onResume() {
        super.onResume()
        val permission = requireArguments().getString("permission")!!
        if (ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED) {
            onResult(true)
        } else if (!asked) {
            asked = true
            request.launch(permission)
        }
    }

    private fun onResult(granted: Boolean) {
        val navController = NavHostFragment.findNavController(this)
        // Both the request callback and a following onResume can reach here. After the first call
        // has navigated, another destination is current and later calls return.
        if (navController.currentDestination?.id != R.id.permissionRequestFragment) {
            return
        }
        if (granted) {
            navController.navigate(R.id.action_permissionRequestFragment_to_camaraFragment, requireArguments().getBundle("bundle"))
        } else {
            util.UiHelper.fragmentToast(this, "请授予权限才能使用此功能")
            navController.popBackStack()
        }
    }
}
