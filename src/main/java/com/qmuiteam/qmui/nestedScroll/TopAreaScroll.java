package com.qmuiteam.qmui.nestedScroll;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Opens the package-private scroll step of QMUI's top-area behaviour to
 * nestedscroll.TopAreaFlingRunnable.
 */
public final class TopAreaScroll {
    public static void scroll(QMUIContinuousNestedTopAreaBehavior behavior,
                              CoordinatorLayout parent, View child, int dy) {
        behavior.scroll(parent, child, dy);
    }
}
