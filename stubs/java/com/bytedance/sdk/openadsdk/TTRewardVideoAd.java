/* Stand-in for the ad mediation SDK's TTRewardVideoAd: a reward video loaded through a network adapter; show goes to the adapter, its events come back here. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public final class TTRewardVideoAd {
    MediationAdLoad load;
    private RewardAdInteractionListener interaction;
    private boolean shown;

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        interaction = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        load.show(activity, null);
    }

    public MediationBaseManager getMediationManager() {
        return load.manager();
    }

    void on(int operation, ValueSet values, TTAdNative.RewardVideoAdListener listener) {
        switch (operation) {
            case 60001:
                if (interaction == null) {
                    listener.onError(values.objectValue(8014, Integer.class), values.objectValue(8015, String.class));
                }
                break;
            case 60000:
                listener.onRewardVideoAdLoad(this);
                break;
            case 60003:
                listener.onRewardVideoCached(this);
                break;
            case 60002:
            case 60009:
                if (interaction != null && !shown) {
                    shown = true;
                    interaction.onAdShow();
                }
                break;
            case 60007:
                if (interaction != null) {
                    // Always a valid reward of type 0 with an empty Bundle; the SDK fills the
                    // Bundle with the reward's details.
                    interaction.onRewardArrived(true, 0, new Bundle());
                }
                break;
            case 60006:
                if (interaction != null) {
                    interaction.onAdClose();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Lacks the SDK's onVideoComplete, onAdVideoBarClick and onSkippedVideo, so those events never
     * reach the app.
     */
    public interface RewardAdInteractionListener {
        void onAdShow();

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onAdClose();
    }
}
