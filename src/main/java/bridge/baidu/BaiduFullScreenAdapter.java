/*
 * Wraps one Baidu full-screen video ad. BaiduFullScreenFactory creates it and calls load, which
 * builds the SDK ad from the factory's slot id, registers this object as its listener and applies
 * the config's app id when one is set. The bridge then sends function ids through call or
 * applyFunction to show the ad, query it and report bidding results, and every branch acts on the
 * fullScreenAd field.
 */
package bridge.baidu;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import bridge.AdBaseAdapter;
import bridge.BridgeValueSets;
import app.ad.AdConfig;
import bridge.BridgeValues;

public final class BaiduFullScreenAdapter extends AdBaseAdapter implements FullScreenVideoAd.FullScreenVideoAdListener {
    public final BaiduFullScreenFactory factory;

    //代表一个广告

    public FullScreenVideoAd fullScreenAd;


    public BaiduFullScreenAdapter(BaiduFullScreenFactory factory, AdConfig adConfig, Function dataObserver) {
        super(adConfig, dataObserver);

        this.factory = factory;
    }


    @Override
    public final ValueSet values() {
        return null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object applyFunction(int funId, SparseArray request, Class returnType) {
        Object result = null;

        switch (funId){
            // Returns true only while no ad object exists, that is before load has run.
            case 8120: {
                if(fullScreenAd == null)
                    result = true;
                else
                    result = false;
                return result;
            }

            // An Activity under key 20033 is needed to trigger show, although the SDK show call
            // itself takes none.
            case 8113: {

                Activity activity = (Activity)BridgeValues.getValue(request.get(20033), Activity.class, null);
                if(activity != null) {
                    show(activity);
                }
                break;

            }

            case 8121:{
                return super.isReadyStatusForProto2(1, request, returnType);
            }

            case 8142: {

                // Copies the map from key 8006 into a LinkedHashMap and reads fullScreenAd once
                // into a local before the null check.
                if(RequestParamsUtil.canSendBiddingSuccess(fullScreenAd)){
                    Map winMap = (Map)BridgeValues.getValue(request.get(8006), Map.class, null);

                    if (winMap != null) {
                        Map map = new LinkedHashMap();
                        map.putAll(winMap);

                        FullScreenVideoAd baiduAd = fullScreenAd;
                        if(baiduAd != null)
                            baiduAd.biddingSuccess(map, new BiddingSuccessListener());
                    }

                }

                break;
            }

            // Works like 8142, but reports a bidding loss instead.
            case 8144: {

                if(RequestParamsUtil.canSendBiddingFail(fullScreenAd)){
                    Map winMap = (Map)BridgeValues.getValue(request.get(8006), Map.class, null);

                    if (winMap != null) {
                        Map map = new LinkedHashMap();
                        map.putAll(winMap);
                        FullScreenVideoAd baiduAd = fullScreenAd;
                        if(baiduAd != null)
                            baiduAd.biddingFail(map, new BiddingFailListener());
                    }

                }

                break;
            }

        }


        // Branches that break, and any unknown id, get the default value for returnType.
        result = BridgeValues.defaultValue(returnType);
        return result;
    }


    /**
     * Converts the ValueSet to a SparseArray so both entry points share one dispatcher.
     */
    @Override
    public <T> T call(int funId, ValueSet valueSet, Class<T> returnType) {
        return (T) applyFunction(funId, BridgeValueSets.toSparseArray(valueSet), returnType);
    }


    public final void load(Context activity) {

        fullScreenAd = new FullScreenVideoAd(activity, factory.getAdSlotId(), this);

        // The app id is set only when it is non-empty, and before load starts the request.
        if(getAdConfig() != null) {
            String appSid = getAdConfig().getAppId();
            if (!TextUtils.isEmpty(appSid))
                fullScreenAd.setAppSid(appSid);
        }


        fullScreenAd.load();

    }


    /**
     * Ignores the passed Activity and does nothing before load has run.
     */
    public final void show(Activity activity) {
        if(fullScreenAd != null)
            fullScreenAd.show();
    }


}
