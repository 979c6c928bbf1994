/*
 * Starts an express interstitial load by creating a new BaiduExpressInterstitialAdapter that
 * reports through this factory's callback.
 */
package bridge.baidu;

import android.content.Context;

import ads.baidu.AdapterBase;
import app.ad.AdConfig;

public final class BaiduExpressInterstitialFactory extends AdapterBase {

    @Override
    public final void loadAd(Context context, AdConfig adConfig) {

        if(context == null)
            return;

        getAdSlotId();


        int originType = 0;
        if(adInfo != null){
            originType = adInfo.getSourceType();
        }

        // Source type 3 is rejected with error 80001, and a missing adInfo counts as type 0, which
        // proceeds to load.
        if(originType == 3){
            notifyLoadFailed(80001, "类型有误");
            return;
        }

        context = context.getApplicationContext();
        new BaiduExpressInterstitialAdapter(this, adConfig, getCallback()).load(context);

    }

}
