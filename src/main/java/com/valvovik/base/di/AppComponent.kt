package com.valvovik.base.di

import com.valvovik.base.data.config.StoreConfigManager

/** The base module's part of the app's component. */
interface AppComponent {
    fun storeConfigManager(): StoreConfigManager
}
