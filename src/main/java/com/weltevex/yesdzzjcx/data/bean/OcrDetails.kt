/*
 * Holds the per-document detail records that the recognizers build from recognized labels, and
 * ResultDetail, one title-and-content row of the result screen. Every text field defaults to "",
 * so a record built from only some labels, such as a back face, has no null fields. IdCardDetail
 * and DrivingLicenseDetail use type 0 for the front face and 1 for the back. The recognizers pass
 * most fields by position, so the order of constructor parameters is part of how labels land in
 * fields.
 */
package com.weltevex.yesdzzjcx.data.bean

/**
 * Recognized cards as the result screen reads them (saved as JSON): one field per shown line, ""
 * when not recognized; type 0 is the front face, 1 the back.
 */
data class IdCardDetail(
    val type: Int = 0,
    val name: String = "", val sex: String = "", val people: String = "", val birth: String = "",
    val address: String = "", val number: String = "",
    val belong: String = "", val date: String = "", val fail: String = ""
)

/**
 * HouseholdRegisterRecognizer.filterValid fills all 22 fields by position from one label each, so
 * reordering these parameters would put values under the wrong titles.
 */
data class HouseholdDetail(
    val name: String = "", val formerName: String = "", val relationship: String = "",
    val sex: String = "", val nation: String = "", val birthday: String = "",
    val idCardNo: String = "", val householdNum: String = "", val birthAddress: String = "",
    val hometown: String = "", val otherAddress: String = "", val height: String = "",
    val bloodType: String = "", val belief: String = "", val education: String = "",
    val maritalStatus: String = "", val veteranStatus: String = "", val career: String = "",
    val workAddress: String = "", val migrateToCity: String = "", val migrateHere: String = "",
    val registerDate: String = ""
)

/**
 * The front face fills every field except fileNo and record, by position. The back (type 1) fills
 * only licenseNo, name, fileNo and record, by name, and leaves the rest "".
 */
data class DrivingLicenseDetail(
    val type: Int = 0,
    val licenseNo: String = "", val name: String = "", val sex: String = "",
    val nationality: String = "", val address: String = "", val birthday: String = "",
    val firstIssueDate: String = "", val allowedVehicleType: String = "",
    val validStartDate: String = "", val validPeriod: String = "", val validEndDate: String = "",
    val expiryDate: String = "", val issueAuthority: String = "", val status: String = "",
    val fileNo: String = "", val record: String = ""
)

/**
 * Holds the fields of both licence faces in one record; any field that was not read stays "".
 */
data class VehicleLicenseDetail(
    val type: Int = 0,
    val plateNumber: String = "", val vehicleType: String = "", val owner: String = "",
    val useCharacter: String = "", val address: String = "", val model: String = "",
    val vin: String = "", val engineNumber: String = "", val registerDate: String = "",
    val issueDate: String = "", val issuingAuthority: String = "",
    val approvedPassengerCapacity: String = "", val fileNumber: String = "",
    val grossMass: String = "", val unladenMass: String = "", val approvedLoad: String = "",
    val overallDimension: String = "", val tractionMass: String = "",
    val inspectionRecord: String = "", val fuelType: String = "", val remark: String = "",
    val certificateNumber: String = ""
)

/**
 * type is text here, unlike the integer bank_card_type in BankCardResult.
 */
data class BankCardDetail(
    val number: String = "", val bank: String = "", val type: String = "",
    val person: String = "", val time: String = ""
)

/**
 * OcrResultListParser fills all 15 fields by position, so surname takes the 姓名 label and givenName
 * takes 姓名拼音.
 */
data class PassportDetail(
    val passportType: String = "", val country: String = "", val passportNumber: String = "",
    val surname: String = "", val givenName: String = "", val nationality: String = "",
    val birthday: String = "", val sex: String = "", val birthPlace: String = "",
    val issuePlace: String = "", val issueDate: String = "", val expiryDate: String = "",
    val issuingAuthority: String = "", val mrzCode1: String = "", val mrzCode2: String = ""
)

data class SocialSecurityCardDetail(
    val cardNumber: String = "", val name: String = "", val sex: String = "",
    val nation: String = "", val birthday: String = "", val idNumber: String = "",
    val issueDate: String = "", val bankNumber: String = "", val validDate: String = "",
    val issuingAuthority: String = ""
)

/**
 * HkMacauPassRecognizer fills type 0 and the fields up to mrzCode by position; the hk* and mc*
 * groups stay "" there.
 */
data class ExitEntryPermitDetail(
    val type: Int = 0,
    val cardNumber: String = "", val nameChn: String = "", val nameEng: String = "",
    val birthday: String = "", val sex: String = "", val validDate: String = "",
    val issueAuthority: String = "", val issuePlace: String = "", val mrzCode: String = "",
    val hkType: String = "", val hkValidDate: String = "", val hkRemarks: String = "",
    val hkRoundTripNumber: String = "", val mcType: String = "", val mcValidDate: String = "",
    val mcRemarks: String = "", val mcRoundTripNumber: String = ""
)

/** One line of the result screen: a field's title and its (editable) content. */
data class ResultDetail(val title: String, var content: String)
