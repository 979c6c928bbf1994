package com.bumptech.glide.manager

/** Glide's request-manager fragments under the names the app's copy uses. */
@Suppress("DEPRECATION")
typealias l_2 = RequestManagerFragment

typealias u = SupportRequestManagerFragment
