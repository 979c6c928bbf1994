/*
 * Bridge base for an ad loader. Operation 8241 builds an AdConfig from nested SparseArrays and
 * takes a Function callback from that description. It then either hands this bridge to that
 * callback or runs the subclass's load. Afterwards most public methods build a SparseArray
 * request, send it through that same callback, and return a default or do nothing when no callback
 * is set. startLoad attaches an ad object to a task and runs it on the main thread.
 */
package velmetro;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

import app.ad.AdConfig;
import bridge.BridgeBase;
import bridge.BridgeCallbacks;
import bridge.BridgeValueSets;
import bridge.BridgeValues;
import nativead.AdLoadCallback;

public abstract class BaseAdLoader extends BridgeBase implements Bridge {
    /**
     * Set only by operation 8241, and every request method checks it for null. Before that call,
     * or when no callback object was found, requests return "", null or false, or are dropped.
     */
    public Function callback;
    /**
     * Holds the AdConfig from the last operation 8241, which getRequestId reads.
     */
    public AdConfig adParams;

    public final String getAdType() {
        // The request is filled by putCall with code 8137 and String as the expected type. The
        // reply is cast, so a non-String reply throws ClassCastException.
        if (callback != null) {
            SparseArray map = new SparseArray();
            BridgeValueSets.putCall(8137, map, -99999987, -99999985, String.class);
            Object result = callback.apply(map);
            return (String) result;
        }
        return "";
    }

