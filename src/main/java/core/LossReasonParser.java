package core;

import android.util.SparseArray;

/** Reads the mediation's bidding loss reason, and sets a load session's options. */
public final class LossReasonParser {
    private LossReasonParser() {
    }

    /** The reason as a number (an Integer, or a String of digits); 0 for anything else. */
    public static int parse(Object reason) {
        if (reason instanceof Integer) {
            return (Integer) reason;
        }
        if (reason instanceof String && ((String) reason).matches("\\d{1,9}")) {
            return Integer.parseInt((String) reason);
        }
        return 0;
    }

    /** Option 8445 of a splash load: load the full-screen splash. */
    public static void applyOption(SparseArray<Object> options, boolean fullScreen) {
        options.put(8445, fullScreen);
    }
}
