package ads;

import android.app.Activity;
import android.content.Context;

import velmetro.BaseAdLoader;
import app.ad.AdConfig;
import app.callback.MultiListenerAdapter;

public final class RewardAdLoader extends BaseAdLoader {



  @Override
  public void load(Context context, AdConfig slotSettings) {

    // Requires an Activity. A null context or any other context gets error 80006, and no interstitial holder
    // is created.
    if (context instanceof Activity) {

      app.nativead.InterstitialAdLoader ad = new app.nativead.InterstitialAdLoader();

      // The listener is set before the ad object is handed over together with the callback.
      ad.listener = new MultiListenerAdapter(24,ad);

      GdtLoadTask adRunnable =
          new GdtLoadTask(this, slotSettings, context, 10);
      startLoad(
          context,
          slotSettings,
          callback,
          ad,
          adRunnable);

    } else {
      sendError(80006, "context type error, context need activity");
    }
  }

}