    // Operation 8241 reads the ad slot description, then either hands the bridge to the
    // bidding callback or starts loading the ad.
    @Override
    public final Object applyFunction(int operation, SparseArray params, Class returnType) {
        Object applied = null;
        if (operation == 8241) {
            // null is passed as the default for this read, and the context is handed on to load as
            // it is.
            Context context = (Context) BridgeValues.getValue(params.get(8009), Context.class, null);
            SparseArray adInfo = BridgeValueSets.toSparseArray(
                    BridgeValues.getValue(params.get(8424), Object.class, null));

            AdConfig config = new AdConfig(2);
            // With no adInfo the whole parsing block is skipped. The code after it still stores
            // the config, reads its extras and picks a branch, so a bare AdConfig is what load
            // receives.
            if (adInfo != null) {
                SparseArray extras;

                config.adInfo = adInfo;
                SparseArray bidResponse = BridgeValueSets.toSparseArray(
                        BridgeValues.getValue(adInfo.get(8090), Object.class, null));
                // The settings array is read from adInfo's 8090 entry when that is present, and
                // from adInfo's own 8089 entry otherwise. In both cases extras come from the 8443
                // entry of settings.
                if (bidResponse != null) {
                    extras = BridgeValueSets.toSparseArray(
                            BridgeValues.getValue(bidResponse.get(8089), Object.class, null));
                    // The chained assignment makes settings and config.settings the same array.
                    // When it is null, config.extras stays as the constructor left it.
                    SparseArray settings = config.settings = extras;
                    if (settings != null) {
                        extras = BridgeValueSets.toSparseArray(
                                BridgeValues.getValue(settings.get(8443), Object.class, null));
                        config.extras = extras;
                    }
                } else {
                    extras = BridgeValueSets.toSparseArray(
                            BridgeValues.getValue(adInfo.get(8089), Object.class, null));
                    SparseArray settings = config.settings = extras;

                    if (settings != null) {
                        extras = BridgeValueSets.toSparseArray(
                                BridgeValues.getValue(settings.get(8443), Object.class, null));
                        config.extras = extras;
                    }
                }
                String display = "";
                if (config.hasBidResponse()) {
                    Object o = BridgeValues.getValue(config.adInfo.get(8011), Object.class, null);
                    display = String.valueOf(o);
                }

                String codeId = config.getCodeId();

                String slotId = "";
                if (config.hasBidResponse()) {
                    slotId = (String) BridgeValues.getValue(adInfo.get(4), String.class, null);
                }

                int adType = config.getAdType();

                config.getAdCount();

                SparseArray s =
                        config.settings;
                if (s != null) {
                    Integer adId =
                            (Integer) BridgeValues.getValue(s.get(7), Integer.class, 0);
                }

                int subAdId;
                if (s != null) {
                    subAdId =
                            (Integer)
                                    BridgeValues.getValue(
                                            s.get(8),
                                            Integer.class,
                                            0);
                }
                float per = config.getRatio();
                if (s != null) {
                    float custom =
                            (Float)
                                    BridgeValues.getValue(
                                            s.get(9),
                                            Float.class,
                                            0.0f);
                }

                SparseArray s2 =
                        config.extras;
                if (s2 != null) {
                    boolean open =
                            (Boolean)
                                    BridgeValues.getValue(
                                            s2.get(8444),
                                            Boolean.class,
                                            Boolean.FALSE);
                }

                SparseArray s3 =
                        config.extras;
                if (s3 != null) {
                    boolean swipOpt =
                            (Boolean)
                                    BridgeValues.getValue(
                                            s3.get(8445),
                                            Boolean.class,
                                            Boolean.FALSE);
                }
                SparseArray s4 =
                        config.extras;
                if (s4 != null) {
                    boolean baiduVideoAutoPlay =
                            (Boolean)
                                    BridgeValues.getValue(
                                            s4.get(8446),
                                            Boolean.class,
                                            Boolean.FALSE);
                }
                SparseArray s5 =
                        config.extras;
                if (s5 != null) {
                    float gdtMin =
                            (Float)
                                    BridgeValues.getValue(
                                            s5.get(8447),
                                            Float.class,
                                            0.0f);
                }
                SparseArray s6 =
                        config.extras;
                if (s6 != null) {
                    boolean gdtVideoOption =
                            (Boolean)
                                    BridgeValues.getValue(
                                            s6.get(8448),
                                            Boolean.class,
                                            Boolean.FALSE);
                }

                String extrasText = Objects.toString(config.getExtras());

                SparseArray s7 =
                        config.extras;
                if (s7 != null) {
                    boolean csjOtherExpress =
                            (Boolean)
                                    BridgeValues.getValue(
                                            s7.get(8450),
                                            Boolean.class,
                                            Boolean.FALSE);
                }

                SparseArray ggg =
                        config.extras;
                if (ggg != null) {
                    Object obj8451;
                    obj8451 = BridgeValues.getValue(
                                    ggg.get(8451),
                                    String.class,
                                    null);
                    String csjSdkType = (String) obj8451;
                }
                String nativeViewPresetStyle = config.getErrorMessage();

                int loadTimeout = config.getRetryCount();

                SparseArray abc = config.extras;
                if (abc != null) {
                    boolean blended =
                            (Boolean)
                                    BridgeValues.getValue(
                                            abc.get(8454),
                                            Boolean.class,
                                            Boolean.FALSE);
                }

                boolean priceStr = config.isPreloadEnabled();

                SparseArray sfasf =
                        config.settings;
                if (sfasf != null) {
                    int bannerId =
                            (Integer)
                                    BridgeValues.getValue(
                                            sfasf.get(16),
                                            Integer.class,
                                            0);
                }

                String adParams;

                if (config.hasBidResponse()) {
                    adParams = (String) BridgeValues.getValue(adInfo.get(8083), String.class, null);
                }

                String loadMode =
                        "";

                if (config.hasBidResponse()) {
                    loadMode = (String) BridgeValues.getValue(adInfo.get(8084), String.class, null);
                }

                int loadTimeoutVal = config.getLoadTimeout();

                int adWidth = config.getAdWidth();

                Map optionsExtras = config.getExtras();
                String adOptions =
                        Objects.toString(optionsExtras != null
                                ? optionsExtras.get("key_admob_native_options")
                                : null);

                String baiduAppSid = "";
                Map appSidExtras = config.getExtras();
                if (appSidExtras != null) {
                    Object v = appSidExtras.get("key_baidu_appsid");

                    if (v instanceof String) {
                        baiduAppSid = ((String) v);
                    }
                }

                Integer apkDownloadPolicy = null;
                Map em = config.getExtras();
                if (em != null) {
                    Object value = em.get("key_baidu_down_app_config_policy");
                    if (value instanceof Integer) {
                        apkDownloadPolicy = ((int) value);
                    }
                }

                Boolean baiduUserCountdown = null;
                Map value6 = config.getExtras();
                if (value6 != null) {
                    Object value = value6.get("key_baidu_use_reward_countdown");
                    if (value instanceof Boolean) {
                        baiduUserCountdown = ((Boolean) value);
                    }
                }

                // baiduShowDialogOnSkip + baiduCacheVideoOnlyWifi
                boolean baiduShowDialogOnSkip = false;
                Map value7 = config.getExtras();
                if (value7 != null) {
                    Object v = value7.get("key_baidu_show_dialog_on_skip");
                    if (v instanceof Boolean) {
                        baiduShowDialogOnSkip = ((boolean) v);
                    }
                }

                Boolean value5 = null;
                Map value2 = config.getExtras();
                if (value2 != null) {
                    Object v = value2.get("key_baidu_cache_video_only_wifi");
                    if (v instanceof Boolean) {
                        value5 = ((Boolean) v);
                    }
                }

                Map extras1 = config.getExtras();
                String requestParameters =
                        extras1 != null ? String.valueOf(extras1.get("key_baidu_request_parameters")) : "";

                Map styleExtras = config.getExtras();
                String nativeStyle =
                        styleExtras
                                != null
                                ? String.valueOf(
                                styleExtras
                                        .get("key_baidu_native_smart_opt_style_params"))
                                : "";

                int gdtMinVideoDuration = config.getGdtMinVideoDuration();

                int gdtMaxVideoDuration = config.getGdtMaxVideoDuration();

                String videoOption = Objects.toString(config.getGdtVideoOption());

                Map extras3 = config.getExtras();
                String gdtDownAppConfigPolicy =
                        extras3 != null ? String.valueOf(extras3.get("key_gdt_down_app_config_policy")) : "";

                Map extras4 = config.getExtras();
                String nativeLogoParams =
                        Objects.toString(extras4 != null ? extras4.get("key_gdt_native_logo_params") : null);

                SparseArray aaa =
                        config.settings;
                int expireTime;
                if (aaa != null) {
                    expireTime =
                            (Integer)
                                    BridgeValues.getValue(
                                            aaa.get(17),
                                            Integer.class,
                                            3000);
                }

                SparseArray asfas =
                        config.extras;

                if (asfas != null) {
                    float closeButtonRight =
                            (Float)
                                    BridgeValues.getValue(
                                            asfas.get(8455),
                                            Float.class,
                                            0.0f);
                }

                if (asfas != null) {
                    float closeButtonTop =
                            (Float)
                                    BridgeValues.getValue(
                                            asfas.get(8456),
                                            Float.class,
                                            0.0f);
                }

                int customTemplateClickActionType = 0;
                if (config.hasBidResponse()) {
                    customTemplateClickActionType =
                            (Integer)
                                    BridgeValues.getValue(
                                            adInfo.get(20),
                                            Integer.class,
                                            0);
                }

                boolean customUpdateTime = false;
                if (config.hasBidResponse()) {
                    customUpdateTime =
                            (Boolean)
                                    BridgeValues.getValue(
                                            adInfo.get(11),
                                            Boolean.class,
                                            Boolean.FALSE);
                }

                Map customData = new HashMap();
                if (config.hasBidResponse()) {
                    customData = (Map) BridgeValues.getValue(config.adInfo.get(8044), Map.class, null);
                }
            }

            // This assigns the field, because the String adParams declared inside the adInfo block
            // is out of scope here. It runs even when adInfo was null.
            adParams = config;

            Object callbackObj = null;
            // The callback object is read from adInfo's 8011 entry only when hasBidResponse() is
            // true. Otherwise toFunction gets null, and its result still replaces any callback
            // kept from an earlier 8241 call.
            if (config.hasBidResponse()) {
                callbackObj = BridgeValues.getValue(config.adInfo.get(8011), Object.class, null);
            }

            callback = BridgeCallbacks.toFunction(callbackObj);

            // The token counts only when the bidding_token extra is the String "true". A Boolean
            // true, "TRUE", any other type or missing extras all take the load branch, because
            // TextUtils.equals compares exactly.
            String token = "";
            Map extras8 = config.getExtras();
            if (extras8 != null) {
                Object t = extras8.get("bidding_token");
                if (t instanceof String) {
                    token = ((String) t);
                }
            }
            if (TextUtils.equals(token, "true")) {
                // In the token branch nothing is loaded here, and with no callback nothing happens
                // at all.
                if (callback != null) {
                    // The map is built by hand, the way sendObjects builds its map: the code goes
                    // under -99999987, the return-type slot under -99999985 is left null, and this
                    // bridge goes under 8043 so the receiver can call back into it.
                    SparseArray secondmap = new SparseArray();
                    secondmap.put(-99999987, 8138);
                    secondmap.put(-99999985, null);
                    secondmap.put(8043, this);

                    callback.apply(secondmap);
                }
            } else {
                // Runs the subclass's load with the context from entry 8009 and the config just
                // stored in the field.
                load(context, adParams);
            }
        }
        // Always null, whatever the operation. Operations other than 8241 do nothing.
        return applied;
    }

