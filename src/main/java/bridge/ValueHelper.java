package bridge;

/** The code a failed network start is reported with. */
public class ValueHelper {
    public static final int errorCode = 80000;
}
