package z2;

import bridge.BridgeValues;

/** BridgeValues under the name AdConfig's other types use. */
public class ValueReader extends BridgeValues {
}