    /**
     * Returns null before the first operation 8241. After it, returns the code id of the stored
     * config, even one built without adInfo.
     */
    public final  String getRequestId() {
        AdConfig adParams = this.adParams;
        return adParams == null ? null : adParams.getCodeId();
    }

    /**
     * Sends request 8127 with Object expected and converts the reply with
     * BridgeCallbacks.toFunction. Without a callback it returns null and nothing is sent.
     */
    public final Function getCallbackResult() {
        if (callback != null) {
            SparseArray map = new SparseArray();
            BridgeValueSets.putCall(8127, map, -99999987, -99999985, Object.class);
            Object r = callback.apply(map);
            return BridgeCallbacks.toFunction(r);
        }
        return null;
    }

    public abstract void load(Context context, AdConfig adParams);

    /**
     * The ValueSet is converted to a SparseArray and handed to applyFunction. That result is
     * dropped, so every operation returns null here whatever returnType asks for.
     */
    @Override
    public <T> T call(int operation, ValueSet params, Class<T> returnType) {
        SparseArray res =
                BridgeValueSets.toSparseArray(params);
        applyFunction(operation, res, returnType);
        return null;
    }

    @Override
    public final ValueSet values() {
        // This bridge offers no ValueSet of its own, and the same holds for get below.
        return null;
    }

