/*
 * Loads native express ads only for an Activity context: it reads an ad type number and a flag
 * from the loader's params, packs them with the slot into an AdLoadRunnable, and passes that
 * runnable plus a new ExpressAd with its listener to startLoad; other contexts get 80006.
 */
package ads;

import android.app.Activity;
import android.content.Context;

import velmetro.BaseAdLoader;
import app.ad.AdConfig;
import bridge.BridgeValues;
import nativead.ExpressAd;
import nativead.ExpressAdListener;

public final class NativeExpressAdLoader extends BaseAdLoader {

  @Override
  public void load(Context context, AdConfig adSlot) {
    if (context instanceof Activity) {

      if (context != null) {
        int adtypeNumber = 3000;
        // The type comes from settings key 17 and the flag from extras key 8446; a null adParams
        // or a null map keeps 3000 or false.
        if (adParams != null && adParams.settings != null) {
          adtypeNumber =
              (Integer) BridgeValues.getValue(adParams.settings.get(17), Integer.class, 3000);

        }
        boolean supportSetDecodeOptions = false;
        if (adParams != null && adParams.extras != null) {
          supportSetDecodeOptions =
              (Boolean) BridgeValues.getValue(adParams.extras.get(8446), Boolean.class, Boolean.FALSE);
        }
        ExpressAd expressAd = new ExpressAd();
        expressAd.listener = new ExpressAdListener(expressAd);

        AdLoadRunnable adRunnable =
            new AdLoadRunnable(this, adSlot, context, adtypeNumber, supportSetDecodeOptions);
        startLoad(
            context,
            adSlot,
            callback,
            expressAd,
            adRunnable
        );
      } else {
        sendError(80001, "context is null or adSlotValueSet is null");
      }

    } else {
      sendError(80006, "context type error, context need activity");
    }
  }
}
