/* Stand-in for the Baidu ad SDK's FullScreenVideoAd: its listener declares no callback, so load and show answer nothing. */
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.Map;

public final class FullScreenVideoAd {
    public FullScreenVideoAd(Context context, String adPlaceId, FullScreenVideoAdListener listener) {
    }

    public void setAppSid(String appSid) {
    }

    public void load() {
    }

    public void show() {
    }

    public void biddingSuccess(Map<String, Object> info, BiddingListener listener) {
    }

    public void biddingFail(Map<String, Object> info, BiddingListener listener) {
    }

    public interface FullScreenVideoAdListener {
    }
}
