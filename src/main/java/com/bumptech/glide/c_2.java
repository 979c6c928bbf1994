package com.bumptech.glide;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Function;

import app.ad.AdConfig;
import nativead.AdLoadCallback;

/** Small helpers the app calls by this name. */
public final class c_2 {
    private c_2() {
    }

    /**
     * Starts a network load of an ad loader: the load step gets the ad object the loader made, then
     * runs on the main thread (the networks' SDKs want it there), at once when already on it.
     */
    public static void a(Context context, AdConfig config, Function callback, Object ad, AdLoadCallback task) {
        task.attach(ad);
        if (Looper.myLooper() == context.getMainLooper()) {
            task.run();
        } else {
            new Handler(context.getMainLooper()).post(task);
        }
    }
}
