/*
 * Runs one load for NativeExpressAdLoader: it builds an AdLoadSession from the slot, the loader's
 * callback result and the loader, applies a flag read from the loader's extras key 8445, then
 * starts the session through the dispatcher or on the calling thread.
 */
package ads;

import android.content.Context;
import android.util.SparseArray;

import app.ad.AdConfig;
import bridge.BridgeValues;
import core.AdLoadSession;
import core.Dispatcher;
import core.LossReasonParser;
import core.StartLoadRunnable;
import nativead.AdLoadCallback;

public final class AdLoadRunnable implements AdLoadCallback {

  public final NativeExpressAdLoader owner;
  public final AdConfig adSlot;
  public final Context context;
  public final int adType;
  public final boolean forceLoad;

  public AdLoadRunnable(NativeExpressAdLoader loader, AdConfig spv, Context context, int type, boolean force) {
    this.owner = loader;
    this.adSlot = spv;
    this.context = context;
    this.adType = type;
    this.forceLoad = force;
  }

  @Override
  public void run() {

    boolean hasSetDecodeRelatedOptions = false;
    NativeExpressAdLoader loader = owner;

    AdLoadSession session
            = new AdLoadSession(adSlot, loader.getCallbackResult(), loader);
    if (loader.adParams != null && loader.adParams.extras != null) {
      SparseArray spv = loader.adParams.extras;
      hasSetDecodeRelatedOptions =
          (Boolean) BridgeValues.getValue(spv.get(8445), Boolean.class, Boolean.FALSE);
    }

    // The flag stays false when adParams or its extras are null, and it is set on session.config
    // before start, so the load sees it from the beginning.
    LossReasonParser.applyOption(session.config, hasSetDecodeRelatedOptions);

    Context context = this.context;
    if (session.async) {
      Dispatcher.dispatch(new StartLoadRunnable(session, context, adType, forceLoad));
    } else {
      session.start(context, adType, forceLoad);
    }
  }


}
