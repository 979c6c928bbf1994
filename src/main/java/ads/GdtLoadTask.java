/*
 * Starts the GDT load for one mediated request. The constructor sorts its two untyped arguments
 * into a context and a slot config, and attach receives the per-request loader object. run then
 * builds the GDT ad object for the kind, copies the mediation loader's callback onto the receiver
 * so results reach the mediation, and starts loading. attach must be called before run, because
 * every branch casts ad and writes to it.
 */
package ads;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

import app.ad.AdConfig;
import app.ad.BannerAdLoader;
import app.callback.MultiListenerAdapter;
import app.nativead.NativeAdHolder;
import app.nativead.NativeExpressAdListenerImpl;
import app.nativead.NativeExpressAdLoader;
import app.nativead.NativeUnifiedAdLoader;
import nativead.AdLoadCallback;
import velmetro.BaseAdLoader;

/**
 * The GDT load step of an ad loader, by kind: 7 banner, 8 express ads, 9 full-screen video, 10
 * interstitial, 11 native ads, 12 reward video. It loads into the ad object the loader made, whose
 * callback becomes the loader's, with the loader's slot id.
 */
public final class GdtLoadTask implements AdLoadCallback {
    public final BaseAdLoader loader;
    public final Context context;
    public final AdConfig config;
    public final int kind;
    /**
     * Its class must match kind: BannerAdLoader for 7, NativeExpressAdLoader for 8,
     * NativeUnifiedAdLoader for 11 and NativeAdHolder for every other kind, or the cast in run
     * throws ClassCastException.
     */
    public Object ad;

    /** The loaders pass the context and the slot config in either order. */
    public GdtLoadTask(BaseAdLoader loader, Object first, Object second, int kind) {
        this.loader = loader;
        // Example: (config, activity) and (activity, config) both give context = activity and
        // config = the AdConfig.
        this.context = (Context) (first instanceof Context ? first : second);
        this.config = (AdConfig) (first instanceof AdConfig ? first : second);
        this.kind = kind;
    }

    @Override
    public void attach(Object ad) {
        this.ad = ad;
    }

    @Override
    public void run() {
        // The loader's request id is the GDT placement id in every branch.
        String posId = loader.getRequestId();
        switch (kind) {
            case 7: {
                BannerAdLoader banner = (BannerAdLoader) ad;
                banner.callback = loader.callback;
                banner.config = config;
                // The banner view takes an Activity, so for kind 7 the context must be one; the
                // default branch needs the same.
                banner.bannerView = new UnifiedBannerView((Activity) context, posId, new MultiListenerAdapter(11, banner));
                banner.bannerView.loadAD();
                break;
            }
            case 8: {
                NativeExpressAdLoader express = (NativeExpressAdLoader) ad;
                express.callback = loader.callback;
                // The number of ads to request comes from the slot config, here and for kind 11.
                new NativeExpressAD(context, new ADSize(-1, -2), posId, new NativeExpressAdListenerImpl(express))
                        .loadAD(config.getAdCount());
                break;
            }
            case 11: {
                NativeUnifiedAdLoader unified = (NativeUnifiedAdLoader) ad;
                unified.callback = loader.callback;
                new NativeUnifiedAD(context, posId, new MultiListenerAdapter(22, unified)).loadData(config.getAdCount());
                break;
            }
            case 12: {
                NativeAdHolder reward = (NativeAdHolder) ad;
                reward.callback = loader.callback;
                // Stored on the holder so ensureAd can later copy it into the shown ad.
                reward.rewardVideoAD = new RewardVideoAD(context, posId, reward.listener);
                reward.rewardVideoAD.loadAD();
                break;
            }
            // Kinds 9 and 10, and any unlisted kind, land here.
            default: {
                NativeAdHolder interstitial = (NativeAdHolder) ad;
                interstitial.callback = loader.callback;
                interstitial.interstitialAD = new UnifiedInterstitialAD((Activity) context, posId, interstitial.listener);
                // Example: kind 9 loads the full-screen variant, while kind 10 takes plain loadAD.
                if (kind == 9) {
                    interstitial.interstitialAD.loadFullScreenAD();
                } else {
                    interstitial.interstitialAD.loadAD();
                }
                break;
            }
        }
    }
}
