package util;

import bridge.BridgeValues;

/** BridgeValues under the name the Baidu adapter and AdConfig use. */
public class ParamUtil extends BridgeValues {
}