    public final  boolean isAdLoaded() {
        if (callback != null) {
            SparseArray<Object> map =
                    new SparseArray<Object>();
            // Request 8110 with Boolean expected. A null reply maps to false, and a non-Boolean
            // reply fails at the cast.
            BridgeValueSets.putCall(8110, map, -99999987, -99999985, Boolean.class);
            Object result = callback.apply(map);
            Boolean isAdLoaded = (Boolean) result;
            return isAdLoaded != null ? isAdLoaded : false;
        }
        return false;
    }

    public final  boolean isAdReady() {
        if (callback != null) {
            SparseArray map = new SparseArray();
            // Same pattern as isAdLoaded but with code 8141, so a null reply or a missing callback
            // both give false.
            BridgeValueSets.putCall(8141, map, -99999987, -99999985, Boolean.class);
            Object result = callback.apply(map);
            Boolean isAdLoaded = (Boolean) result;
            return isAdLoaded != null ? isAdLoaded : false;
        }
        return false;
    }

    public final  boolean isAdShown() {
        if (callback != null) {
            SparseArray map = new SparseArray();
            // Same pattern with code 8136, so a reply of Boolean.TRUE is the only way to get true.
            BridgeValueSets.putCall(8136, map, -99999987, -99999985, Boolean.class);
            Object result = callback.apply(map);
            Boolean isAdLoaded = (Boolean) result;
            return isAdLoaded != null ? isAdLoaded : false;
        }
        return false;
    }

