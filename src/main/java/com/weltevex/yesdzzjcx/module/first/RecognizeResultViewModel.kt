/*
 * Turns a saved recognition result into rows the result screen can show, along with the texts for
 * its two buttons. The Words object is restored from saved state under "words", and a "new" flag
 * defaults to true. The init block runs once and fills type, resultList and photoList from that
 * object. Records already saved are read as a JSON list of label-to-value maps. New results are
 * parsed into the bean type chosen by Words.type and then turned into labelled rows. Two mediators
 * recompute the button captions whenever the "new" flag or the edit mode changes.
 */
package com.weltevex.yesdzzjcx.module.first

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.weltevex.yesdzzjcx.data.bean.BankCardDetail
import com.weltevex.yesdzzjcx.data.bean.DrivingLicenseDetail
import com.weltevex.yesdzzjcx.data.bean.ExitEntryPermitDetail
import com.weltevex.yesdzzjcx.data.bean.HouseholdDetail
import com.weltevex.yesdzzjcx.data.bean.IdCardDetail
import com.weltevex.yesdzzjcx.data.bean.PassportDetail
import com.weltevex.yesdzzjcx.data.bean.ResultDetail
import com.weltevex.yesdzzjcx.data.bean.SocialSecurityCardDetail
import com.weltevex.yesdzzjcx.data.bean.VehicleLicenseDetail
import com.weltevex.yesdzzjcx.data.bean.Words
import com.weltevex.yesdzzjcx.data.helper.AppHelper
import app.db.MyDatabaseHolder
import app.db.RecordDao

/**
 * Holds no logic beyond its init block and the two caption helpers, so every field below is either
 * a restored value or derived once at construction.
 */
