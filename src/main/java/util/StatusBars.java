package util;

/** The status bar over the activity's pages. */
public final class StatusBars {
    private StatusBars() {
    }

    /** Dark status bar text and icons over the activity's light pages. */
    public static void setLightMode(android.app.Activity activity) {
        if (activity != null) {
            com.qmuiteam.qmui.util.QMUIStatusBarHelper.setStatusBarLightMode(activity);
        }
    }

    /** Lets the activity's pages draw under a transparent status bar. */
    public static void setTranslucent(android.app.Activity activity) {
        if (activity != null) {
            com.qmuiteam.qmui.util.QMUIStatusBarHelper.translucent(activity);
        }
    }
}
