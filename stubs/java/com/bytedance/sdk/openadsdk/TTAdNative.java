/* Stand-in for the ad mediation SDK's TTAdNative: each load goes to the network adapter through MediationAdLoad. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public final class TTAdNative {
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        TTRewardVideoAd ad = new TTRewardVideoAd();
        ad.load = new MediationAdLoad(context, MediationAdLoad.REWARD_VIDEO, slot.getCodeId(),
                (operation, values) -> ad.on(operation, values, listener));
        ad.load.start();
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        TTFullScreenVideoAd ad = new TTFullScreenVideoAd();
        ad.load = new MediationAdLoad(context, MediationAdLoad.FULL_SCREEN_VIDEO, slot.getCodeId(),
                (operation, values) -> ad.on(operation, values, listener));
        ad.load.start();
    }

    /** The timeout is not waited for: the network answers at once. */
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
        CSJSplashAd ad = new CSJSplashAd();
        ad.load = new MediationAdLoad(context, MediationAdLoad.SPLASH, slot.getCodeId(),
                (operation, values) -> ad.on(operation, values, listener));
        ad.load.start();
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        TTNativeExpressAd ad = new TTNativeExpressAd();
        ad.load = new MediationAdLoad(context, MediationAdLoad.BANNER, slot.getCodeId(), (operation, values) -> {
            if (operation == 60001) {
                listener.onError(values.objectValue(8014, Integer.class), values.objectValue(8015, String.class));
            } else if (operation == 60000 && ad.loaded()) {
                // Always a list of exactly one ad; the SDK's list can hold as many ads as the slot
                // asks for.
                listener.onNativeExpressAdLoad(Collections.singletonList(ad));
            } else {
                ad.on(operation);
            }
        });
        ad.load.start();
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }
}
