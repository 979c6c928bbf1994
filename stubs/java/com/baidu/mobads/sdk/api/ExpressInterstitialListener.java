/* Stand-in for the Baidu ad SDK's ExpressInterstitialListener (no callback is declared by the app's listener). */
package com.baidu.mobads.sdk.api;

public interface ExpressInterstitialListener {
}
