/*
 * Handles the confirm tap on the agreement sheet: it closes the sheet, ticks the agree box, then
 * runs the action that was waiting on consent.
 */
package app.agreement

import android.view.View
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet

class AgreeConfirmClick(
    private val dialog: QMUIBottomSheet,
    private val activity: AgreementActivity,
    private val onAgree: () -> Unit,
) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
        activity.getAgreeBox().isChecked = true
        onAgree.invoke()
    }
}
