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
}
