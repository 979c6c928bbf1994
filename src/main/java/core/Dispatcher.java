package core;

import android.os.Handler;
import android.os.Looper;

/** Runs ad loads on the main thread, where the networks' SDKs want them. */
public final class Dispatcher {
    private Dispatcher() {
    }

    public static void dispatch(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
