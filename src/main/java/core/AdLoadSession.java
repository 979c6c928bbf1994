package core;

import android.content.Context;
import android.os.Looper;
import android.util.SparseArray;

import com.qq.e.ads.splash.SplashAD;

import java.util.function.Function;

import ads.NativeExpressAdLoader;
import app.ad.AdConfig;
import nativead.ExpressAd;
import nativead.ExpressAdListener;

/**
 * One GDT splash load of an ads.NativeExpressAdLoader: its options (config) are set first, then
 * start makes the splash ad with its listener and fetches it. Off the main thread (async) it is
 * started through the Dispatcher.
 */
public final class AdLoadSession {
    public final Function callback;
    public final NativeExpressAdLoader loader;
    public final SparseArray<Object> config = new SparseArray<>();
    public final boolean async = Looper.myLooper() != Looper.getMainLooper();

    /** The callback the mediation named for the load's result, else the loader's own. */
    public AdLoadSession(AdConfig slot, Function callback, NativeExpressAdLoader loader) {
        this.callback = callback != null ? callback : loader.callback;
        this.loader = loader;
    }

    /** The timeout is how long the splash may take to fetch; forceLoad is not used by GDT. */
    public void start(Context context, int timeout, boolean forceLoad) {
        ExpressAd ad = new ExpressAd();
        ad.callback = callback;
        ad.listener = new ExpressAdListener(ad);
        ad.splashAD = new SplashAD(context, loader.getRequestId(), ad.listener, timeout);
        if (Boolean.TRUE.equals(config.get(8445))) {
            ad.splashAD.fetchFullScreenAdOnly();
        } else {
            ad.splashAD.fetchAdOnly();
        }
    }
}
