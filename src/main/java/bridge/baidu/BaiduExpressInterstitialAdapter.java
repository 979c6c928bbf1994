/*
 * Wraps one Baidu express interstitial ad for the bridge. The factory creates it and calls load,
 * which builds the SDK ad from the factory's slot id and registers this object as its listener.
 * The bridge then sends function ids through call or applyFunction to show the ad, query it,
 * report bidding results or read ad data, and every branch reads the shared expressAd field.
 */
package bridge.baidu;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import bridge.AdBaseAdapter;
import bridge.BridgeValueSets;
import app.ad.AdConfig;
import bridge.BridgeValues;

public final class BaiduExpressInterstitialAdapter extends AdBaseAdapter implements ExpressInterstitialListener {
    public final BaiduExpressInterstitialFactory factory;

    /**
     * Set only by load and cleared by function 8109, so null means no ad is held.
     */
    public ExpressInterstitialAd expressAd;


    public BaiduExpressInterstitialAdapter(BaiduExpressInterstitialFactory factory, AdConfig adConfig, Function dataObserver) {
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
            // Drops the ad reference, then falls through to the default return value.
            case 8109:{
                if(expressAd == null)
                    break;

                expressAd = null;
                break;
            }

            case 8121:{
                return super.isReadyStatusForProto2(1, request, returnType);
            }

            // Returns true exactly when no ad is held, that is before load or after 8109.
            case 8120: {
                if(expressAd == null)
                    result = true;
                else
                    result = false;
                return result;
            }

            // Shows the ad only when key 20033 holds an Activity, and the result is always the
            // default value for returnType.
            case 8113: {
                Activity activity = (Activity)BridgeValues.getValue(request.get(20033), Activity.class, null);
                if(activity != null) {
                    show(activity);
                }
                break;

            }

            case 8147:{
                return getRequestId();
            }

            case 8142: {

                // Copies the map from key 8006 into a LinkedHashMap so the SDK gets its own
                // ordered copy, and nothing is sent when that key holds no map.
                if(RequestParamsUtil.canSendBiddingSuccess(expressAd)){
                    Map winMap = (Map)BridgeValues.getValue(request.get(8006), Map.class, null);

                    if (winMap != null) {
                        Map map = new LinkedHashMap();
                        map.putAll(winMap);
                        if(expressAd != null)
                            expressAd.biddingSuccess(map, new BiddingSuccessListenerExpress());
                    }

                }

                break;
            }

            case 8144: {

                if(RequestParamsUtil.canSendBiddingFail(expressAd)){
                    Map winMap = (Map)BridgeValues.getValue(request.get(8006), Map.class, null);

                    if (winMap != null) {
                        Map map = new LinkedHashMap();
                        map.putAll(winMap);
                        if(expressAd != null)
                            expressAd.biddingFail(map, new BiddingFailListenerExpress());
                    }

                }

                break;
            }


            // Returns a map of the ad's act_url and pk values, either of which may be null. With
            // no ad, or on any SDK error, it returns the default value instead.
            case 8239:{
                if(expressAd == null)
                    break;

                try{
                    Object actUrl =  expressAd.getAdDataForKey("act_url");
                    Object actPk = expressAd.getAdDataForKey("pk");


                    Map kvMap = new HashMap();

                    kvMap.put("act_url", actUrl);
                    kvMap.put("pk", actPk);

                    return kvMap;
                }catch (Throwable e){
                    e.printStackTrace();
                }

                break;
            }

        }

        // Every branch that breaks instead of returning, and every unknown id, ends here.
        result = BridgeValues.defaultValue(returnType);
        return result;
    }



    /**
     * Reads the SDK's request_id, and returns null with no ad or when the lookup or the cast to
     * String fails.
     */
    public final String getRequestId(){

        try{
            if(expressAd != null) {
                Object rid = expressAd.getAdDataForKey("request_id");
                return (String) rid;
            }
        } catch (Throwable e){
        }

        return null;
    }


    @Override
    public <T> T call(int funId, ValueSet valueSet, Class<T> returnType) {
        return (T) applyFunction(funId, BridgeValueSets.toSparseArray(valueSet), returnType);
    }


    public final void load(Context activity) {
        factory.getAdSlotId();

        // Uses the application context, so an Activity is needed only later, when the ad is shown.
        expressAd = new ExpressInterstitialAd(activity.getApplicationContext(), factory.getAdSlotId());

        expressAd.setLoadListener(this);

        expressAd.load();

    }


    public final void show(Activity activity) {
        if(expressAd != null)
            expressAd.show(activity);
    }


}
