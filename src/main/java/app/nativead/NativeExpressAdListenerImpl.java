/*
 * Receives the ad SDK's load and event callbacks for the express ads requested through one
 * `NativeExpressAdLoader`. `onADLoaded` wraps each returned view in a new `NativeExpressAdBridge`,
 * stores the pair in `loader.adViews` (creating the map on first use), and passes the list of
 * bridges to `loader.callback`. Each later per-view event looks up that view's bridge. If the
 * bridge exists and has a callback, the event is forwarded as a `SparseArray` built by `putCall`
 * with its own event id; otherwise it is ignored. `onADClosed` also removes and destroys the view,
 * and `onNoAD` hands the error to the loader's `reportError`.
 */
package app.nativead;

import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import bridge.BridgeValueSets;

/**
 * Forwards express ad events to the bridge registered for each ad view.
 */
public final class NativeExpressAdListenerImpl implements NativeExpressAD.NativeExpressADListener {
    /**
     * Shared with every bridge this listener creates; its `adViews` map is the only link from an
     * SDK view back to its bridge.
     */
    public final NativeExpressAdLoader loader;

    public NativeExpressAdListenerImpl(NativeExpressAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onADClicked(NativeExpressADView view) {
        ConcurrentHashMap<NativeExpressADView, NativeExpressAdBridge> adViews =
                loader.adViews;
        if (adViews != null) {
            NativeExpressAdBridge bridge = adViews.get(view);
            // Events are dropped when the view was never registered, was removed by close or
            // destroy, or has no callback set through id 40009.
            if (bridge != null && bridge.callback != null) {
                SparseArray<Object> data = new SparseArray<>();
                // The payload is the event id 60004 placed by `putCall` under the keys -99999987
                // and -99999985.
                BridgeValueSets.putCall(60004, data, -99999987, -99999985, Void.class);
                bridge.callback.apply(data);
            }
        }
    }

    @Override
    public final void onADClosed(NativeExpressADView view) {
        ConcurrentHashMap<NativeExpressADView, NativeExpressAdBridge> adViews = loader.adViews;
        if (adViews != null) {
            NativeExpressAdBridge bridge = adViews.get(view);
            if (bridge != null && bridge.callback != null) {
                SparseArray<Object> data = new SparseArray<>();
                BridgeValueSets.putCall(60006, data, -99999987, -99999985, Void.class);
                bridge.callback.apply(data);
            }
            // The entry is removed even when no bridge or callback existed, so a closed view is
            // never looked up again.
            loader.adViews.remove(view);
        }
        if (view != null) {
            // The SDK view is destroyed after the callback returns, so the callback can still use
            // it.
            view.destroy();
        }
    }

    @Override
    public final void onADExposure(NativeExpressADView view) {
        ConcurrentHashMap<NativeExpressADView, NativeExpressAdBridge> adViews =
                loader.adViews;
        if (adViews != null) {
            NativeExpressAdBridge bridge = adViews.get(view);
            if (bridge != null && bridge.callback != null) {
                SparseArray<Object> data = new SparseArray<>();
                BridgeValueSets.putCall(60009, data, -99999987, -99999985, Void.class);
                bridge.callback.apply(data);
            }
        }
    }

    /**
     * This event is not forwarded to any bridge.
     */
    @Override
    public final void onADLeftApplication(NativeExpressADView adView) {
    }

    @Override
    public final void onADLoaded(List list) {
        // With no loader callback the views are not wrapped or registered, so later events for
        // them find no bridge.
        if (loader.callback == null || list == null) return;
        SparseArray<Object> data = new SparseArray<>();
        List<NativeExpressAdBridge> bridges = new ArrayList<>(list.size());
        if (loader.adViews == null) {
            // Created lazily by the first successful load and reused by later loads of the same
            // loader.
            loader.adViews = new ConcurrentHashMap<>();
        }
        for (Object obj : list) {
            NativeExpressADView adView = (NativeExpressADView) obj;
            NativeExpressAdBridge bridge = new NativeExpressAdBridge();
            // Each bridge starts undestroyed and holds both the loader and its view, which ids
            // 40011 and 40035 rely on.
            bridge.destroyed = false;
            bridge.loader = loader;
            bridge.expressAdView = adView;
            bridges.add(bridge);
            // Registration keys the map by the SDK view object itself, which is the argument every
            // later event passes in.
            loader.adViews.put(adView, bridge);
        }
        // The bridges are returned in the same order as the SDK's list.
        data.put(50015, bridges);
        // The same two keys that `putCall` fills for the per-view events carry 60000 and null
        // here.
        data.put(-99999987, 60000);
        data.put(-99999985, null);
        loader.callback.apply(data);
    }

    @Override
    public final void onNoAD(AdError adError) {
        NativeExpressAdLoader.reportError(loader, adError);
    }

    @Override
    public final void onRenderFail(NativeExpressADView view) {
        ConcurrentHashMap<NativeExpressADView, NativeExpressAdBridge> adViews =
                loader.adViews;
        if (adViews != null) {
            NativeExpressAdBridge bridge = adViews.get(view);
            if (bridge != null && bridge.callback != null) {
                SparseArray<Object> data = new SparseArray<>();
                BridgeValueSets.putCall(60016, data, -99999987, -99999985, Void.class);
                bridge.callback.apply(data);
            }
        }
    }

    @Override
    public final void onRenderSuccess(NativeExpressADView view) {
        ConcurrentHashMap<NativeExpressADView, NativeExpressAdBridge> adViews =
                loader.adViews;
        if (adViews != null) {
            NativeExpressAdBridge bridge = adViews.get(view);
            if (bridge != null && bridge.callback != null) {
                SparseArray<Object> data = new SparseArray<>();
                BridgeValueSets.putCall(60017, data, -99999987, -99999985, Void.class);
                // Render success alone adds extra int entries, built from the given values, to the
                // payload.
                BridgeValueSets.putInts(-1, data, 50014, -2, 50016);
                bridge.callback.apply(data);
            }
        }
    }
}
