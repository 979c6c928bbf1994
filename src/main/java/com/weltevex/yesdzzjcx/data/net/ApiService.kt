/*
 * Declares the Retrofit contract for a form-encoded HTTP API: one call trades client credentials
 * for an AccessToken, and each other call posts an access token plus an image, given as a string
 * or a url, to a recognition or segmentation path and decodes the reply into a typed response
 * bean. Paths are relative, so they resolve against whatever base URL the Retrofit instance that
 * creates this interface carries. Every method suspends, so it must run in a coroutine, and a
 * non-2xx reply surfaces as a thrown exception instead of a returned bean.
 */
package com.weltevex.yesdzzjcx.data.net

import com.weltevex.yesdzzjcx.data.bean.AccessToken
import com.weltevex.yesdzzjcx.data.bean.BankCardResponse
import com.weltevex.yesdzzjcx.data.bean.DrivingLicenseResponse
import com.weltevex.yesdzzjcx.data.bean.ExitEntryPermitResponse
import com.weltevex.yesdzzjcx.data.bean.HouseholdRegisterResponse
import com.weltevex.yesdzzjcx.data.bean.IdCardResponse
import com.weltevex.yesdzzjcx.data.bean.PassportResponse
import com.weltevex.yesdzzjcx.data.bean.SegmentResponse
import com.weltevex.yesdzzjcx.data.bean.SocialSecurityCardResponse
import com.weltevex.yesdzzjcx.data.bean.VehicleLicenseResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ApiService {
    /**
     * Sends the three credentials as form fields; each other method here sends an access_token
     * field first, so a caller needs a token before any recognition call.
     */
    @FormUrlEncoded
    @POST("oauth/2.0/token")
    suspend fun getAccessToken(
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String
    ): AccessToken

    /**
     * image and url have no defaults, so callers must supply both, even as null; Retrofit leaves a
     * null form field out of the body, so passing only one sends only one. location and
     * detect_quality are sent only when a caller passes a non-null value.
     */
    @FormUrlEncoded
    @POST("rest/2.0/ocr/v1/bankcard")
    suspend fun recognizeBankCard(
        @Field("access_token") accessToken: String,
        @Field("image") image: String?,
        @Field("url") url: String?,
        @Field("location") location: String? = null,
        @Field("detect_quality") detectQuality: String? = null
    ): BankCardResponse

    /**
     * Only the access token is required to be non-null; the five option flags default to null and
     * are then omitted from the request.
     */
    @FormUrlEncoded
    @POST("rest/2.0/ocr/v1/driving_license")
    suspend fun recognizeDrivingLicense(
        @Field("access_token") accessToken: String,
        @Field("image") image: String?,
        @Field("url") url: String?,
        @Field("detect_direction") detectDirection: String? = null,
        @Field("driving_license_side") drivingLicenseSide: String? = null,
        @Field("unified_valid_period") unifiedValidPeriod: String? = null,
        @Field("quality_warn") qualityWarn: String? = null,
        @Field("risk_warn") riskWarn: String? = null
    ): DrivingLicenseResponse

    /**
     * Unlike its neighbours, this call also takes pdf_file and pdf_file_num with no defaults, and
     * exitentrypermit_type is a non-null String, so that field is present in every request.
     */
    @FormUrlEncoded
    @POST("rest/2.0/ocr/v1/hk_macau_taiwan_exitentrypermit")
    suspend fun recognizeExitEntryPermit(
        @Field("access_token") accessToken: String,
        @Field("image") image: String?,
        @Field("url") url: String?,
        @Field("pdf_file") pdfFile: String?,
        @Field("pdf_file_num") pdfFileNum: String?,
        @Field("exitentrypermit_type") exitentrypermitType: String,
        @Field("probability") probability: String? = null,
        @Field("location") location: String? = null
    ): ExitEntryPermitResponse

    @FormUrlEncoded
    @POST("rest/2.0/ocr/v1/household_register")
    suspend fun recognizeHouseholdRegister(
        @Field("access_token") accessToken: String,
        @Field("image") image: String?,
        @Field("url") url: String?,
        @Field("household_register_side") householdRegisterSide: String? = null
    ): HouseholdRegisterResponse

    /**
     * id_card_side is the one non-null option and is always sent; the seven detect flags are
     * optional strings omitted when null.
     */
    @FormUrlEncoded
    @POST("rest/2.0/ocr/v1/idcard")
    suspend fun recognizeIdCard(
        @Field("access_token") accessToken: String,
        @Field("image") image: String?,
        @Field("url") url: String?,
        @Field("id_card_side") idCardSide: String,
        @Field("detect_ps") detectPs: String? = null,
        @Field("detect_risk") detectRisk: String? = null,
        @Field("detect_quality") detectQuality: String? = null,
        @Field("detect_photo") detectPhoto: String? = null,
        @Field("detect_card") detectCard: String? = null,
        @Field("detect_direction") detectDirection: String? = null,
        @Field("detect_screenshot") detectScreenshot: String? = null
    ): IdCardResponse

    /**
     * The simplest form: token plus image or url, with no extra options.
     */
    @FormUrlEncoded
    @POST("rest/2.0/ocr/v1/passport")
    suspend fun recognizePassport(
        @Field("access_token") accessToken: String,
        @Field("image") image: String?,
        @Field("url") url: String?
    ): PassportResponse

    @FormUrlEncoded
    @POST("rest/2.0/ocr/v1/social_security_card")
    suspend fun recognizeSocialSecurityCard(
        @Field("access_token") accessToken: String,
        @Field("image") image: String?,
        @Field("url") url: String?
    ): SocialSecurityCardResponse

    @FormUrlEncoded
    @POST("rest/2.0/ocr/v1/vehicle_license")
    suspend fun recognizeVehicleLicense(
        @Field("access_token") accessToken: String,
        @Field("image") image: String?,
        @Field("url") url: String?,
        @Field("detect_direction") detectDirection: String? = null,
        @Field("vehicle_license_side") vehicleLicenseSide: String? = null,
        @Field("unified") unified: String? = null,
        @Field("quality_warn") qualityWarn: String? = null,
        @Field("risk_warn") riskWarn: String? = null
    ): VehicleLicenseResponse
    
    /**
     * Posts to an image-process path rather than an OCR one. return_form, refine_mask and method
     * have non-null defaults, so they are always sent, as rgba, true and auto unless the caller
     * overrides them; position is sent only when given.
     */
    @FormUrlEncoded
    @POST("rest/2.0/image-process/v1/segment")
    suspend fun segmentImage(
        @Field("access_token") accessToken: String,
        @Field("image") image: String?,
        @Field("url") url: String?,
        @Field("return_form") returnForm: String = "rgba",
        @Field("refine_mask") refineMask: String = "true",
        @Field("method") method: String = "auto",
        @Field("position") position: String? = null
    ): SegmentResponse
}
