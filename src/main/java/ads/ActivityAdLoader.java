package ads;

import android.app.Activity;
import android.content.Context;

import velmetro.BaseAdLoader;
import app.ad.AdConfig;
import com.bumptech.glide.c_2;
import app.ad.BannerAdLoader;

public final class ActivityAdLoader extends BaseAdLoader {

  @Override
  public void load(Context context, AdConfig adSlotValueSet) {
    // Only an Activity is accepted. A null context or any other context reports error 80006, and
    // nothing is loaded.
    if (context instanceof Activity) {

      c_2.a(
          context,
          adSlotValueSet,
          callback,
          new BannerAdLoader(),
          new com.google.gson.internal.e(this, context, adSlotValueSet, 7));

    } else {
      sendError(80006, "context type error, context need activity");
    }
  }
}