    public final  void sendMessage(Function value) {
        if (callback != null) {
            SparseArray map = new SparseArray();
            BridgeValueSets.putCall(8112, map, -99999987, -99999985, Void.class);

            // A BridgeCallbacks wrapper is unwrapped to its delegate, so the receiver gets the raw
            // object.
            map.put(8303, value instanceof BridgeCallbacks ? ((BridgeCallbacks) value).delegate : value);

            // putError gets type -1 and an empty message under the 8014/8015 key pair that
            // sendError also uses.
            BridgeValueSets.putError(-1, map, 8014, 8015, "");
            callback.apply(map);
        }
    }

    public final  void sendObjects(ArrayList values) {
        if (callback != null) {
            SparseArray map = new SparseArray();
            // The code and return type are put in directly rather than through putCall, using the
            // same two keys.
            map.put(-99999987, 8107);
            map.put(-99999985, Object.class);

            ArrayList json = new ArrayList();
            // Each element is unwrapped like in sendMessage and keeps its order. A null list
            // throws NullPointerException here, but only when a callback is set.
            Iterator it = values.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                json.add(next instanceof BridgeCallbacks ? ((BridgeCallbacks) next).delegate : next);
            }
            map.put(8303, json);
            callback.apply(map);
        }
    }

    public final void sendError(int type, String msg) {
        if (callback != null) {
            SparseArray map = new SparseArray();
            BridgeValueSets.putCall(8108, map, -99999987, -99999985, Void.class);
            // type and msg go to putError under 8014/8015. Without a callback the error is dropped
            // without any signal.
            BridgeValueSets.putError(type, map, 8014, 8015, msg);
            callback.apply(map);
        }
    }

    @Override
    public final  SparseArray get() {
        return null;
    }

    public final  void addCallback(Function callbackId, Function params) {
        SparseArray map = new SparseArray();
        BridgeValueSets.putCall(8128, map, -99999987, -99999985, Void.class);
        map.put(8035, callbackId instanceof BridgeCallbacks ? ((BridgeCallbacks) callbackId).delegate : callbackId);
        // params receives the 8128 request even when no callback is set, so a null params throws
        // NullPointerException before the callback check.
        params.apply(map);
        if (callback != null) {
            // Only after that, and only with a callback, params itself is unwrapped and forwarded
            // as a one-element list through sendObjects.
            ArrayList keys = new ArrayList();
            if (params instanceof BridgeCallbacks) {
                keys.add(((BridgeCallbacks) params).delegate);
            } else {
                keys.add(params);
            }
            sendObjects(keys);
        }
    }

    /**
     * Starts a network load of an ad loader: the load step gets the ad object the loader made, then
     * runs on the main thread (the networks' SDKs want it there), at once when already on it.
     */
    protected static void startLoad(Context context, AdConfig config, Function callback, Object ad, AdLoadCallback task) {
        // The ad is attached before either path runs the task, so the task holds it whether it
        // runs inline or later from the queue. config and callback are not used here.
        task.attach(ad);
        // Comparing loopers tells whether the caller is on the main thread. If it is, the task
        // runs at once and has finished before startLoad returns.
        if (Looper.myLooper() == context.getMainLooper()) {
            task.run();
        } else {
            // Off the main thread the task is posted to the main looper and runs after startLoad
            // has returned, so callers must not expect the load to have started yet.
            new Handler(context.getMainLooper()).post(task);
        }
    }
}
