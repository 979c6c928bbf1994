package com.bumptech.glide;

import android.content.res.Resources;

/** Small helpers the app calls by this name: sizes. */
public final class f_2 {
    private f_2() {
    }

    /** The size in pixels of dp density-independent pixels. */
    public static int S(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** Shows the image file at path in the view; null or "" leaves it empty. */
    public static void e(android.widget.ImageView view, String path) {
        Glide.with(view).load(path == null || path.isEmpty() ? null : new java.io.File(path)).into(view);
    }

    /** Dark status bar text and icons over the activity's light pages. */
    public static void Y(android.app.Activity activity) {
        if (activity != null) {
            com.qmuiteam.qmui.util.QMUIStatusBarHelper.setStatusBarLightMode(activity);
        }
    }

    /** Lets the activity's pages draw under a transparent status bar. */
    public static void Z(android.app.Activity activity) {
        if (activity != null) {
            com.qmuiteam.qmui.util.QMUIStatusBarHelper.translucent(activity);
        }
    }
}
