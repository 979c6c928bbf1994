package ad

import androidx.fragment.app.Fragment
import com.valvovik.base.base.BaseApplication
import com.weltevex.yesdzzjcx.App

/** The screens' way to the app's ad manager: its loader shows the full-screen video of a config key. */
class AdManager private constructor() {
    fun interface Loader {
        fun load(fragment: Fragment, key: String)
    }

    fun getLoader() = Loader { fragment, key ->
        (BaseApplication.instance as App).cameraPresenter.stopCamera(fragment, key)
    }

    companion object {
        private val instance = AdManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
