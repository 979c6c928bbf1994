package com.weltevex.yesdzzjcx.data.bean

enum class BankCardType(val value: Int, val description: String) {
    UNKNOWN(0, "不能识别"),
    DEBIT(1, "借记卡"),
    CREDIT(2, "信用卡"),
    QUASI_CREDIT(3, "准贷记卡"),
    PREPAID(4, "预付费卡");

    companion object {
        fun fromValue(value: Int): BankCardType = values().firstOrNull { it.value == value } ?: UNKNOWN
    }
}

/** household_register_side: the page of the register. */
enum class HouseholdRegisterSide(val value: String) {
    SUBPAGE("subpage")
}

/** vehicle_license_side: the face of the licence. */
enum class VehicleLicenseSide(val value: String) {
    FRONT("front"),
    BACK("back")
}
