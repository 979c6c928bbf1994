/*
 * Drives a fling of a QMUI bottom delegate layout frame by frame: fling starts a non-touch nested
 * scroll and an OverScroller fling from y 0, then posts this runnable; each run passes the y
 * change since the last frame to consumeScroll and reposts until the scroller ends or the content
 * view reaches its scroll range.
 */
package nestedscroll;

import android.view.View;
import android.view.animation.Interpolator;
import android.widget.OverScroller;

import androidx.core.view.ViewCompat;

import com.qmuiteam.qmui.QMUIInterpolatorStaticHolder;
import com.qmuiteam.qmui.nestedScroll.IQMUIContinuousNestedBottomView;
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedBottomDelegateLayout;

public final class BottomFlingRunnable implements Runnable {

    public final QMUIContinuousNestedBottomDelegateLayout layout;

    public OverScroller scroller;
    public Interpolator interpolator;
    public int lastY;
    /**
     * pending is true only while run executes; a post requested during that time sets needsRepost
     * instead, and run makes the single post at its end.
     */
    public boolean pending = false;
    public boolean needsRepost = false;

    public BottomFlingRunnable(QMUIContinuousNestedBottomDelegateLayout layout) {
        this.layout = layout;
        interpolator = QMUIInterpolatorStaticHolder.QUNITIC_INTERPOLATOR;
        this.scroller = new OverScroller(layout.getContext(), interpolator);
    }

    public void fling(int velocity) {
        layout.startNestedScroll(View.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_NON_TOUCH);
        // The fling always starts at y 0, so resetting lastY makes the first frame's dy equal the
        // scroller's first position.
        lastY = 0;

        if (interpolator != QMUIInterpolatorStaticHolder.QUNITIC_INTERPOLATOR) {
            interpolator = QMUIInterpolatorStaticHolder.QUNITIC_INTERPOLATOR;
            scroller = new OverScroller(layout.getContext(), interpolator);
        }

        // Unbounded min and max y let the scroller run freely; the bottom check in run ends it
        // instead.
        scroller.fling(0,
                0,
                0,
                velocity,
                Integer.MIN_VALUE,
                Integer.MAX_VALUE,
                Integer.MIN_VALUE,
                Integer.MAX_VALUE
        );

        if (pending) {
            needsRepost = true;
        } else {
            layout.removeCallbacks(this);
            ViewCompat.postOnAnimation(layout, this);
        }
    }

    @Override
    public void run() {
        needsRepost = false;
        pending = true;
        final OverScroller scroller = this.scroller;
        if (scroller.computeScrollOffset()) {
            final int y = scroller.getCurrY();
            // Example: positions 30 then 55 give dy 25.
            int dy = y - lastY;
            lastY = y;
            IQMUIContinuousNestedBottomView target = (IQMUIContinuousNestedBottomView) layout.getContentView();

            if (dy > 0 && target.getCurrentScroll() >= target.getScrollOffsetRange()) {
                // reach bottom
                layout.removeCallbacks(this);
                this.scroller.abortAnimation();
            } else {
                if (!layout.hasNestedScrollingParent(
                        ViewCompat.TYPE_NON_TOUCH)) {
                    layout.startNestedScroll(View.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_NON_TOUCH);
                }
                layout.consumeScroll(dy);

                // pending is still true here, so this only marks needsRepost; the post comes after
                // the flag is cleared.
                if (pending) {
                    needsRepost = true;
                } else {
                    layout.removeCallbacks(this);
                    ViewCompat.postOnAnimation(layout, this);
                }
            }
        }
        pending = false;

        if (needsRepost) {
            layout.removeCallbacks(this);
            ViewCompat.postOnAnimation(layout, this);
        } else {
            // Reached when the scroller has finished or was aborted at the bottom; it ends the
            // nested scroll begun in fling.
            layout.stopNestedScroll(ViewCompat.TYPE_NON_TOUCH);
        }
    }
}
