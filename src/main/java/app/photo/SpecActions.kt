package app.photo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.valvovik.base.base.FragmentAttachActivity
import com.valvovik.base.page.AgreementPages
import com.valvovik.base.page.WebPageActivity
import com.weltevex.yesdzzjcx.data.bean.PhotoSpec

object SpecActions {
    /** Opens an agreement page in the web page screen. */
    fun openPage(context: Context, page: AgreementPages) = WebPageActivity.start(context, page)

    /** Opens the editor with the camera's shot; the camera screen closes. */
    @JvmStatic
    fun startEditPhoto(fragment: Fragment, path: String, spec: PhotoSpec) {
        openWithImage(fragment, path, spec)
        fragment.requireActivity().finish()
    }

    /** Opens the editor with the picture at path, for the spec. */
    @JvmStatic
    fun openWithImage(fragment: Fragment, path: String, spec: PhotoSpec) {
        startPage(fragment, "com.weltevex.yesdzzjcx.module.spec.EditPhotoFragment", bundleOf("path" to path, "spec" to spec))
    }

    /** Opens the fragment named page in a FragmentAttachActivity, with extras as its arguments. */
    @JvmStatic
    fun startPage(fragment: Fragment, page: String, extras: Bundle) {
        extras.putSerializable("fragmentClass", page)
        fragment.startActivity(Intent(fragment.requireContext(), FragmentAttachActivity::class.java).putExtras(extras))
    }
}
