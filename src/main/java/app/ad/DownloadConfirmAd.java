package app.ad;

import app.nativead.InterstitialAd;

/** The download-confirm dialog of a GDT ad: its buttons reach the ad's event callback (handle). */
public final class DownloadConfirmAd {
    public final InterstitialAd handle;

    public DownloadConfirmAd(InterstitialAd handle) {
        this.handle = handle;
    }
}
