/*
 * Stand-in for the Baidu ad SDK's RewardVideoAd: loads at once; shown, the viewer watches to the
 * end (completion, reward, close) or, with closeEarly set, closes it before the end.
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;

public final class RewardVideoAd {
    /** What the viewer does with the next shown video. */
    public static boolean closeEarly;
    private final RewardVideoAdListener listener;

    public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener) {
        this.listener = listener;
    }

    public void setAppSid(String appSid) {
    }

    public void load() {
        listener.onAdLoaded();
        listener.onVideoDownloadSuccess();
    }

    public void show() {
        listener.onAdShow();
        if (!closeEarly) {
            listener.playCompletion();
            listener.onRewardVerify(true);
        }
        listener.onAdClose(closeEarly ? 0.5f : 1f);
    }

    public interface RewardVideoAdListener {
        void onAdLoaded();

        void onVideoDownloadSuccess();

        void onAdFailed(String reason);

        void onAdShow();

        void playCompletion();

        void onRewardVerify(boolean verified);

        void onAdClose(float playProgress);
    }
}
