package ads;

import android.app.Activity;
import android.content.Context;

import velmetro.BaseAdLoader;
import app.ad.AdConfig;
import app.callback.MultiListenerAdapter;
import com.bumptech.glide.c_2;
import app.nativead.FullScreenVideoAdLoader;

public final class InterstitialAdLoader extends BaseAdLoader {

  @Override
  public void load(Context context, AdConfig slotSettings) {

    // Requires an Activity. A null context or any other context gets error 80006, and no
    // FullScreenVideoAdLoader is created.
    if (context instanceof Activity) {

      super.getRequestId();
      FullScreenVideoAdLoader util = new FullScreenVideoAdLoader();

      // The listener is attached before the ad object is handed to c_2.a together with the
      // callback.
      util.listener = new MultiListenerAdapter(23,util);

      com.google.gson.internal.e adRunnable =
          new com.google.gson.internal.e(this, slotSettings, context, 9);
      c_2.a(
          context,
          slotSettings,
          callback,
          util,
          adRunnable);

    } else {
      sendError(80006, "context type error, context need activity");
    }

  }
}
