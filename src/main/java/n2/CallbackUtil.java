package n2;

import bridge.BridgeCallbacks;

/** BridgeCallbacks under the name AdConfig's type 1 uses. */
public class CallbackUtil extends BridgeCallbacks {
    private CallbackUtil() {
        super(null);
    }
}
