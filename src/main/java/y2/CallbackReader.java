package y2;

import bridge.BridgeCallbacks;

/** BridgeCallbacks under the name AdConfig's other types use. */
public class CallbackReader extends BridgeCallbacks {
    private CallbackReader() {
        super(null);
    }
}
