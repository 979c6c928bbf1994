/*
 * Loads a splash ad for any non-null context, with no Activity needed: a NativeAdHolder gets a
 * MultiListenerAdapter with code 27 and goes to startLoad with a GdtLoadTask built with code 12.
 */
package ads;

import android.content.Context;

import velmetro.BaseAdLoader;
import app.ad.AdConfig;
import app.callback.MultiListenerAdapter;
import app.nativead.NativeAdHolder;

public final class SplashAdLoader extends BaseAdLoader {

  @Override
  public void load(Context context, AdConfig slotSettings) {
    if (context == null) {
      sendError(80001, "context is null or adSlotValueSet is null");
      return;
    }

    NativeAdHolder splashAd = new NativeAdHolder();

    splashAd.listener =
        new MultiListenerAdapter(27,splashAd);

    GdtLoadTask adRunnable =
        new GdtLoadTask(this, slotSettings, context, 12);
    startLoad(context, slotSettings, callback, splashAd, adRunnable);
  }
}