class RecognizeResultViewModel(savedStateHandle: SavedStateHandle, app: Application) :
    ViewModel() {
    //识别的类型
    private val typeLiveData = MutableLiveData(0)
    /**
     * Exposes the same private MutableLiveData instead of a read-only view, so callers can write
     * the recognised type as well as observe it.
     */
    val type: MutableLiveData<Int> get() = typeLiveData

    /**
     * Bound to the saved-state key "words", so the value survives process death. If nothing was
     * stored under that key, the init block below skips all parsing.
     */
    val wordsLiveData: MutableLiveData<Words> = savedStateHandle.getLiveData("words")

    //是否是新识别的结果
    val isNewLiveData: MutableLiveData<Boolean> = savedStateHandle.getLiveData("new", true)

    /**
     * Declared without an initializer, so it must be assigned in the init block before anything
     * reads it.
     */
    val recordDao: RecordDao

    //修改模式
    val editModeLiveData = MutableLiveData(true)
    /**
     * Each entry pairs a group's position with that group's rows. One recognised document, or one
     * side of a card, becomes one group.
     */
    val resultList: MutableLiveData<List<Pair<Int, List<ResultDetail>>>> = MutableLiveData()
    /**
     * Starts as an empty list so observers get a non-null value even when no Words was restored.
     */
    val photoList: MutableLiveData<List<String>> = MutableLiveData(emptyList())

    /**
     * Caption of the left button; updateLeftButtonText is its only writer.
     */
    val leftButtonText: MediatorLiveData<String> = MediatorLiveData()
    val rightButtonText: MediatorLiveData<String> = MediatorLiveData()

    /**
     * Kotlin runs property initializers in declaration order before this block. editModeLiveData
     * and isNewLiveData therefore already hold values when the caption helpers first read them.
     */
    init {
        val ocrResult = MutableLiveData<String?>()
        // Opens the database through MyDatabaseHolder using the Application, not an Activity, so
        // the handle does not pin a screen.
        recordDao = MyDatabaseHolder.getDatabase(app).recordDao()
        // Each source callback ignores the emitted value and recomputes from both flags, so a
        // change to either one yields a consistent caption.
        leftButtonText.addSource(editModeLiveData) {
            updateLeftButtonText(leftButtonText, this)
        }
        leftButtonText.addSource(isNewLiveData) {
            updateLeftButtonText(leftButtonText, this)
        }
        // Called directly because mediator sources only fire while the mediator is observed.
        // Without this call, the caption would stay unset until the first observer attached.
        updateLeftButtonText(leftButtonText, this)
        rightButtonText.addSource(editModeLiveData) {
            updateRightButtonText(rightButtonText, this)
        }
        rightButtonText.addSource(isNewLiveData) {
            updateRightButtonText(rightButtonText, this)
        }
        updateRightButtonText(rightButtonText, this)
        // Runs only when a Words was restored. Otherwise type stays 0, resultList has no value and
        // photoList stays empty.
        wordsLiveData.value?.let {
            ocrResult.value = it.recognize
            typeLiveData.value = it.type
            val type = it.type
            val recognize = it.recognize
            // A null flag fails the `== false` test and takes the new-result path. A saved record
            // with null recognize text also falls through to the type-specific parsing.
            resultList.value = if (isNewLiveData.value == false && recognize != null) {
                // 已保存的结果以 List<Map<String, String>> 形式存储
                try {
                    // An anonymous TypeToken subclass keeps the generic List<Map<String, String>>
                    // type that erasure would lose, so Gson builds maps rather than raw objects.
                    // Each map becomes rows in its iteration order.
                    val listType = object : TypeToken<List<Map<String, String>>>() {}.type
                    Gson().fromJson<List<Map<String, String>>>(recognize, listType)
                        .mapIndexed { index, map ->
                            index to map.map { entry -> ResultDetail(entry.key, entry.value) }
                        }
                } catch (e: Exception) {
                    // Any parse failure, including malformed JSON, leaves the saved record with no
                    // groups rather than crashing construction.
                    emptyList()
                }
            } else {
                // Dispatches on Words.type: 0 to 7 each pick a bean class, and any other value
                // yields no groups. A null recognize or an unparsable string also ends in an empty
                // list through the elvis fallback.
                val details: List<List<ResultDetail>> = when (type) {
                    // For beans with two faces, detail.type == 0 selects the first field set and
                    // any other value selects the second. For example, an array holding a side-0
                    // and a side-1 IdCardDetail yields two groups, with six rows and three rows.
                    0 -> recognize?.jsonToList<IdCardDetail>()?.map { detail ->
                        if (detail.type == 0) listOf(
                            ResultDetail("姓名", detail.name),
                            ResultDetail("性别", detail.sex),
                            ResultDetail("民族", detail.people),
                            ResultDetail("出生日期", detail.birth),
                            ResultDetail("住址", detail.address),
                            ResultDetail("身份证号", detail.number)
                        ) else listOf(
                            ResultDetail("签发机关", detail.belong),
                            ResultDetail("签发日期", detail.date),
                            ResultDetail("失效日期", detail.fail)
                        )
                    } ?: emptyList()

                    // Has a single layout. Every HouseholdDetail in the array maps to the same 22
                    // labelled rows.
                    1 -> recognize?.jsonToList<HouseholdDetail>()?.map { detail ->
                        listOf(
                            ResultDetail("姓名", detail.name),
                            ResultDetail("曾用名", detail.formerName),
                            ResultDetail("与户主关系", detail.relationship),
                            ResultDetail("性别", detail.sex),
                            ResultDetail("民族", detail.nation),
                            ResultDetail("出生日期", detail.birthday),
                            ResultDetail("身份证号", detail.idCardNo),
                            ResultDetail("户号", detail.householdNum),
                            ResultDetail("出生地", detail.birthAddress),
                            ResultDetail("籍贯", detail.hometown),
                            ResultDetail("其他住址", detail.otherAddress),
                            ResultDetail("身高", detail.height),
                            ResultDetail("血型", detail.bloodType),
                            ResultDetail("宗教信仰", detail.belief),
                            ResultDetail("文化程度", detail.education),
                            ResultDetail("婚姻状况", detail.maritalStatus),
                            ResultDetail("兵役状况", detail.veteranStatus),
                            ResultDetail("职业", detail.career),
                            ResultDetail("服务处所", detail.workAddress),
                            ResultDetail("迁来本市", detail.migrateToCity),
                            ResultDetail("迁往本址", detail.migrateHere),
                            ResultDetail("登记日期", detail.registerDate)
                        )
                    } ?: emptyList()

                    // Side 0 gives 14 rows. Any other side gives 4 rows, repeating the number and
                    // name beside the file number and record.
                    2 -> recognize?.jsonToList<DrivingLicenseDetail>()?.map { detail ->
                        if (detail.type == 0) listOf(
                            ResultDetail("证号", detail.licenseNo),
                            ResultDetail("姓名", detail.name),
                            ResultDetail("性别", detail.sex),
                            ResultDetail("国籍", detail.nationality),
                            ResultDetail("住址", detail.address),
                            ResultDetail("出生日期", detail.birthday),
                            ResultDetail("初次领证日期", detail.firstIssueDate),
                            ResultDetail("准驾车型", detail.allowedVehicleType),
                            ResultDetail("有效起始日期", detail.validStartDate),
                            ResultDetail("有效期限", detail.validPeriod),
                            ResultDetail("有效期至", detail.validEndDate),
                            ResultDetail("失效日期", detail.expiryDate),
                            ResultDetail("发证单位", detail.issueAuthority),
                            ResultDetail("状态", detail.status)
                        ) else listOf(
                            ResultDetail("证号", detail.licenseNo),
                            ResultDetail("姓名", detail.name),
                            ResultDetail("档案编号", detail.fileNo),
                            ResultDetail("记录", detail.record)
                        )
                    } ?: emptyList()

                    // Both layouts start with the plate number. Side 0 then lists registration
                    // fields (11 rows in all), and the other side lists mass and inspection fields
                    // (12 rows).
                    3 -> recognize?.jsonToList<VehicleLicenseDetail>()?.map { detail ->
                        if (detail.type == 0) listOf(
                            ResultDetail("号牌号码", detail.plateNumber),
                            ResultDetail("车辆类型", detail.vehicleType),
                            ResultDetail("所有人", detail.owner),
                            ResultDetail("使用性质", detail.useCharacter),
                            ResultDetail("住址", detail.address),
                            ResultDetail("品牌型号", detail.model),
                            ResultDetail("车辆识别代号", detail.vin),
                            ResultDetail("发动机号码", detail.engineNumber),
                            ResultDetail("注册日期", detail.registerDate),
                            ResultDetail("发证日期", detail.issueDate),
                            ResultDetail("发证单位", detail.issuingAuthority)
                        ) else listOf(
                            ResultDetail("号牌号码", detail.plateNumber),
                            ResultDetail("核定载人数", detail.approvedPassengerCapacity),
                            ResultDetail("档案编号", detail.fileNumber),
                            ResultDetail("总质量", detail.grossMass),
                            ResultDetail("整备质量", detail.unladenMass),
                            ResultDetail("核定载质量", detail.approvedLoad),
                            ResultDetail("外廓尺寸", detail.overallDimension),
                            ResultDetail("准牵引总质量", detail.tractionMass),
                            ResultDetail("检验记录", detail.inspectionRecord),
                            ResultDetail("燃油类型", detail.fuelType),
                            ResultDetail("备注", detail.remark),
                            ResultDetail("证芯编号", detail.certificateNumber)
                        )
                    } ?: emptyList()

                    // Here detail.type is shown as a row value, the card type, and does not choose
                    // a layout. Every bank card therefore yields the same 5 rows.
                    4 -> recognize?.jsonToList<BankCardDetail>()?.map { detail ->
                        listOf(
                            ResultDetail("卡号", detail.number),
                            ResultDetail("银行", detail.bank),
                            ResultDetail("卡类型", detail.type),
                            ResultDetail("持卡人", detail.person),
                            ResultDetail("有效期", detail.time)
                        )
                    } ?: emptyList()

                    // Maps surname and given name onto the two name labels and keeps both
                    // machine-readable-zone lines as separate rows, 15 rows per passport.
                    5 -> recognize?.jsonToList<PassportDetail>()?.map { detail ->
                        listOf(
                            ResultDetail("护照类型", detail.passportType),
                            ResultDetail("国家码", detail.country),
                            ResultDetail("护照号码", detail.passportNumber),
                            ResultDetail("姓名", detail.surname),
                            ResultDetail("姓名拼音", detail.givenName),
                            ResultDetail("国籍", detail.nationality),
                            ResultDetail("生日", detail.birthday),
                            ResultDetail("性别", detail.sex),
                            ResultDetail("出生地点", detail.birthPlace),
                            ResultDetail("护照签发地点", detail.issuePlace),
                            ResultDetail("签发日期", detail.issueDate),
                            ResultDetail("有效期至", detail.expiryDate),
                            ResultDetail("签发机关", detail.issuingAuthority),
                            ResultDetail("MRZCode1", detail.mrzCode1),
                            ResultDetail("MRZCode2", detail.mrzCode2)
                        )
                    } ?: emptyList()

                    // Single layout of 10 rows per card. Bank number and social security number
                    // stay separate rows.
                    6 -> recognize?.jsonToList<SocialSecurityCardDetail>()?.map { detail ->
                        listOf(
                            ResultDetail("卡号", detail.cardNumber),
                            ResultDetail("姓名", detail.name),
                            ResultDetail("性别", detail.sex),
                            ResultDetail("民族", detail.nation),
                            ResultDetail("出生日期", detail.birthday),
                            ResultDetail("社会保障号码", detail.idNumber),
                            ResultDetail("发卡日期", detail.issueDate),
                            ResultDetail("银行卡号", detail.bankNumber),
                            ResultDetail("有效期限", detail.validDate),
                            ResultDetail("发卡机构", detail.issuingAuthority)
                        )
                    } ?: emptyList()

                    // Side 0 holds the permit's identity fields (9 rows). Any other side holds the
                    // Hong Kong and Macau endorsement fields (8 rows), four for each region.
                    7 -> recognize?.jsonToList<ExitEntryPermitDetail>()?.map { detail ->
                        if (detail.type == 0) listOf(
                            ResultDetail("证件号码", detail.cardNumber),
                            ResultDetail("姓名", detail.nameChn),
                            ResultDetail("姓名（英文）", detail.nameEng),
                            ResultDetail("出生日期", detail.birthday),
                            ResultDetail("性别", detail.sex),
                            ResultDetail("有效期限", detail.validDate),
                            ResultDetail("签发机关", detail.issueAuthority),
                            ResultDetail("签发地点", detail.issuePlace),
                            ResultDetail("MRZ码", detail.mrzCode)
                        ) else listOf(
                            ResultDetail("香港签注-种类", detail.hkType),
                            ResultDetail("香港签注-有效期", detail.hkValidDate),
                            ResultDetail("香港签注-备注", detail.hkRemarks),
                            ResultDetail("香港签注-往返有效", detail.hkRoundTripNumber),
                            ResultDetail("澳门签注-种类", detail.mcType),
                            ResultDetail("澳门签注-有效期", detail.mcValidDate),
                            ResultDetail("澳门签注-备注", detail.mcRemarks),
                            ResultDetail("澳门签注-往返有效", detail.mcRoundTripNumber)
                        )
                    } ?: emptyList()

                    else -> emptyList()
                }
                // Tags each group with its position in the parsed array, giving the same shape as
                // the saved-record branch.
                details.mapIndexed { index, list -> index to list }
            }
            // Uses postValue, which delivers on the main thread later, while resultList above is
            // set at once. A malformed photo string yields an empty list.
            photoList.postValue(it.photo.jsonToList<String>().toList())
        }
    }

    /**
     * Both helpers read isNewLiveData and editModeLiveData with `!!`, so they depend on
     * editModeLiveData starting at true and on the "new" flag defaulting to true.
     */
    companion object {
        /**
         * Declared in the companion and given the instance, whose editModeLiveData it reads.
         */
        fun updateLeftButtonText(
            data: MediatorLiveData<String>,
            n: RecognizeResultViewModel
        ) {
            // A saved record in edit mode gives "取消", and a saved record not in edit mode gives
            // "删除". Whenever the result is new, edit mode is ignored and the caption is "重新识别".
            data.value = if (!n.isNewLiveData.value!! && n.editModeLiveData.value!!) {
                "取消"
            } else if (!n.isNewLiveData.value!! && !n.editModeLiveData.value!!) {
                "删除"
            } else {
                "重新识别"
            }
        }

        /**
         * Mirrors the left-button helper over the same two flags, so the two captions always
         * change together.
         */
        fun updateRightButtonText(
            data: MediatorLiveData<String>,
            n: RecognizeResultViewModel
        ) {
            // Same three cases as the left button: a saved record being edited gives "保存", a saved
            // record being viewed gives "编辑", and a new result gives "保存至证件夹".
            data.value = if (!n.isNewLiveData.value!! && n.editModeLiveData.value!!) {
                "保存"
            } else if (!n.isNewLiveData.value!! && !n.editModeLiveData.value!!) {
                "编辑"
            } else {
                "保存至证件夹"
            }
        }
    }
}

// 解析 JSON 数组，失败时返回空列表
private inline fun <reified T> String.jsonToList(): List<T> {
    // Being reified and inline, T is real at each call site, so the TypeToken captures the element
    // type that every branch above needs.
    return try {
        val type = object : TypeToken<List<T>>() {}.type
        // Uses the shared AppHelper.gson instance. A null result from Gson is turned into an empty
        // list, so callers never receive null.
        AppHelper.gson.fromJson<List<T>>(this, type) ?: emptyList()
    } catch (e: Exception) {
        e.printStackTrace()
        // Swallows the error after printing its stack trace. Callers cannot tell a parse failure
        // from an empty JSON array.
        emptyList()
    }
}
