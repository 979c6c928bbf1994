package ads;

import android.util.SparseArray;

import bridge.BridgeBase;

public final class AdFactory extends BridgeBase {
  /**
   * Creates the bridge object for the given type code, or returns null for an unknown code.
   */
  @Override
  public Object applyFunction(
      int type, SparseArray bridgeValues, Class valueSetClass) {
    // Codes 20002 and 20005 share TypedAdLoader: 0 selects express ads and 1 native ads.
    switch (type) {
      case 10000:
        AdRequest request = new AdRequest();
        // A new request always starts out not loaded.
        request.loaded = false;
        return request;
      case 20001:
        return new ActivityAdLoader();
      case 20002:
        return new TypedAdLoader(0);
      case 20003:
        return new InterstitialAdLoader();
      case 20004:
        return new RewardAdLoader();
      case 20005:
        return new TypedAdLoader(1);
      case 20006:
        return new SplashAdLoader();
      case 20007:
        return new NativeExpressAdLoader();
    }

    return null;
  }

  @Override
  public SparseArray get() {
    SparseArray spv = null;
    return spv;
  }
}
