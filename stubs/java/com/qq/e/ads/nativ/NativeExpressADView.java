/* Stand-in for the GDT ad SDK's NativeExpressADView: one express ad, a view that renders itself (at once here). */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.pi.LADI;

import java.util.HashMap;
import java.util.Map;

public class NativeExpressADView extends FrameLayout implements IBidding, LADI {
    private final NativeExpressAD.NativeExpressADListener listener;
    private final String posId;

    NativeExpressADView(Context context, String posId, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.posId = posId;
        this.listener = listener;
    }

    /**
     * Fixed values (ECPM 0, pattern type 1, the position id as title) instead of the served ad's
     * data.
     */
    public AdData getBoundData() {
        return new AdData() {
            @Override
            public int getECPM() {
                return 0;
            }

            @Override
            public String getECPMLevel() {
                return "";
            }

            @Override
            public int getAdPatternType() {
                return 1;
            }

            @Override
            public String getTitle() {
                return posId;
            }

            @Override
            public String getDesc() {
                return "";
            }
        };
    }

    public void setMediaListener(NativeExpressMediaListener mediaListener) {
    }

    /**
     * Succeeds at once on the caller's thread; the real view renders asynchronously and may call
     * onRenderFail.
     */
    public void render() {
        listener.onRenderSuccess(this);
    }

    public void destroy() {
    }

    @Override
    public void sendWinNotification(int price) {
    }

    @Override
    public void sendLossNotification(int price, int reason, String winner) {
    }

    @Override
    public void setBidECPM(int price) {
    }

    @Override
    public Map<String, Object> getExtraInfo() {
        return new HashMap<>();
    }
}
