package androidx.constraintlayout.core.dsl;

import android.util.SparseArray;

/** Small helpers the app calls by this name. */
public final class a_2 {
    private a_2() {
    }

    /** Puts a bridge call's operation and return type into values under their keys. */
    public static void y(int operation, SparseArray values, int operationKey, int typeKey, Class type) {
        values.put(operationKey, operation);
        values.put(typeKey, type);
    }

    /** The message followed by the value, e.g. a tag that was not expected. */
    public static String s(Object value, String message) {
        return message + value;
    }
}
