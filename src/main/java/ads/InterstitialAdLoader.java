package ads;

import android.app.Activity;
import android.content.Context;

import velmetro.BaseAdLoader;
import app.ad.AdConfig;
import app.callback.MultiListenerAdapter;
import app.nativead.FullScreenVideoAdLoader;

public final class InterstitialAdLoader extends BaseAdLoader {

  @Override
  public void load(Context context, AdConfig slotSettings) {

    // Requires an Activity. A null context or any other context gets error 80006, and no
    // FullScreenVideoAdLoader is created.
    if (context instanceof Activity) {

      FullScreenVideoAdLoader ad = new FullScreenVideoAdLoader();

      // The listener is attached before the ad object is handed to startLoad together with the
      // callback.
      ad.listener = new MultiListenerAdapter(23,ad);

      GdtLoadTask adRunnable =
          new GdtLoadTask(this, slotSettings, context, 9);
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
