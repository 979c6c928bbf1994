/*
 * Covers the mine page's privacy policy page and the sign-in guarded by the agreement checkbox.
 * The first test checks the policy page and its web view. It then presses the sign-in entry with
 * the box unchecked and expects a visible agreement sheet; SignInPlugin.lastSignIn is set only
 * after the sheet's accept button. A second press, with the box now checked, signs in without a
 * new sheet. The second test clicks the two links in the checkbox text and expects each to start
 * its own agreement page. openMinePage is shared with CardFolderTest.
 */
package com.weltevex.yesdzzjcx.module.mine

import android.app.Activity
import android.content.DialogInterface
import android.text.Spanned
import android.text.style.ClickableSpan
import androidx.appcompat.app.AlertDialog
import app.agreement.LoginActivity
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.webview.QMUIWebView
import com.valvovik.base.page.AgreementPages
import com.valvovik.base.page.WebPageActivity
import com.valvovik.login.SignInPlugin
import com.weltevex.yesdzzjcx.R
import com.weltevex.yesdzzjcx.module.main.MainActivity
import com.weltevex.yesdzzjcx.module.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer

/** The mine page: the agreement pages, and sign-in behind the agreement check. */
@RunWith(RobolectricTestRunner::class)
class MinePageTest {
    @Test
    fun agreementPageAndSignInBehindTheAgreement() {
        val main = openMinePage()
        Ui.click(main, "隐私政策")
        val page = Ui.next(main, WebPageActivity::class.java)
        // The page's title is the policy name, and its QMUIWebView last loaded the privacy
        // policy's url.
        assertEquals("隐私政策", page.title)
        assertEquals(AgreementPages.privacyPolicy.url, shadowOf(Ui.all(page.window.decorView, QMUIWebView::class.java)[0]).lastLoadedUrl)
        // The bundled raw privacy_policy text also contains the policy name.
        assertTrue(page.resources.openRawResource(R.raw.privacy_policy).reader().readText().contains("隐私政策"))

        Ui.click(main, "登录")
        val login = Ui.next(main, LoginActivity::class.java)
        // Cleared before the press, so any value seen later comes from this sign-in.
        SignInPlugin.lastSignIn = null
        login.getQqContainer().performClick()
        Ui.idle()
        // The press shows a QMUIBottomSheet instead of signing in, since the agreement box is
        // still unchecked.
        val sheet = ShadowDialog.getLatestDialog() as QMUIBottomSheet
        assertTrue(sheet.isShowing)
        // Laid out where it can be seen: the sheet, its title, text and both buttons.
        assertTrue(sheet.rootView.width > 0 && sheet.rootView.height > 0)
        // Each of the four texts must be shown with a nonzero size, not merely be present in the
        // view tree.
        for (text in listOf("用户协议与隐私政策", "请阅读并同意", "同意并继续", "不同意")) {
            Ui.view(sheet.window!!.decorView, text).run { assertTrue(text, isShown && width > 0 && height > 0) }
        }
        // Nothing is signed in while the sheet is open.
        assertNull(SignInPlugin.lastSignIn)
        Ui.click(sheet.window!!.decorView, "同意并继续")
        // Accepting closes the sheet, checks the agreement box and then signs in.
        assertFalse(sheet.isShowing)
        assertTrue(login.getAgreeBox().isChecked)
        assertEquals("QQ", SignInPlugin.lastSignIn)

        // With the box checked no sheet is shown.
        SignInPlugin.lastSignIn = null
        login.getQqContainer().performClick()
        Ui.idle()
        // The latest dialog is still the earlier sheet, so no new one appeared.
        assertEquals(sheet, ShadowDialog.getLatestDialog())
        assertEquals("QQ", SignInPlugin.lastSignIn)
    }

    @Test
    fun agreementLinksOpenTheirPages() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val box = login.getAgreeBox()
        // The checkbox text's ClickableSpans, sorted by start so the user agreement comes before
        // the privacy terms.
        val links = (box.text as Spanned).let { text -> text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) } }
        assertEquals(listOf("《用户协议》", "《隐私条款》"), links.map { (box.text as Spanned).run { subSequence(getSpanStart(it), getSpanEnd(it)).toString() } })
        for ((link, page) in links.zip(listOf(AgreementPages.userAgreement, AgreementPages.privacyPolicy))) {
            // Each span is clicked directly, and the started intent carries the matching
            // AgreementPages entry under the page extra.
            link.onClick(box)
            assertEquals(page, shadowOf(login).nextStartedActivity.getSerializableExtra("page"))
        }
    }

    companion object {
        /** From the launcher, after the first start's consent, the main screen on its mine page. */
        fun openMinePage(): Activity {
            // Set only if absent, so later calls in the same JVM keep the url of the first
            // BackendServer.
            if (System.getProperty("app.backend.url") == null) {
                System.setProperty("app.backend.url", BackendServer.start(0).url())
            }
            // A fresh start shows the consent dialog, and its positive button leads on to
            // MainActivity.
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            Ui.waitFor { shadowOf(splash).peekNextStartedActivity() != null }
            val main = Ui.next(splash, MainActivity::class.java)
            Ui.click(main, "我的")
            return main
        }
    }
}
