package common

import android.app.Activity
import app.photo.SpecActions
import com.valvovik.base.base.BaseApplication
import com.valvovik.base.page.AgreementPages
import com.valvovik.base.page.PageType

/** The running application. */
fun appInstance(): BaseApplication = BaseApplication.instance

/** Opens the agreement page a splash link names. */
fun Activity.openPage(type: PageType) {
    SpecActions.openPage(
        this,
        if (type == PageType.FIRST_LINK) AgreementPages.userAgreement else AgreementPages.privacyPolicy
    )
}
