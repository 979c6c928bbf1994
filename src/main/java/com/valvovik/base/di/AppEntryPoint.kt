package com.valvovik.base.di

import com.valvovik.base.data.config.ConfigRepository
import com.valvovik.base.data.config.StoreConfigManager

/** What the ad code takes from the app's component. */
interface AppEntryPoint {
    fun configRepository(): ConfigRepository

    fun storeConfigManager(): StoreConfigManager
}
