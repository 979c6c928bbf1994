/*
 * Builds VehicleLicenseResponse objects by serialising a words_result map with the app's Gson and
 * parsing it back, so tests can supply any set of labelled fields. side feeds labels with empty
 * values to detectSide. The second test turns buildDetails' output into JSON and reads it back as
 * VehicleLicenseDetail to check the names the result screen receives.
 */
package com.weltevex.yesdzzjcx.data.helper

import com.weltevex.yesdzzjcx.data.bean.VehicleLicenseDetail
import com.weltevex.yesdzzjcx.data.bean.VehicleLicenseResponse
import com.weltevex.yesdzzjcx.data.bean.VehicleLicenseSide.BACK
import com.weltevex.yesdzzjcx.data.bean.VehicleLicenseSide.FRONT
import org.junit.Assert.assertEquals
import org.junit.Test

/** Which face a vehicle licence answer is, and the back's fields under the result screen's names. */
class VehicleLicenseSidesTest {
    private fun response(vararg fields: Pair<String, String>) = AppHelper.gson.fromJson(
        AppHelper.gson.toJson(mapOf("words_result" to fields.associate { it.first to mapOf("words" to it.second) })),
        VehicleLicenseResponse::class.java
    )

    private fun side(vararg labels: String) =
        VehicleLicenseRecognizer.detectSide(response(*labels.map { it to "" }.toTypedArray()))

    @Test
    fun backNeedsThreeBackLabelsAndMoreThanTheFront() {
        // The second set has as many front labels as back ones and the third has only two labels,
        // so both are expected to stay FRONT.
        assertEquals(BACK, side("号牌号码", "核定载人数", "档案编号", "整备质量"))
        assertEquals(FRONT, side("车辆类型", "所有人", "住址", "核定载人数", "档案编号", "整备质量"))
        assertEquals(FRONT, side("核定载人数", "档案编号"))
    }

    @Test
    fun backFieldsReachTheResultScreen() {
        val items = listOf(
            RecognizedItem("a", BACK, response("核定载人数" to "5人", "备注" to "营运", "证芯编号" to "0123"), null),
            RecognizedItem("b", FRONT, null, "识别失败")
        )
        val json = AppHelper.gson.toJson(VehicleLicenseRecognizer.buildDetails(items))

        // single shows that the failed FRONT item, with no response, yields no detail; the one
        // left is the back, with type 1.
        val detail = AppHelper.gson.fromJson(json, Array<VehicleLicenseDetail>::class.java).single()
        assertEquals(1, detail.type)
        assertEquals("5人", detail.approvedPassengerCapacity)
        assertEquals("营运", detail.remark)
        assertEquals("0123", detail.certificateNumber)
    }
}
