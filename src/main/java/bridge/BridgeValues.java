package bridge;

/** Reads one value of a bridge call: the value when it is of the asked type, else the default. */
public class BridgeValues {

    public static Object getValue(Object value, Class type, Object defaultValue) {
        return type.isInstance(value) ? value : defaultValue;
    }

    /** What an unanswered call returns: false, zero or null by the asked type. */
    public static Object defaultValue(Class type) {
        if (type == boolean.class || type == Boolean.class) {
            return Boolean.FALSE;
        }
        if (type == int.class || type == Integer.class) {
            return 0;
        }
        if (type == long.class || type == Long.class) {
            return 0L;
        }
        if (type == float.class || type == Float.class) {
            return 0f;
        }
        if (type == double.class || type == Double.class) {
            return 0d;
        }
        return null;
    }
}
