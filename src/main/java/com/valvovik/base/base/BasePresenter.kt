package com.valvovik.base.base

/** What the app's ad presenter does at startup. */
interface BasePresenter {
    fun initSdk()
}
