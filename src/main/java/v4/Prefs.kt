package v4

import android.content.Context
import android.content.SharedPreferences

/** The app's own preferences. */
fun Context.sharedPreferences(): SharedPreferences =
    getSharedPreferences("app_prefs", Context.MODE_PRIVATE)

/** The preferences that keep the install's channel. */
fun encryptedSp(context: Context): SharedPreferences =
    context.getSharedPreferences("encrypted_prefs", Context.MODE_PRIVATE)
