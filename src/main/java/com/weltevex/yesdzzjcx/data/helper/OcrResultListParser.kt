/*
 * Maps each recognized passport outcome to a PassportDetail, reading fifteen labels by position
 * into its fields.
 */
package com.weltevex.yesdzzjcx.data.helper

import com.weltevex.yesdzzjcx.data.bean.PassportDetail

/** Passport details of the recognized pages; failed images are dropped. */
object OcrResultListParser {
    /**
     * The argument order follows PassportDetail's constructor, so 姓名 becomes surname and 姓名拼音
     * becomes givenName.
     */
    fun parse(items: List<ImageRecognitionOutcome>): List<PassportDetail> = items.recognized().map { w ->
        PassportDetail(
            w.text("护照类型"), w.text("国家码"), w.text("护照号码"), w.text("姓名"),
            w.text("姓名拼音"), w.text("国籍"), w.text("生日"), w.text("性别"), w.text("出生地点"),
            w.text("护照签发地点"), w.text("签发日期"), w.text("有效期至"), w.text("签发机关"),
            w.text("MRZCode1"), w.text("MRZCode2")
        )
    }
}
