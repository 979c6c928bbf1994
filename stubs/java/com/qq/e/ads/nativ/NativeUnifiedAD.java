/* Stand-in for the GDT ad SDK's NativeUnifiedAD: a native (self-rendered) load; the stand-in network has no such ad and answers "no ad". */
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.comm.util.AdError;

public final class NativeUnifiedAD {
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.listener = listener;
    }

    public void loadData(int count) {
        listener.onNoAD(new AdError(5004, "no ad"));
    }
}
