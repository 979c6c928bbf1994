/* Stand-in for the ad mediation SDK's TTAdManager: makes the loader of a screen. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
