/*
 * Recognizes household-register pages and turns the recognized ones into HouseholdDetail records.
 * recognize sends one image along with the chosen side's value. recognizeAll runs
 * HouseholdRegisterRecognizeLambda inside coroutineScope, which calls recognize for each path in
 * turn and returns once all have finished. filterValid then maps each recognized outcome's labels
 * onto the 22 detail fields.
 */
package com.weltevex.yesdzzjcx.data.helper

import android.content.Context
import com.weltevex.yesdzzjcx.data.bean.HouseholdDetail
import com.weltevex.yesdzzjcx.data.bean.HouseholdRegisterRequest
import com.weltevex.yesdzzjcx.data.bean.HouseholdRegisterSide
import com.weltevex.yesdzzjcx.data.net.recognizeHouseholdRegisterWithRequest
import kotlinx.coroutines.coroutineScope

/** 户口本识别器: throws only when cancelled. */
object HouseholdRegisterRecognizer {

    suspend fun recognize(
        context: Context,
        accessToken: String,
        imagePath: String,
        side: HouseholdRegisterSide
    ): ImageRecognitionOutcome = recognizeWords(context, imagePath) {
        // side.value, "subpage" for the one defined side, fills household_register_side.
        ApiServiceHolder.service.recognizeHouseholdRegisterWithRequest(
            accessToken, HouseholdRegisterRequest(image = it, household_register_side = side.value)
        )
    }

    /**
     * coroutineScope makes the batch a child of the caller's coroutine, so cancelling the caller
     * also cancels the pages not yet sent.
     */
    suspend fun recognizeAll(
        imagePaths: List<String>,
        context: Context,
        accessToken: String,
        side: HouseholdRegisterSide
    ): List<ImageRecognitionOutcome> =
        coroutineScope(HouseholdRegisterRecognizeLambda(imagePaths, context, accessToken, side))

    /** Failed images are dropped. */
    fun filterValid(results: List<ImageRecognitionOutcome>): List<HouseholdDetail> =
        results.recognized().map { w ->
            HouseholdDetail(
                w.text("姓名"), w.text("曾用名"), w.text("户主或与户主关系"), w.text("性别"),
                w.text("民族"), w.text("出生日期"), w.text("公民身份证件编号"), w.text("户号"),
                w.text("出生地"), w.text("籍贯"), w.text("其他住址"), w.text("身高"),
                w.text("血型"), w.text("宗教信仰"), w.text("文化程度"), w.text("婚姻状况"),
                w.text("兵役状况"), w.text("职业"), w.text("服务处所"), w.text("迁来本市"),
                w.text("迁来本址"), w.text("登记日期")
            )
        }
}
