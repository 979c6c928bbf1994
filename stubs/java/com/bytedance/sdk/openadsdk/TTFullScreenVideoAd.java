/* Stand-in for the ad mediation SDK's TTFullScreenVideoAd: a full-screen video loaded through a network adapter; show goes to the adapter, its events come back here. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public final class TTFullScreenVideoAd {
    MediationAdLoad load;
    private FullScreenVideoAdInteractionListener interaction;
    private boolean shown;

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        interaction = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        load.show(activity, null);
    }

    public MediationBaseManager getMediationManager() {
        return load.manager();
    }

    void on(int operation, ValueSet values, TTAdNative.FullScreenVideoAdListener listener) {
        switch (operation) {
            case 60001:
                if (interaction == null) {
                    listener.onError(values.objectValue(8014, Integer.class), values.objectValue(8015, String.class));
                }
                break;
            case 60000:
            case 60008:
                listener.onFullScreenVideoAdLoad(this);
                break;
            case 60003:
                listener.onFullScreenVideoCached(this);
                break;
            case 60002:
            case 60009:
                if (interaction != null && !shown) {
                    shown = true;
                    interaction.onAdShow();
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
     * The SDK's interaction listener also has onAdVideoBarClick, onVideoComplete and
     * onSkippedVideo; this one has none, so clicks, completion and skips never reach the app.
     */
    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdClose();
    }
}
