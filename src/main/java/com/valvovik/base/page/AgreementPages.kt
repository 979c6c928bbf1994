package com.valvovik.base.page

/** The agreement pages; their text ships with the app as HTML in res/raw. */
enum class AgreementPages(val title: String, val url: String) {
    userAgreement("用户协议", "file:///android_res/raw/user_agreement.html"),
    privacyPolicy("隐私政策", "file:///android_res/raw/privacy_policy.html"),
}
