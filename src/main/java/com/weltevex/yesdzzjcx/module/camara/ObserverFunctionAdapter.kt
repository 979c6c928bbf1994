/*
 * Wraps one of three callback kinds as a LiveData Observer, recording in type which constructor
 * built it so later calls can cast function back to that kind. onChanged forwards each value to
 * the wrapped callback. Equality and hash code depend only on that callback, so two wrappers
 * around one function compare equal.
 */
package com.weltevex.yesdzzjcx.module.camara

import androidx.lifecycle.Observer
import com.valvovik.base.base.RewardCallback
import com.weltevex.yesdzzjcx.module.spec.SpecFragmentAction
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter : Observer<Any?>, FunctionAdapter {
    @JvmField
    val type: Int
    @JvmField
    val function: Function1<*, *>

    constructor(function: RewardCallback) {
        this.type = 0
        this.function = function
    }

    /**
     * Tag and flag are never stored; they only pick the overload and so the code, e.g. a Byte
     * gives 1, a Byte plus a Boolean gives 7.
     */
    constructor(function: RewardCallback, tag: Byte) {
        this.type = 1
        this.function = function
    }

    constructor(function: RewardCallback, tag: Byte, flag: Boolean) {
        this.type = 7
        this.function = function
    }

    constructor(function: RewardCallback, tag: Char) {
        this.type = 3
        this.function = function
    }

    constructor(function: RewardCallback, tag: Int) {
        this.type = 4
        this.function = function
    }

    constructor(function: RewardCallback, tag: Short) {
        this.type = 5
        this.function = function
    }

    constructor(function: MatchCallback) {
        this.type = 2
        this.function = function
    }

    constructor(function: SpecFragmentAction) {
        this.type = 6
        this.function = function
    }


    /**
     * Every branch runs the same test, so type never changes the result: other must be an Observer
     * and a FunctionAdapter whose delegate equals function.
     */
    override fun equals(other: Any?): Boolean {
        return when (this.type) {
            2 -> other is Observer<*> && other is FunctionAdapter && this.function == (other as FunctionAdapter).getFunctionDelegate()
            0, 1, 3, 4, 5, 7 -> other is Observer<*> && other is FunctionAdapter && this.function == (other as FunctionAdapter).getFunctionDelegate()
            6 -> other is Observer<*> && other is FunctionAdapter && this.function == (other as FunctionAdapter).getFunctionDelegate()
            else -> other is Observer<*> && other is FunctionAdapter && this.function == (other as FunctionAdapter).getFunctionDelegate()
        }
    }

    /**
     * Codes 2 and 6 cast to MatchCallback and SpecFragmentAction; every other code casts to
     * RewardCallback.
     */
    override fun getFunctionDelegate(): Function<*> {
        return when (this.type) {
            2 -> function as MatchCallback
            6 -> function as SpecFragmentAction
            else -> function as RewardCallback
        }
    }

    /**
     * Hashes only the wrapped function, consistent with equals.
     */
    override fun hashCode(): Int {
        return when (this.type) {
            2 -> (function as MatchCallback).hashCode()
            6 -> (function as SpecFragmentAction).hashCode()
            else -> (function as RewardCallback).hashCode()
        }
    }

    override fun onChanged(value: Any?) {
        when (this.type) {
            2 -> (function as MatchCallback).invoke(value)
            6 -> (function as SpecFragmentAction).invoke(value)
            else -> (function as RewardCallback).invoke(value)
        }
    }
}
