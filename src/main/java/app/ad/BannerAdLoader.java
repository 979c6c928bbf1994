package app.ad;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.function.Function;

import bridge.BridgeBase;
import bridge.BridgeCallbacks;
import bridge.BridgeValueSets;
import bridge.BridgeValues;

/**
 * One GDT banner load, and the ad it gives the mediation: its view (40035), its price (40003,
 * 40004) and its events to the callback (set again by 40009). The banner is its own slot and
 * bidding: MultiListenerAdapter reaches the bidding calls through slot.bidding.
 */
public final class BannerAdLoader extends BridgeBase implements Bridge {
    public final BannerAdLoader slot = this;
    public final BannerAdLoader bidding = this;
    public AdConfig config;
    public UnifiedBannerView bannerView;
    public Function callback;
    /** Set by the first load outcome, so only one of loaded and failed is reported. */
    public boolean handled;
    public double ecpm;
    public String ecpmLevel = "";

    public boolean isPriceBidding() {
        return config != null && config.getBiddingType() == 1;
    }

    public boolean isLevelBidding() {
        return config != null && config.getBiddingType() == 3;
    }

    public void onEcpm(double ecpm) {
        this.ecpm = ecpm;
    }

    public void onEcpmLevel(String level) {
        ecpmLevel = level;
    }

    /** The banner loaded: it goes to the callback (60000) as the ad under 50005. */
    public void onAdLoaded(BannerAdLoader banner, Function callback) {
        if (callback != null) {
            SparseArray<Object> data = new SparseArray<>();
            data.put(-99999987, 60000);
            data.put(-99999985, null);
            data.put(50005, banner);
            callback.apply(data);
        }
    }

    /** The banner failed: the code and message go to the callback (8108). */
    public void onAdFailed(int code, String message) {
        if (callback != null) {
            SparseArray<Object> data = new SparseArray<>();
            BridgeValueSets.putCall(8108, data, -99999987, -99999985, Void.class);
            BridgeValueSets.putError(code, data, 8014, 8015, message);
            callback.apply(data);
        }
    }

    @Override
    public Object applyFunction(int operation, SparseArray values, Class returnType) {
        switch (operation) {
            case 40009:
                callback = BridgeCallbacks.toFunction(BridgeValues.getValue(values.get(50009), Object.class, null));
                return null;
            case 40035:
                return bannerView;
            case 40003:
                return (int) ecpm;
            case 40004:
                return ecpmLevel;
            default:
                return null;
        }
    }

    @Override
    public <T> T call(int operation, ValueSet values, Class<T> returnType) {
        return (T) applyFunction(operation, BridgeValueSets.toSparseArray(values), returnType);
    }

    @Override
    public SparseArray get() {
        return null;
    }

    @Override
    public ValueSet values() {
        return null;
    }
}
