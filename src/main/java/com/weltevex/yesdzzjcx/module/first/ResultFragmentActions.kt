package com.weltevex.yesdzzjcx.module.first

import com.weltevex.yesdzzjcx.R
import com.weltevex.yesdzzjcx.data.bean.ResultDetail
import com.weltevex.yesdzzjcx.data.bean.Words
import com.weltevex.yesdzzjcx.data.helper.AppHelper
import dialog.DialogBuilder

/** 删除 on a saved result: after dialog_id_card_delete's confirm, deletes it from table_words and closes the screen. */
fun ResultFragmentExitAction(page: ResultFragment) {
    val words = page.viewModel.wordsLiveData.value ?: return
    DialogBuilder().run {
        layoutId = R.layout.dialog_id_card_delete
        action = ConfirmAction(1) {
            page.viewModel.recordDao.delete(words)
            page.activity?.finish()
        }
        show(page.requireActivity())
    }
}

/**
 * 保存 on a result, with the fields as shown (and edited): a new result is added to table_words and
 * the screen closes; a saved one is written back and leaves edit mode.
 */
fun ResultFragmentSaveAction(page: ResultFragment) {
    val vm = page.viewModel
    val words = vm.wordsLiveData.value ?: return
    val saved = vm.isNewLiveData.value == false
    val recognize = AppHelper.gson.toJson(savedFields(vm.resultList.value ?: emptyList()))
    val record = Words(if (saved) words.id else 0, words.type, words.size, words.title, recognize, words.photo, words.content ?: "")
    util.UiHelper.fragmentToast(page, "保存成功")
    if (saved) {
        vm.recordDao.update(record)
        vm.editModeLiveData.value = false
    } else {
        vm.recordDao.insert(record)
        page.activity?.finish()
    }
}

/** The saved form of the fields: one title-to-content map a card, in the order shown. */
fun savedFields(list: List<Pair<Int, List<ResultDetail>>>): List<Map<String, String>> =
    list.map { (_, details) -> details.associate { it.title to it.content } }
