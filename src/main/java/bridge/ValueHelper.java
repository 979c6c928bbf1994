package bridge;

/** BridgeValueSets under the name the Baidu adapter uses, with the code a failed network start is reported with. */
public class ValueHelper extends BridgeValueSets {
    public static final int errorCode = 80000;
}
