/*
 * Validates a name and an 18-character ID number typed into the recognise dialog. Only when both
 * pass does it close the dialog and hand the trimmed pair to the confirm callback. Checks run in
 * order, and the first failure shows a toast and returns, leaving the dialog open.
 */
package com.weltevex.yesdzzjcx.data.helper

import android.app.Dialog
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.weltevex.yesdzzjcx.databinding.DialogRecognizeBinding
import com.weltevex.yesdzzjcx.module.first.ConfirmCallback

class IdCardInputListener(
    private val binding: DialogRecognizeBinding,
    private val activity: FragmentActivity,
    private val dialog: Dialog,
    private val onConfirm: ConfirmCallback
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val name = binding.editName.text?.toString()?.trim()
        if (name.isNullOrEmpty()) {
            Toast.makeText(activity, "请输入真实姓名", Toast.LENGTH_SHORT).show()
            return
        }
        val idCard = binding.editIdCard.text?.toString()?.trim()
        if (idCard.isNullOrEmpty()) {
            Toast.makeText(activity, "请输入18位身份证号", Toast.LENGTH_SHORT).show()
            return
        }

        if (!validateIdCard(idCard)) {
            Toast.makeText(activity, "身份证号码格式不正确", Toast.LENGTH_SHORT).show()
            return
        }

        dialog.dismiss()
        onConfirm(Pair(name, idCard))
    }


    private fun validateIdCard(idCard: String): Boolean {
        // 基本格式校验
        if (idCard.length != 18 || !idCard.matches(Regex("^[0-9]{17}[0-9Xx]$"))) {
            return false
        }

        // 日期校验
        val birthYear = idCard.substring(6, 10).toIntOrNull() ?: return false
        val birthMonth = idCard.substring(10, 12).toIntOrNull() ?: return false
        val birthDay = idCard.substring(12, 14).toIntOrNull() ?: return false

        // Year, month and day come from characters 6–9, 10–11 and 12–13. The regex has already
        // made them digits, and only month and day are range-checked.
        if (birthMonth !in 1..12) return false

        val daysInMonth = when (birthMonth) {
            // Gregorian leap rule: 2000 gives 29 days and 1900 gives 28, so a birth date of
            // 19000229 is rejected.
            2 -> if (birthYear % 4 == 0 && (birthYear % 100 != 0 || birthYear % 400 == 0)) 29 else 28
            4, 6, 9, 11 -> 30
            else -> 31
        }
        if (birthDay !in 1..daysInMonth) return false

        // 校验码验证
        val weights = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
        val checkCodes = charArrayOf('1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2')

        var sum = 0
        for (i in 0 until 17) {
            sum += (idCard[i] - '0') * weights[i]
        }
        // The weighted sum of the first 17 digits, taken mod 11, picks the expected last
        // character. For example, a sum of 189 gives 189 % 11 = 2, so 'X' or 'x' is required.
        val expectedCheckCode = checkCodes[sum % 11]
        return idCard[17].uppercaseChar() == expectedCheckCode
    }
}
