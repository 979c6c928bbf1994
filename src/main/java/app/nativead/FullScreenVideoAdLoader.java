package app.nativead;

/** One GDT full-screen video load: its shown ad plays full screen. */
public final class FullScreenVideoAdLoader extends NativeAdHolder {

    @Override
    public void ensureAd() {
        super.ensureAd();
        ad.fullScreen = true;
    }
}
