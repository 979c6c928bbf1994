/*
 * Loads express or native unified ads by the type fixed at construction: each branch creates its
 * ad object and a GdtLoadTask, code 8 or 11, and passes both with the callback to startLoad.
 */
package ads;

import android.content.Context;

import velmetro.BaseAdLoader;
import app.ad.AdConfig;
import app.nativead.NativeUnifiedAdLoader;

public final class TypedAdLoader extends BaseAdLoader {

  /**
   * 0 loads express ads and any other value loads native ads.
   */
  public final int type;

  public TypedAdLoader(int mybe_type) {
    this.type = mybe_type;
  }

  @Override
  public void load(Context context, AdConfig slotSettings) {
    switch (type) {
        case 0:
          if (context != null) {

            app.nativead.NativeExpressAdLoader carousel = new app.nativead.NativeExpressAdLoader();
            GdtLoadTask adRunnable =
                new GdtLoadTask(this, context, slotSettings, 8);
            startLoad(context,slotSettings,callback,carousel,adRunnable);
          }
          break;
        // Type 1 from AdFactory code 20005 lands here; in either branch a null context skips the
        // load without calling sendError.
        default:
          if (context != null) {

            NativeUnifiedAdLoader feedAd = new NativeUnifiedAdLoader();
            GdtLoadTask adRunnable =
                new GdtLoadTask(this, context, slotSettings, 11);
            startLoad(context, slotSettings, callback, feedAd, adRunnable);
          }

    }
  }
}
