/* Stand-in for the Baidu ad SDK's BaiduNativeManager: the listeners the app passes declare no callback, so a load answers nothing. */
package com.baidu.mobads.sdk.api;

import android.content.Context;

public final class BaiduNativeManager {
    public BaiduNativeManager(Context context, String adPlaceId) {
    }

    public void setAppSid(String appSid) {
    }

    public void setCacheVideoOnlyWifi(boolean onlyWifi) {
    }

    public void loadFeedAd(RequestParameters parameters, FeedAdListener listener) {
    }

    public void loadBidAdForFeed(String bidResponse, FeedAdListener listener) {
    }

    public void loadPortraitVideoAd(RequestParameters parameters, FeedAdListener listener) {
    }

    public void loadExpressAd(RequestParameters parameters, ExpressAdListener listener) {
    }

    public void loadBidAdForExpress(String bidResponse, ExpressAdListener listener) {
    }

    public String getFeedBiddingToken(RequestParameters parameters) {
        return "";
    }

    public interface FeedAdListener {
    }

    public interface ExpressAdListener {
    }
}
