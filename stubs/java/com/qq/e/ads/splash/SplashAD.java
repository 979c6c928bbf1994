/* Stand-in for the GDT ad SDK's SplashAD: loads at once; shown, it puts a view named by its position id into the container and counts down to the end. */
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

public final class SplashAD {
    private final String posId;
    private final SplashADListener listener;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.posId = posId;
        this.listener = listener;
    }

    public void fetchAdOnly() {
        listener.onADLoaded(SystemClock.elapsedRealtime() + 30 * 60 * 1000L);
    }

    public void fetchFullScreenAdOnly() {
        fetchAdOnly();
    }

    public void showAd(ViewGroup container) {
        View view = new View(container.getContext());
        view.setContentDescription(posId);
        container.addView(view);
        listener.onADPresent();
        listener.onADExposure();
        listener.onADTick(0);
        listener.onADDismissed();
    }

    public int getECPM() {
        return 0;
    }
}
