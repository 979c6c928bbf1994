package app.photo

import android.content.Context
import com.valvovik.base.page.AgreementPages
import com.valvovik.base.page.WebPageActivity

object SpecActions {
    /** Opens an agreement page in the web page screen. */
    fun openPage(context: Context, page: AgreementPages) = WebPageActivity.start(context, page)
}
