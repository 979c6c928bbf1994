package com.weltevex.yesdzzjcx.module.camara

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.MediatorLiveData

/**
 * The app's callbacks of one argument that the ad manager and ObserverFunctionAdapter hand on;
 * kind selects what it does with target (and owner).
 */
class MatchCallback(private val kind: Int, private val target: Any?, private val owner: Any? = null) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // The app came back to the foreground on value (an Activity): target, the splash
            // activity's class, opens over it to show the splash ad again.
            0 -> (value as Activity).startActivity(Intent(value, target as Class<*>))
            // The photo pages' count follows their list (value): target is the count.
            1 -> (target as MediatorLiveData<Int>).value = (value as List<*>?)?.size ?: 0
        }
    }
}
