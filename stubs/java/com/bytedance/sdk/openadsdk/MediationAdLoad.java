/*
 * Stand-in for the mediation's side of one load: it makes the network adapter from its factory (the
 * GDT or Baidu adapter code of the app), starts the network through the adapter (8240), asks it to
 * load (8241) and takes back, as the adapter's callback, the loaded ad and that ad's events. The
 * real SDK picks the network from its server config; here it is `adn`. No ad is fetched.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

public final class MediationAdLoad implements Bridge {
    public static final int BANNER = 20001, FULL_SCREEN_VIDEO = 20003, REWARD_VIDEO = 20006, SPLASH = 20007;
    /** The network the loads go to: "gdt" or "baidu". */
    public static String adn = "gdt";
    private static final Map<String, Bridge> STARTED = new HashMap<>();

    /** What the ad of this load hears: its load result, failure and events, by operation. */
    interface Events {
        void on(int operation, ValueSet values);
    }

    final Context context;
    final int adType;
    final String codeId;
    final Events events;
    /** The adapter's ad, once loaded. */
    Bridge ad;

    MediationAdLoad(Context context, int adType, String codeId, Events events) {
        this.context = context;
        this.adType = adType;
        this.codeId = codeId;
        this.events = events;
    }

    /**
     * Failures found here reach the listener before start, and so the load call, returns; the real
     * SDK reports a load's result later, after its network request.
     */
    @SuppressWarnings("unchecked")
    void start() {
        Bridge loader;
        try {
            Function<SparseArray<Object>, Object> factory = (Function<SparseArray<Object>, Object>) Class.forName(
                    "gdt".equals(adn) ? "ads.AdFactory" : "bridge.baidu.BaiduAdapterFactory").newInstance();
            Bridge init = STARTED.get(adn);
            if (init == null) {
                init = (Bridge) factory.apply(operation(10000));
                STARTED.put(adn, init);
            }
            init.call(8240, valueSet(8009, context.getApplicationContext(),
                    8424, valueSet(3, "stand-in-app", 8300, this, 8457, valueSet(8459, codeId))), Void.class);
            loader = (Bridge) factory.apply(operation(adType));
        } catch (ReflectiveOperationException e) {
            failed(-1, e.toString());
            return;
        }
        if (loader == null) {
            failed(-2, adn + " has no adapter for ad type " + adType);
            return;
        }
        loader.call(8241, valueSet(8009, context, 8424, valueSet(8007, codeId, 8011, this)), Void.class);
    }

    @Override
    public <T> T call(int operation, ValueSet values, Class<T> returnType) {
        switch (operation) {
            case 60000:
            case 60003:
            case 60008:
                if (ad == null) {
                    Object loaded = values.objectValue(50005, Object.class);
                    List<?> list = values.objectValue(50015, List.class);
                    ad = (Bridge) (loaded != null ? loaded : list != null && !list.isEmpty() ? list.get(0) : null);
                    if (ad == null) {
                        failed(-3, "no ad in the load result");
                        return null;
                    }
                    // The ad's own events come back here too.
                    ad.call(40009, valueSet(50009, this), Void.class);
                }
                break;
            case 60001:
                Bridge error = values.objectValue(50006, Bridge.class);
                ValueSet info = error == null ? null : error.values();
                failed(info == null ? valueSet(8014, -1) : info);
                return null;
            case 8108:
                failed(values);
                return null;
            case 8127:
                return returnType.cast(this);
            default:
                break;
        }
        events.on(operation, values);
        return null;
    }

    @Override
    public ValueSet values() {
        return null;
    }

    private void failed(int code, String message) {
        events.on(60001, valueSet(8014, code, 8015, message));
    }

    private void failed(ValueSet error) {
        Integer code = error.objectValue(8014, Integer.class);
        failed(code == null ? -1 : code, String.valueOf(error.objectValue(8015, String.class)));
    }

    void show(Activity activity, ViewGroup container) {
        ad.call(8113, valueSet(20033, activity, 50013, container), Void.class);
    }

    MediationBaseManager manager() {
        Object ecpm = ad == null ? null : ad.call(40003, valueSet(), Object.class);
        return new MediationBaseManager(ecpm == null ? "0" : ecpm.toString());
    }

    private static SparseArray<Object> operation(int code) {
        SparseArray<Object> map = new SparseArray<>();
        map.put(-99999987, code);
        map.put(-99999985, Object.class);
        return map;
    }

    static ValueSet valueSet(Object... keysAndValues) {
        SparseArray<Object> map = new SparseArray<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((Integer) keysAndValues[i], keysAndValues[i + 1]);
        }
        return new ValueSet() {
            @Override
            public Set<Integer> keys() {
                Set<Integer> keys = new HashSet<>();
                for (int i = 0; i < map.size(); i++) {
                    keys.add(map.keyAt(i));
                }
                return keys;
            }

            @Override
            public <T> T objectValue(int key, Class<T> type) {
                Object value = map.get(key);
                return type.isInstance(value) ? type.cast(value) : null;
            }
        };
    }
}
