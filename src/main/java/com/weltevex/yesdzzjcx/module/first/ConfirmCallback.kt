package com.weltevex.yesdzzjcx.module.first

/** Given the name and ID number dialog_recognize asked for, once IdCardInputListener has checked them. */
typealias ConfirmCallback = (Pair<String, String>) -> Unit
