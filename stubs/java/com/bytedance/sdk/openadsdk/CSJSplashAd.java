/* Stand-in for the ad mediation SDK's CSJSplashAd: a splash ad loaded through a network adapter; a failure after the load ends it as a close. */
package com.bytedance.sdk.openadsdk;

import android.view.ViewGroup;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public final class CSJSplashAd {
    MediationAdLoad load;
    private SplashAdListener listener;
    private boolean shown;
    private boolean closed;

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void showSplashView(ViewGroup container) {
        load.show(null, container);
    }

    public MediationBaseManager getMediationManager() {
        return load.manager();
    }

    void on(int operation, ValueSet values, TTAdNative.CSJSplashAdListener loadListener) {
        if (operation == 60000 && load.ad != null && listener == null) {
            loadListener.onSplashLoadSuccess(this);
            loadListener.onSplashRenderSuccess(this);
        } else if (operation == 60001 && listener == null) {
            loadListener.onSplashLoadFail(new CSJAdError(values.objectValue(8014, Integer.class),
                    values.objectValue(8015, String.class)));
        } else if ((operation == 60002 || operation == 60009) && listener != null && !shown) {
            shown = true;
            listener.onSplashAdShow(this);
        } else if ((operation == 60006 || operation == 60001) && listener != null && !closed) {
            closed = true;
            listener.onSplashAdClose(this, operation == 60006 ? 2 : 0);
        }
    }

    /**
     * The SDK's listener also has onSplashAdClick; this one has none, so splash clicks never reach
     * the app.
     */
    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
