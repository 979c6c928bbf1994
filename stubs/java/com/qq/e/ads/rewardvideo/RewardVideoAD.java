/*
 * Stand-in for the GDT ad SDK's RewardVideoAD: loads at once; shown, the viewer watches to the end
 * (completion, reward, close) or, with closeEarly set, closes it before the end (close only).
 */
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;

public final class RewardVideoAD {
    /** What the viewer does with the next shown video. */
    public static boolean closeEarly;
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        listener.onADLoad();
        listener.onVideoCached();
    }

    public void showAD(Activity activity) {
        listener.onADShow();
        listener.onADExpose();
        if (!closeEarly) {
            listener.onVideoComplete();
            listener.onReward(new HashMap<>());
        }
        listener.onADClose();
    }

    public int getECPM() {
        return 0;
    }
}
