/*
 * Holds a request's loaded flag, its ad config and a Helper created only when first asked for.
 */
package ads;

import velmetro.BridgeComponent;
import app.ad.AdConfig;
import core.Helper;

public final class AdRequest extends BridgeComponent {

  public volatile boolean loaded;
  public AdConfig adConfig;
  public volatile Helper helper;

  public Helper getHelper() {
    if (helper == null) {
      // The second null check inside the lock stops two racing threads from each creating a
      // Helper.
      synchronized (Helper.class) {
        if (helper == null) {
          helper = new Helper();
        }
      }
    }
    return helper;
  }
}
