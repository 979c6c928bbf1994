/*
 * Wraps one express ad view so that callers can query it and control it through integer function
 * ids. `applyFunction` branches on the id and returns a plain value or null. `call` first converts
 * the `ValueSet` into a `SparseArray`. `NativeExpressAdListenerImpl.onADLoaded` creates each
 * instance, sets `loader` and `expressAdView`, and registers it in `loader.adViews`. The listener
 * then forwards view events to the function stored by id 40009. Id 40011 marks the bridge
 * destroyed, removes its view from that shared map so that later events no longer reach it, and
 * destroys the view.
 */
package app.nativead;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.pi.LADI;

import java.util.Map;
import java.util.function.Function;

import bridge.BridgeBase;
import bridge.BridgeCallbacks;
import bridge.BridgeValueSets;
import core.LossReasonParser;
import bridge.BridgeValues;

/**
 * Bridge that exposes a {@link NativeExpressADView} through numeric function ids.
 */
public final class NativeExpressAdBridge extends BridgeBase implements Bridge {
    /**
     * Set once at load time; when null, each getter id returns its fixed default instead of
     * reading bound data.
     */
    public NativeExpressADView expressAdView;
    /**
     * Owner of the shared view-to-bridge map that id 40011 removes this view from.
     */
    public NativeExpressAdLoader loader;
    /**
     * Set by id 40009; the listener reads it to forward click, close, exposure and render events,
     * and skips forwarding while it is null.
     */
    public Function callback;
    /**
     * Written by id 40011 and read by id 40012; volatile, so a read on another thread sees the
     * write.
     */
    public volatile boolean destroyed;

    @SuppressWarnings("unchecked")
    @Override
    public final Object applyFunction(int funcId, SparseArray data, Class cls) {
        // The price comes from the view's bound data, so both the view and its data must exist;
        // otherwise the result is 0.
        if (funcId == 40003) {
            int ecpm = 0;
            if (expressAdView != null) {
                AdData adData = expressAdView.getBoundData();
                if (adData != null) ecpm = adData.getECPM();
            }
            return ecpm;
        }

        if (funcId == 40004) {
            String level = "";
            if (expressAdView != null) {
                AdData adData = expressAdView.getBoundData();
                if (adData != null) level = adData.getECPMLevel();
            }
            return level;
        }

        if (funcId == 40021) {
            // Defaults to 4 when there is no view or no bound data.
            int patternType = 4;
            if (expressAdView != null) {
                AdData adData = expressAdView.getBoundData();
                if (adData != null) patternType = adData.getAdPatternType();
            }
            return patternType;
        }

        if (funcId == 40022) {
            if (expressAdView != null) {
                // Each call installs a fresh adapter that holds this bridge, replacing any earlier
                // media listener.
                expressAdView.setMediaListener(
                        new app.callback.MultiListenerAdapter(25, this));
            }
            return null;
        }

        if (funcId == 40032) {
            String title = "";
            if (expressAdView != null) {
                AdData adData = expressAdView.getBoundData();
                if (adData != null) title = adData.getTitle();
            }
            return title;
        }

        if (funcId == 40033) {
            String desc = "";
            if (expressAdView != null) {
                AdData adData = expressAdView.getBoundData();
                if (adData != null) desc = adData.getDesc();
            }
            return desc;
        }

        if (funcId == 40034) {
            if (expressAdView != null) {
                expressAdView.render();
            }
            return null;
        }

        if (funcId == 40007) {
            if (expressAdView != null) {
                // The bid price is read under key 50007 and defaults to 0 when that entry is
                // absent.
                int bidEcpm = (Integer) BridgeValues.getValue(
                        data.get(50007), Integer.class, 0);
                expressAdView.setBidECPM(bidEcpm);
            }
            return null;
        }

        if (funcId == 40035) {
            // Returns the raw view, or null before one is set, so the caller can place it in its
            // own layout.
            return expressAdView;
        }

        if (funcId == 40011) {
            // Set before teardown, so id 40012 reports true from here on.
            destroyed = true;
            if (loader != null) {
                NativeExpressADView view = expressAdView;
                if (loader.adViews != null) {
                    // Dropping the map entry stops the listener from finding this bridge, so no
                    // further events are forwarded to `callback`.
                    loader.adViews.remove(view);
                }
            }
            if (expressAdView != null) {
                expressAdView.destroy();
            }
            return null;
        }

        if (funcId == 40012) {
            boolean isDestroyed = destroyed;
            return isDestroyed;
        }

        if (funcId == 40013) {
            // The price is read before the null check, with 0 as the default when key 50007 is
            // missing.
            int wonPrice = (Integer) BridgeValues.getValue(
                    data.get(50007), Integer.class, 0);
            IBidding bidding = expressAdView;
            if (bidding != null) {
                bidding.sendWinNotification(wonPrice);
            }
            return null;
        }

        if (funcId == 40014) {
            Map lossInfo = (Map) BridgeValues.getValue(
                    data.get(50010), Map.class, null);
            if (lossInfo != null) {
                IBidding bidding = expressAdView;
                if (bidding != null) {
                    // The reason is parsed from the `bidding_lose_reason` entry, and a
                    // notification is sent only for a positive result, with 0 and null as the
                    // other arguments.
                    int lossReason = LossReasonParser.parse(
                            lossInfo.get("bidding_lose_reason"));
                    if (lossReason > 0) {
                        bidding.sendLossNotification(0, lossReason, null);
                    }
                }
            }
            return null;
        }

        if (funcId == 40009) {
            // The value under key 50009 becomes the event sink that the listener invokes for this
            // view.
            callback = BridgeCallbacks.toFunction(
                    BridgeValues.getValue(data.get(50009), Object.class, null));
            return null;
        }

        if (funcId == 40015) {
            Map extraInfo = null;
            // The view serves as the `LADI` source of extra info; with no view the result is null.
            LADI adData = expressAdView;
            if (adData != null) {
                extraInfo = adData.getExtraInfo();
            }
            return extraInfo;
        }

        return null;
    }

    @Override
    public <T> T call(int funcId, ValueSet valueSet, Class<T> cls) {
        // The result is cast unchecked to `T`, so a mismatch with `cls` fails only where the
        // caller uses the value.
        return (T) applyFunction(funcId, BridgeValueSets.toSparseArray(valueSet), cls);
    }

    @Override
    public final SparseArray get() {
        return null;
    }

    @Override
    public final ValueSet values() {
        return null;
    }
}
