/*
 * Passes the events of a bound native ad and of its video on to the bridge's callback as bridge
 * calls. Each event becomes a SparseArray holding its event number as the operation and Void as
 * the return type. Errors also carry an AdErrorInfo. Clicks go through the bridge's
 * dispatchClickEvent instead.
 */
package app.nativead;

import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.comm.util.AdError;

import bridge.BridgeValueSets;

/** The events of one bound GDT native ad (and of its video), sent on through its bridge's callback. */
public final class NativeUnifiedAdEventListener implements NativeADEventListener, NativeADMediaListener {
    public final NativeUnifiedAdBridge bridge;

    public NativeUnifiedAdEventListener(NativeUnifiedAdBridge bridge) {
        this.bridge = bridge;
    }

    /**
     * Sends nothing while bridge.callback is null, so events that come before the callback is set
     * are dropped. An error, when given, goes under 50006.
     */
    private void send(int event, Object error) {
        if (bridge.callback != null) {
            SparseArray<Object> data = new SparseArray<>();
            BridgeValueSets.putCall(event, data, -99999987, -99999985, Void.class);
            if (error != null) {
                data.put(50006, error);
            }
            bridge.callback.apply(data);
        }
    }

    @Override
    public void onADExposed() {
        send(60009, null);
    }

    @Override
    public void onADClicked() {
        bridge.dispatchClickEvent();
    }

    @Override
    public void onADError(AdError error) {
        send(60010, new AdErrorInfo(error));
    }

    /**
     * Status changes are not passed on.
     */
    @Override
    public void onADStatusChanged() {
    }

    @Override
    public void onVideoCompleted() {
        send(60005, null);
    }

    @Override
    public void onVideoError(AdError error) {
        // Video errors use the same event number as ad errors, so the operation alone does not
        // tell them apart.
        send(60010, new AdErrorInfo(error));
    }
}
