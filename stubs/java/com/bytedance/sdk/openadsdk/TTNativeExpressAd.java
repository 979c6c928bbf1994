/* Stand-in for the ad mediation SDK's TTNativeExpressAd (here a banner): render asks the network adapter for the ad's view. */
package com.bytedance.sdk.openadsdk;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public final class TTNativeExpressAd {
    MediationAdLoad load;
    private ExpressAdInteractionListener listener;
    private View view;

    boolean loaded() {
        return load.ad != null;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void render() {
        view = load.ad.call(40035, MediationAdLoad.valueSet(), View.class);
        // A null view reports nothing; this listener lacks the SDK's onRenderFail and onAdClicked.
        if (listener != null && view != null) {
            listener.onRenderSuccess(view, view.getWidth(), view.getHeight());
        }
    }

    public MediationBaseManager getMediationManager() {
        return load.manager();
    }

    void on(int operation) {
        // 1008: the banner's exposure.
        if (operation == 1008 && listener != null) {
            listener.onAdShow(view, 1);
        }
    }

    public interface ExpressAdInteractionListener {
        void onAdShow(View view, int type);

        void onRenderSuccess(View view, float width, float height);
    }
}
