/*
 * Feed adapter that loads portrait video ads and answers bidding token requests through one
 * BaiduNativeManager. The manager is created lazily and then kept for both paths, so whichever
 * call comes first fixes its context and code id.
 */
package bridge.baidu;

import android.content.Context;
import android.util.SparseArray;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.bykv.vk.openvk.api.proto.ValueSet;

import app.ad.AdConfig;
import bridge.BridgeValues;

public final class BaiduFeedAdapter extends BaiduBiddingAdapter {

    public BaiduNativeManager nativeManager;


    @Override
    public final ValueSet values() {
        return null;
    }

    @Override
    public final Object handleFunction(int funId, SparseArray request, Class returnType) {
        @SuppressWarnings("unused")
        Object result = null;

        switch (funId){

            case 8139: {
                //SDK 获取竞价Token的API
                Context appContext = (Context)BridgeValues.getValue(request.get(8009), Context.class, null);
                // Key 8007 holds the code id and key 8044 holds optional SDK params, while the
                // context comes from key 8009 above.
                String codeId = (String)BridgeValues.getValue(request.get(8007), String.class, null);
                Object sdkParams = BridgeValues.getValue(request.get(8044), Object.class, null);

                String token = getFeedBiddingToken(appContext, codeId, sdkParams);
                // A null token becomes the string "null" here.
                result = String.valueOf(token);
                return result;
            }

            default:
                result = BridgeValues.defaultValue(returnType);
                return result;

        }

    }



    @Override
    public final void loadAd(Context context, AdConfig adSlot) {

        if(context == null )
            return;

        // Reuses any manager that already exists, so a manager built by an earlier token request
        // keeps that request's code id.
        if(nativeManager == null)
            nativeManager = new BaiduNativeManager(context.getApplicationContext(), adSlot.getCodeId());


        RequestParameters rp = RequestParamsUtil.build(adSlot);
        // The bidding data is written into the params before the load, so the request carries it.
        fillBiddingExt(getAdSlotId(), isClientBidding(), rp);

        BaiduFeedListenerStub stub = new BaiduFeedListenerStub();


        //竖版视频广告
        nativeManager.loadPortraitVideoAd(rp, stub);

    }


    public final String getFeedBiddingToken(Context context, String codeId, Object sdkParams){

        if(nativeManager == null)
            nativeManager = new BaiduNativeManager(context, codeId);

        String sdkToken;
        // Anything that is not a RequestParameters, including null, is passed on as null.
        if(sdkParams == null || (sdkParams instanceof RequestParameters == false)){
            sdkToken = nativeManager.getFeedBiddingToken(null);
        } else{
            sdkToken = nativeManager.getFeedBiddingToken((RequestParameters) sdkParams);
        }

        return sdkToken;
    }

}
