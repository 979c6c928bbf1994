package app.nativead;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.function.Function;

import app.callback.MultiListenerAdapter;

/**
 * One GDT load of a full-screen kind (reward video here; interstitial and full-screen video in the
 * subclasses): the listener the network calls, the mediation's callback, the network's ad and the
 * shown ad made from it.
 */
public class NativeAdHolder {
    public MultiListenerAdapter listener;
    public Function callback;
    public RewardVideoAD rewardVideoAD;
    public UnifiedInterstitialAD interstitialAD;
    public InterstitialAd ad;

    /** Makes the shown ad once, when the network first reports the load. */
    public void ensureAd() {
        if (ad == null) {
            ad = new InterstitialAd();
            ad.interstitialAD = interstitialAD;
            ad.rewardVideoAD = rewardVideoAD;
        }
    }
}
