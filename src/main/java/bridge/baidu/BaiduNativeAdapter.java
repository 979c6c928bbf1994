/*
 * Native adapter that chooses feed or express loading from the slot's source type and also serves
 * bidding token requests. All paths share one lazily created BaiduNativeManager, so whichever call
 * comes first fixes its context and code id. With server bidding the stored bidding response
 * drives the load. Otherwise the request parameters first get the client bidding ext.
 */
package bridge.baidu;

import android.content.Context;
import android.util.SparseArray;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.bykv.vk.openvk.api.proto.ValueSet;

import app.ad.AdConfig;
import bridge.BridgeValues;

public final class BaiduNativeAdapter extends BaiduBiddingAdapter {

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
                // context comes from key 8009.
                String codeId = (String)BridgeValues.getValue(request.get(8007), String.class, null);
                Object sdkParams = BridgeValues.getValue(request.get(8044), Object.class, null);

                String token = getFeedBiddingToken(appContext, codeId, sdkParams);
                // A null token becomes the string "null".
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

        // adSlot must not be null, because its source type is read without a check.
        int originType = adSlot.getSourceType();

        // Types 1 and 2 load feed ads, type 3 loads express ads, and any other value, such as 0,
        // fails with 80001.
        if(originType == 1 || originType == 2) {
            context = context.getApplicationContext();
            loadFeedAd(context, adSlot);
            return;
        }

        if(originType == 3) {
            context = context.getApplicationContext();
            loadExpressAd(context, adSlot);
            return;
        }

        notifyLoadFailed(80001, "originType 类型不正确");
        return;

    }

    public final void loadExpressAd(Context context, AdConfig adSlot){

        if(nativeManager == null)
            nativeManager = new BaiduNativeManager(context, adSlot.getCodeId());

        // The app id and the Wi-Fi-only caching flag are set on every load, even when the manager
        // is reused.
        nativeManager.setAppSid(adSlot.getAppId());

        //视频是否只在 Wi-Fi 下加载
        nativeManager.setCacheVideoOnlyWifi(adSlot.isCacheVideoOnlyWifi());

        BaiduExpressAdListener baiduExpressAdListener = new BaiduExpressAdListener();
        // With server bidding, no RequestParameters are built and the SDK loads from the stored
        // bidding response.
        if(isServerBidding()){
            nativeManager.loadBidAdForExpress(getBiddingResponse(), baiduExpressAdListener);
        } else{
            RequestParameters rp = RequestParamsUtil.build(adSlot);
            fillBiddingExt(getAdSlotId(), isClientBidding(), rp);
            nativeManager.loadExpressAd(rp, baiduExpressAdListener);
        }
    }


    /**
     * Follows the same steps as loadExpressAd, but uses the feed calls and a feed listener.
     */
    public final void loadFeedAd(Context context, AdConfig adSlot){


        if(nativeManager == null)
            nativeManager = new BaiduNativeManager(context, adSlot.getCodeId());

        nativeManager.setAppSid(adSlot.getAppId());


        //视频是否只在 Wi-Fi 下加载
        nativeManager.setCacheVideoOnlyWifi(adSlot.isCacheVideoOnlyWifi());

        BaiduFeedAdListener baiduFeedAdListener = new BaiduFeedAdListener();

        if(isServerBidding()){
            nativeManager.loadBidAdForFeed(getBiddingResponse(), baiduFeedAdListener);
        } else{
            RequestParameters rp = RequestParamsUtil.build(adSlot);
            fillBiddingExt(getAdSlotId(), isClientBidding(), rp);
            nativeManager.loadFeedAd(rp, baiduFeedAdListener);
        }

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
