package ads;

import android.content.Context;

import velmetro.BaseAdLoader;
import app.ad.AdConfig;
import com.bumptech.glide.c_2;
import nativead.Carousel;
import nativead.FeedAd;

public final class TypedAdLoader extends BaseAdLoader {

  /**
   * 0 loads a Carousel and any other value loads a FeedAd.
   */
  public final int type;

  public TypedAdLoader(int mybe_type) {
    this.type = mybe_type;
  }

  @Override
  public void load(Context context, AdConfig slotSettings) {
    switch (type) {
        case 0:
          // A null context is ignored silently in both branches, and no error is sent.
          if (context != null) {

            Carousel carousel = new Carousel();
            com.google.gson.internal.e adRunnable =
                new com.google.gson.internal.e(this, context, slotSettings, 8);
            c_2.a(context,slotSettings,callback,carousel,adRunnable);
          }
          break;
        default:
          if (context != null) {

            FeedAd feedAd = new FeedAd();
            com.google.gson.internal.e adRunnable =
                new com.google.gson.internal.e(this, context, slotSettings, 11);
            c_2.a(context, slotSettings, callback, feedAd, adRunnable);
          }

    }
  }
}
