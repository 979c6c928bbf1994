package app.photo

import android.content.Context
import android.media.MediaScannerConnection
import android.os.Environment
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.valvovik.base.base.BaseApplication
import com.weltevex.yesdzzjcx.App
import com.weltevex.yesdzzjcx.data.bean.PhotoSpec
import java.io.File

object PhotoUtils {
    /** The running app, whose ad manager shows the reward videos. */
    @JvmStatic
    fun getApplication(): App = BaseApplication.instance as App

    /** Opens the camera for the spec at index in its list. */
    @JvmStatic
    fun startEditSpec(fragment: Fragment, spec: PhotoSpec, index: Int) {
        SpecActions.startPage(fragment, "com.weltevex.yesdzzjcx.module.spec.EditCamaraFragment", bundleOf("item" to spec, "position" to index))
    }

    /** Copies the image at path into the gallery's pictures as name.format; throws when it cannot. */
    @JvmStatic
    fun downloadImage(context: Context, path: String, name: String, format: String): File {
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        dir.mkdirs()
        val file = File(path).copyTo(File(dir, "$name.$format"))
        MediaScannerConnection.scanFile(context, arrayOf(file.path), null, null)
        return file
    }
}
