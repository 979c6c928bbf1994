package app.nativead;

/** One GDT interstitial load. */
public final class InterstitialAdLoader extends NativeAdHolder {
}
