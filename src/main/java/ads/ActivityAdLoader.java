/*
 * Loads a banner ad only for an Activity context, passing startLoad a new BannerAdLoader and a
 * GdtLoadTask built with code 7; any other context, null included, gets error 80006.
 */
package ads;

import android.app.Activity;
import android.content.Context;

import velmetro.BaseAdLoader;
import app.ad.AdConfig;
import app.ad.BannerAdLoader;

public final class ActivityAdLoader extends BaseAdLoader {

  @Override
  public void load(Context context, AdConfig adSlotValueSet) {
    if (context instanceof Activity) {

      startLoad(
          context,
          adSlotValueSet,
          callback,
          new BannerAdLoader(),
          new GdtLoadTask(this, context, adSlotValueSet, 7));

    } else {
      sendError(80006, "context type error, context need activity");
    }
  }
}
