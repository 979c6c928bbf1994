/*
 * Checks that RecognizeResultViewModel builds a bank card's fields in a fixed order, and that a
 * record whose content is the JSON of savedFields' output shows the same fields again when it is
 * opened as a saved record.
 */
package com.weltevex.yesdzzjcx.module.first

import androidx.lifecycle.SavedStateHandle
import com.weltevex.yesdzzjcx.data.bean.BankCardDetail
import com.weltevex.yesdzzjcx.data.bean.Words
import com.weltevex.yesdzzjcx.data.helper.AppHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A result's fields: built per type from the recognition, and the same again once saved. */
@RunWith(RobolectricTestRunner::class)
class ResultFieldsTest {
    /**
     * Builds the view model from a SavedStateHandle holding the record and the new flag, and
     * reduces resultList to title–content pairs per group, ignoring each group's first component.
     */
    private fun fields(words: Words, new: Boolean) =
        RecognizeResultViewModel(SavedStateHandle(mapOf("words" to words, "new" to new)), RuntimeEnvironment.getApplication())
            .resultList.value!!.map { (_, details) -> details.map { it.title to it.content } }

    @Test
    fun bankCardFieldsSurviveSaving() {
        val card = BankCardDetail(number = "6222 0200 1234 5678", bank = "工商银行", type = "借记卡", person = "张三", time = "12/30")
        // Type 4 with title 银行卡; the content is gson's JSON of a list with one BankCardDetail.
        val recognized = Words(0, 4, 1, "银行卡", AppHelper.gson.toJson(listOf(card)), "[]", "")

        val shown = fields(recognized, true)
        assertEquals(
            listOf(listOf("卡号" to "6222 0200 1234 5678", "银行" to "工商银行", "卡类型" to "借记卡", "持卡人" to "张三", "有效期" to "12/30")),
            shown
        )

        // Built without the new key; only its resultList is used, as savedFields' input.
        val vm = RecognizeResultViewModel(SavedStateHandle(mapOf("words" to recognized)), RuntimeEnvironment.getApplication())
        val saved = Words(1, 4, 1, "银行卡", AppHelper.gson.toJson(savedFields(vm.resultList.value!!)), "[]", "")
        // Reopened with new = false, the saved form must give the same pairs in the same order.
        assertEquals(shown, fields(saved, false))
    }
}
