package ads.baidu;

import android.content.Context;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.function.Function;

import app.ad.AdConfig;
import bridge.BridgeBase;
import bridge.BridgeCallbacks;
import bridge.BridgeValueSets;
import bridge.BridgeValues;

/**
 * The base of the Baidu ad loaders, as the mediation calls them: 8241 reads the load's slot
 * description (context under 8009, description under 8424 with its settings under 8089 and their
 * extras under 8443) into adInfo and loads; any other operation goes to handleFunction.
 */
public abstract class AdapterBase extends BridgeBase implements Bridge {
    public AdConfig adInfo;
    private Function callback;

    public abstract void loadAd(Context context, AdConfig adConfig);

    public Object handleFunction(int operation, SparseArray values, Class returnType) {
        return BridgeValues.defaultValue(returnType);
    }

    @Override
    public final Object applyFunction(int operation, SparseArray values, Class returnType) {
        if (operation != 8241) {
            return handleFunction(operation, values, returnType);
        }
        Context context = (Context) BridgeValues.getValue(values.get(8009), Context.class, null);
        AdConfig config = new AdConfig(3);
        config.adInfo = BridgeValueSets.toSparseArray(values.get(8424));
        if (config.adInfo != null) {
            config.settings = BridgeValueSets.toSparseArray(config.adInfo.get(8089));
            callback = BridgeCallbacks.toFunction(config.adInfo.get(8011));
        }
        if (config.settings != null) {
            config.extras = BridgeValueSets.toSparseArray(config.settings.get(8443));
        }
        adInfo = config;
        loadAd(context, config);
        return null;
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

    /** The mediation's callback of this load. */
    public final Function getCallback() {
        return callback;
    }

    /** The Baidu ad place id of this load. */
    public final String getAdSlotId() {
        return adInfo != null ? adInfo.getCodeId() : null;
    }

    public final boolean isClientBidding() {
        return adInfo != null && adInfo.getBiddingType() == 1;
    }

    public final boolean isServerBidding() {
        return adInfo != null && adInfo.getBiddingType() == 2;
    }

    /** The server bidding's response to load from (adInfo key 8083). */
    public final String getBiddingResponse() {
        return adInfo != null && adInfo.hasBidResponse()
                ? (String) BridgeValues.getValue(adInfo.adInfo.get(8083), String.class, null) : null;
    }

    /** Tells the mediation the load failed (8108, code under 8014, message under 8015). */
    public final void notifyLoadFailed(int code, String message) {
        if (callback != null) {
            SparseArray<Object> data = new SparseArray<>();
            BridgeValueSets.putCall(8108, data, -99999987, -99999985, Void.class);
            BridgeValueSets.putError(code, data, 8014, 8015, message);
            callback.apply(data);
        }
    }
}
