/*
 * Backs the mine page. The binding gets this fragment as page, so the layout can call its methods,
 * and each method opens a screen or a dialog. The card folder opens by class name inside
 * FragmentAttachActivity. showPermission builds a new dialog from its own binding on each call.
 */
package com.weltevex.yesdzzjcx.module.mine

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import app.agreement.LoginActivity
import app.photo.SpecActions
import app.view.onClick
import com.valvovik.base.base.BaseFragment
import com.valvovik.base.base.FragmentAttachActivity
import com.valvovik.base.base.RewardCallback
import com.valvovik.base.page.AgreementPages
import com.weltevex.yesdzzjcx.databinding.DialogLockPermissionBinding
import com.weltevex.yesdzzjcx.databinding.FragmentMineBinding

/** The main screen's mine page: sign-in, the card folder, the permissions and the agreements. */
class MineFragment : BaseFragment<FragmentMineBinding>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
    }

    fun openLogin() = startActivity(Intent(requireContext(), LoginActivity::class.java))

    /**
     * The fragment is named by a string, so renaming or moving PhotoListFragment breaks this only
     * at run time.
     */
    fun openCardFolder() = startActivity(
        Intent(requireContext(), FragmentAttachActivity::class.java)
            .putExtra("fragmentClass", "com.weltevex.yesdzzjcx.module.manage.PhotoListFragment")
    )

    fun openPage(page: AgreementPages) = SpecActions.openPage(requireActivity(), page)

    /** What each permission is for; settings opens the app's page of the system settings. */
    fun showPermission() {
        val dialogBinding = DialogLockPermissionBinding.inflate(layoutInflater)
        val dialog = AppCompatDialog(requireContext())
        dialog.setContentView(dialogBinding.root)
        dialogBinding.btnClose.onClick(RewardCallback(12, dialog))
        dialogBinding.btnSetting.onClick {
            // The dialog is dismissed before leaving, so it is not still open when the user
            // returns from settings.
            dialog.dismiss()
            // The package URI points the settings screen at this app's own details page.
            startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(Uri.fromParts("package", requireContext().packageName, null))
            )
        }
        dialog.show()
    }
}
