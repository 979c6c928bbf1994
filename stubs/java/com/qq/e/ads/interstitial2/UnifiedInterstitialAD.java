/* Stand-in for the GDT ad SDK's UnifiedInterstitialAD: loads at once; shown, it opens, is exposed and is closed by the viewer. */
package com.qq.e.ads.interstitial2;

import android.app.Activity;

public final class UnifiedInterstitialAD {
    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        listener.onADReceive();
        listener.onRenderSuccess();
    }

    public void loadFullScreenAD() {
        listener.onADReceive();
        listener.onVideoCached();
    }

    public void show(Activity activity) {
        showFullScreenAD(activity);
    }

    public void showFullScreenAD(Activity activity) {
        listener.onADOpened();
        listener.onADExposure();
        listener.onADClosed();
    }

    public int getECPM() {
        return 0;
    }
}
