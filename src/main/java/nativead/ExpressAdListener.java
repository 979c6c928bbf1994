/*
 * Each SplashADListener event becomes one SparseArray handed to ad.callback, with the event code
 * under -99999987; while the callback is null, the event is dropped. AdLoadSession sets the
 * callback before building this listener, and the mediation may replace it later through 40009.
 */
package nativead;

import android.util.SparseArray;

import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import app.nativead.AdErrorInfo;

/** The events of one GDT splash load, sent on to its ad's callback: loaded (60000, the ad under 50005), failed, shown, clicked, closed. */
public final class ExpressAdListener implements SplashADListener {
    public final ExpressAd ad;

    public ExpressAdListener(ExpressAd ad) {
        this.ad = ad;
    }

    private void send(int event, int key, Object value) {
        if (ad.callback != null) {
            SparseArray<Object> data = new SparseArray<>();
            data.put(-99999987, event);
            data.put(-99999985, null);
            // Events without a payload pass key 0 with a null value, so only the event code and
            // the null -99999985 entry go out.
            if (value != null) {
                data.put(key, value);
            }
            ad.callback.apply(data);
        }
    }

    @Override
    public void onADLoaded(long expireTimestamp) {
        send(60000, 50005, ad);
    }

    @Override
    public void onNoAD(AdError error) {
        send(60001, 50006, new AdErrorInfo(error));
    }

    @Override
    public void onADPresent() {
        send(60002, 0, null);
    }

    @Override
    public void onADExposure() {
        send(60009, 0, null);
    }

    @Override
    public void onADClicked() {
        send(60004, 0, null);
    }

    /**
     * Countdown ticks send nothing.
     */
    @Override
    public void onADTick(long millisUntilFinished) {
    }

    @Override
    public void onADDismissed() {
        send(60006, 0, null);
    }
}
