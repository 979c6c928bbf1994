package app.nativead;

import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

/** One GDT express load: the mediation's callback, and the bridge of each loaded view. */
public final class NativeExpressAdLoader {
    public Function callback;
    public ConcurrentHashMap<NativeExpressADView, NativeExpressAdBridge> adViews;

    /** Sends a failed load (60001) with its error to the loader's callback, if it has one. */
    public static void reportError(NativeExpressAdLoader loader, AdError adError) {
        if (loader.callback != null) {
            SparseArray<Object> data = new SparseArray<>();
            data.put(-99999987, 60001);
            data.put(-99999985, null);
            data.put(50006, new AdErrorInfo(adError));
            loader.callback.apply(data);
        }
    }
}
