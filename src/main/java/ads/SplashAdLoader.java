package ads;

import android.content.Context;

import velmetro.BaseAdLoader;
import app.ad.AdConfig;
import app.callback.MultiListenerAdapter;
import com.bumptech.glide.c_2;
import app.nativead.NativeAdHolder;

public final class SplashAdLoader extends BaseAdLoader {

  @Override
  public void load(Context context, AdConfig slotSettings) {
    // Any non-null context is accepted, Activity or not. Null reports error 80001 and returns
    // before any ad is created.
    if (context == null) {
      sendError(80001, "context is null or adSlotValueSet is null");
      return;
    }

    NativeAdHolder splashAd = new NativeAdHolder();

    splashAd.listener =
        new MultiListenerAdapter(27,splashAd);

    com.google.gson.internal.e adRunnable =
        new com.google.gson.internal.e(this, slotSettings, context, 12);
    c_2.a(context, slotSettings, callback, splashAd, adRunnable);
  }
}
