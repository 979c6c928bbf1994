package com.valvovik.base.page

/** The pages the splash screen's two links open: the user agreement and the privacy policy. */
enum class PageType {
    FIRST_LINK,
    SECOND_LINK
}
