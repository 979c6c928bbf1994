/*
 * The table is filled once, in the static block, when the class is first used; ids 8 and 9 have no
 * entry, so get returns null for them.
 */
package generated;

import android.util.SparseArray;

/** The names of the binding variables (BR ids) the bindings use. */
public final class BrKeys {
    public static final SparseArray<String> names = new SparseArray<>(11);

    static {
        // 0 is _all, data binding's id for every variable at once.
        names.put(0, "_all");
        names.put(1, "item");
        names.put(2, "onClick");
        names.put(3, "onItemClick");
        names.put(4, "onItemClickDetail");
        names.put(5, "onItemClickListener");
        names.put(6, "onItemClickType");
        names.put(7, "page");
        names.put(10, "selectedViewModel");
        names.put(11, "viewModel");
        names.put(12, "vm");
    }

    private BrKeys() {
    }
}
