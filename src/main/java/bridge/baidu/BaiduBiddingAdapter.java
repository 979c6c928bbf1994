/*
 * Base class for Baidu adapters that copies a bidding outcome from the ad info's extras into the
 * ext map of a Baidu RequestParameters before a load request is sent.
 */
package bridge.baidu;

import android.text.TextUtils;

import com.baidu.mobads.sdk.api.RequestParameters;

import ads.baidu.AdapterBase;

import java.util.Map;

//百度适配器基类：把竞价结果写入请求参数的 ext
public abstract class BaiduBiddingAdapter extends AdapterBase {



    /**
     * Writes key A, key B and sometimes key K into reqParams.getExt(). It does nothing unless
     * checkNull is true, reqParams, adInfo and non-empty extras exist, adInfo is in test mode and
     * a winning network name is set.
     */
    public final void fillBiddingExt(String sdkCodeId, boolean checkNull, RequestParameters reqParams) {

        if(!checkNull)
            return;

        if(reqParams == null)
            return;

        if(adInfo == null)
            return;

        if(!adInfo.isTestMode())
            return;

        Map localExt = adInfo.getExtras();

        if(localExt == null || localExt.size() == 0)
            return;


        try{

            String winAdn = (String) localExt.get("bidding_win_adn");
            if(TextUtils.isEmpty(winAdn))
                return;

            // Unboxing throws if either value is missing or has another type, and the catch below
            // then drops the whole update without writing any key.
            double winPrice = (Double) localExt.get("bidding_win_price");
            boolean isEcpm = (Boolean) localExt.get("bidding_is_open_ecpm");

            if(TextUtils.isEmpty(winAdn))
                return;

            Map biddingParam = reqParams.getExt();

            if(biddingParam == null)
                return;

            if(isEcpm){
                biddingParam.put("A", "5");
                // The price is truncated, not rounded, so 123.9 is written as "123".
                biddingParam.put("B", (int) winPrice + "");

                Map<String, String> sdkMap = (Map<String, String>) localExt.get("bidding_request_id_map");
                if(sdkMap != null) {
                    String sdkRequestId = sdkMap.get(sdkCodeId);
                    if(!TextUtils.isEmpty(sdkRequestId)) {
                        biddingParam.put("K", sdkRequestId);
                    }
                }
            } else{
                // Without eCPM, a Baidu win sends A=2 with the price, and any other winner sends
                // A=5 with price 0.
                if("baidu".equals(winAdn)){
                    biddingParam.put("A", "2");
                    biddingParam.put("B", (int) winPrice + "");
                } else{
                    biddingParam.put("A", "5");
                    biddingParam.put("B", "0");
                }
            }

        } catch (Throwable e){
        }

    }


}
