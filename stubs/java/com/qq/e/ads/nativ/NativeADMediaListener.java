/* Stand-in for the GDT ad SDK's NativeADMediaListener: the end and failure of a native ad's video. */
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

public interface NativeADMediaListener {
    void onVideoCompleted();

    void onVideoError(AdError error);
}
