/*
 * Stand-in for the QQ and WeChat sign-in plugins (the sign-in services' SDKs are not available):
 * a sign-in only records which service was asked for; activity results are ignored.
 */
package com.valvovik.login;

import android.app.Activity;
import android.content.Intent;

public class SignInPlugin {
    /** The service of the last sign-in asked for, null before any. */
    public static String lastSignIn;

    public final String service;

    public SignInPlugin(String service) {
        this.service = service;
    }

    public void signIn(Activity activity) {
        lastSignIn = service;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
