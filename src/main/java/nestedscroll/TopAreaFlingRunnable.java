/*
 * Drives a fling of a QMUI top area frame by frame: each run passes the OverScroller's y change to
 * TopAreaScroll.scroll with the behavior, coordinator layout and top view, then reposts itself on
 * the top view until the scroller ends or a QMUI scroll layout is at an edge. While either view
 * field is null, run moves nothing, and stopping clears both fields.
 */
package nestedscroll;

import android.content.Context;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.qmuiteam.qmui.QMUIInterpolatorStaticHolder;
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedScrollLayout;
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedTopAreaBehavior;
import com.qmuiteam.qmui.nestedScroll.TopAreaScroll;

public final class TopAreaFlingRunnable implements Runnable {

    public final QMUIContinuousNestedTopAreaBehavior behavior;
    public OverScroller scroller;
    public Interpolator interpolator;

    public CoordinatorLayout coordinatorLayout;
    public View topView;

    /**
     * Scroller y from the previous frame; each frame's dy is the new y minus this value.
     */
    public int lastY;

    public boolean pending = false;
    public boolean needsRepost = false;


    public TopAreaFlingRunnable(QMUIContinuousNestedTopAreaBehavior behavior, Context context) {
        this.behavior = behavior;
        interpolator = QMUIInterpolatorStaticHolder.QUNITIC_INTERPOLATOR;
        this.scroller = new OverScroller(context, interpolator);
    }

    public void stop() {
        if (topView != null) {
            topView.removeCallbacks(this);
        }
        scroller.abortAnimation();
        coordinatorLayout = null;
        topView = null;
    }

    @Override
    public void run() {
        needsRepost = false;
        pending = true;
        final OverScroller scroller = this.scroller;
        // The label lets the edge check leave the if block with needsRepost still false, so the
        // fling ends below.
        step:
        if (scroller.computeScrollOffset()) {
            final int y = scroller.getCurrY();
            int dy = y - lastY;
            lastY = y;

            if (coordinatorLayout != null && topView != null) {
                if (coordinatorLayout instanceof QMUIContinuousNestedScrollLayout) {
                    QMUIContinuousNestedScrollLayout qmuiCoordinatorLayout = (QMUIContinuousNestedScrollLayout) coordinatorLayout;
                    // Example: a range of 400 and a current scroll of 400 with dy 12 ends the
                    // fling at the bottom, and a current scroll of 0 with dy -5 ends it at the
                    // top. Other layouts skip this check.
                    if ((dy > 0 && qmuiCoordinatorLayout.getCurrentScroll() >= qmuiCoordinatorLayout.getScrollRange())
                            || (dy < 0 && qmuiCoordinatorLayout.getCurrentScroll() <= 0)) {
                        // reach top or bottom
                        this.scroller.abortAnimation();
                        break step;
                    }
                }
                TopAreaScroll.scroll(behavior, coordinatorLayout, topView, dy);

                if (pending) {
                    needsRepost = true;
                } else {
                    if (topView != null) {
                        coordinatorLayout.removeCallbacks(this);
                        ViewCompat.postOnAnimation(topView, this);
                    }
                }
            }
        }
        pending = false;
        if (needsRepost) {
            if (topView != null) {
                coordinatorLayout.removeCallbacks(this);
                ViewCompat.postOnAnimation(topView, this);
            }
        } else {
            // Dropping both views ends the fling and releases them; later runs move nothing until
            // the fields are set again.
            coordinatorLayout = null;
            topView = null;
        }
    }
}
