package helper

import android.content.Intent
import com.valvovik.base.base.FragmentAttachActivity
import com.weltevex.yesdzzjcx.data.bean.IdPhoto
import com.weltevex.yesdzzjcx.module.manage.ManageFragment
import com.weltevex.yesdzzjcx.module.manage.PhotoListFragment

object PhotoHelper {
    /**
     * Opens the manage screen for photo, or for a new set when photo is null; its result 1 makes
     * the list reload.
     */
    @JvmStatic
    fun handlePhoto(fragment: PhotoListFragment, photo: IdPhoto?) {
        val intent = Intent(fragment.requireContext(), FragmentAttachActivity::class.java)
            .putExtra("fragmentClass", ManageFragment::class.java.name)
            .putExtra("idPhoto", photo)
        fragment.startActivityForResult(intent, 1)
    }
}
