/*
 * Serves the shown full-screen ad to the mediation through bridge calls. call converts the
 * ValueSet to a SparseArray and hands it to applyFunction. applyFunction either stores the event
 * callback or shows whichever GDT ad NativeAdHolder.ensureAd copied in, and returns null for every
 * operation.
 */
package app.nativead;

import android.app.Activity;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.function.Function;

import bridge.BridgeBase;
import bridge.BridgeCallbacks;
import bridge.BridgeValueSets;
import bridge.BridgeValues;

/**
 * The ad a GDT full-screen load gives the mediation (interstitial, full-screen video or reward
 * video): the mediation sets the callback its events go to (40009) and shows it (8113, with the
 * Activity under 20033).
 */
public final class InterstitialAd extends BridgeBase implements Bridge {
    public UnifiedInterstitialAD interstitialAD;
    public RewardVideoAD rewardVideoAD;
    /**
     * Set by FullScreenVideoAdLoader.ensureAd, and it picks the full-screen show call.
     */
    public boolean fullScreen;
    public Function callback;

    public Function getEventCallback() {
        return callback;
    }

    @Override
    public Object applyFunction(int operation, SparseArray values, Class returnType) {
        if (operation == 40009) {
            callback = BridgeCallbacks.toFunction(BridgeValues.getValue(values.get(50009), Object.class, null));
        } else if (operation == 8113) {
            Activity activity = (Activity) BridgeValues.getValue(values.get(20033), Activity.class, null);
            // Example: a reward-video load sets only rewardVideoAD, so it is shown here. A
            // full-screen video load has interstitialAD with fullScreen true and takes
            // showFullScreenAD. An interstitial load takes show.
            if (rewardVideoAD != null) {
                rewardVideoAD.showAD(activity);
            } else if (fullScreen) {
                interstitialAD.showFullScreenAD(activity);
            } else {
                interstitialAD.show(activity);
            }
        }
        return null;
    }

    @Override
    public <T> T call(int operation, ValueSet values, Class<T> returnType) {
        return (T) applyFunction(operation, BridgeValueSets.toSparseArray(values), returnType);
    }

    @Override
    public SparseArray get() {
        return null;
    }

    @Override
    public ValueSet values() {
        return null;
    }
}
