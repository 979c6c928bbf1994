package androidx.activity;

/** String helpers the bindings call by this name. */
public final class a_2 {
    private a_2() {
    }

    /** first followed by second, as text. */
    public static String C(Object first, Object second) {
        return String.valueOf(first) + second;
    }
}
