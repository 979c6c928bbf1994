/*
 * Handles the mediation's start call for the GDT network through an integer-keyed call interface.
 * call turns the incoming ValueSet into a SparseArray and passes it to applyFunction, which acts
 * only on operation 8240. For any other operation it just returns the default for the requested
 * return type. The SDK start is guarded by the AdRequest class lock together with the loaded flag
 * read through the request, so repeated or racing starts call GDTAdSdk.init once per flag. Here
 * get and values return null.
 */
package velmetro;

import android.content.Context;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.qq.e.comm.managers.GDTAdSdk;

import java.util.function.Function;

import ads.AdRequest;
import app.ad.AdConfig;
import bridge.BridgeBase;
import bridge.BridgeValueSets;
import bridge.BridgeValues;

/**
 * The GDT network's start, as the mediation calls it (the AdRequest of AdFactory's 10000): 8240
 * reads the start's description, starts the GDT SDK once with the app id under 3, and tells the
 * description's callback (8300) that the network is ready (8122).
 */
public abstract class BridgeComponent extends BridgeBase implements Bridge {

    @Override
    public Object applyFunction(int operation, SparseArray values, Class returnType) {
        if (operation == 8240) {
            // The cast assumes the concrete subclass is also an AdRequest; any other subclass
            // would throw ClassCastException on operation 8240.
            AdRequest request = (AdRequest) this;
            Context context = (Context) BridgeValues.getValue(values.get(8009), Context.class, null);
            // A fresh AdConfig is built on each start and replaces the request's earlier one; its
            // adInfo is the value under 8424 converted to a SparseArray before the config is read
            // below.
            AdConfig config = new AdConfig(0);
            config.adInfo = BridgeValueSets.toSparseArray(BridgeValues.getValue(values.get(8424), Object.class, null));
            request.adConfig = config;
            // The check and the set of loaded happen under the AdRequest class lock, so two starts
            // on different threads cannot both reach GDTAdSdk.init.
            synchronized (AdRequest.class) {
                if (!request.loaded) {
                    // Without a bid response the app id stays null, and init is called with null.
                    String appId = config.hasBidResponse()
                            ? (String) BridgeValues.getValue(config.adInfo.get(3), String.class, null) : null;
                    GDTAdSdk.init(context, appId);
                    request.loaded = true;
                }
            }
            Function function = config.getAdHandler();
            if (function != null) {
                // The ready message is a new SparseArray holding the call built for 8122 plus this
                // bridge under 8021, so the callback can reach back into it; with no handler,
                // nothing is told.
                SparseArray<Object> ready = new SparseArray<>();
                BridgeValueSets.putCall(8122, ready, -99999987, -99999985, Void.class);
                ready.put(8021, this);
                function.apply(ready);
            }
        }
        // Every operation, 8240 included, returns the default for returnType.
        return BridgeValues.defaultValue(returnType);
    }

    @Override
    public <T> T call(int operation, ValueSet values, Class<T> returnType) {
        // The unchecked cast relies on applyFunction returning something of returnType.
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
