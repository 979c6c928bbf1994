package kotlin.collections;

import java.lang.reflect.InvocationTargetException;

/**
 * Small helpers the app calls by this name (Java: Kotlin may not declare into kotlin.*). Robolectric
 * loads kotlin.* classes outside its sandbox, so this class names no Android class: the values (a
 * SparseArray) are reached by reflection.
 */
public final class a_2 {
    private a_2() {
    }

    private static void put(Object values, int key, Object value) {
        try {
            values.getClass().getMethod("put", int.class, Object.class).invoke(values, key, value);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Puts two numbers into values under their keys. */
    public static void q(int first, Object values, int firstKey, int second, int secondKey) {
        put(values, firstKey, first);
        put(values, secondKey, second);
    }

    /** Puts an error's code and message into values under their keys. */
    public static void r(int code, Object values, int codeKey, int messageKey, String message) {
        put(values, codeKey, code);
        put(values, messageKey, message);
    }
}
