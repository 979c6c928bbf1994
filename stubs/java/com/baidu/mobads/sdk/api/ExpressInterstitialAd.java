/* Stand-in for the Baidu ad SDK's ExpressInterstitialAd: its listener declares no callback, so load and show answer nothing. */
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

public final class ExpressInterstitialAd {
    public ExpressInterstitialAd(Context context, String adPlaceId) {
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
    }

    public void load() {
    }

    public void show(Activity activity) {
    }

    public Object getAdDataForKey(String key) {
        return null;
    }

    public void biddingSuccess(Map<String, Object> info, BiddingListener listener) {
    }

    public void biddingFail(Map<String, Object> info, BiddingListener listener) {
    }
}
