/*
 * Declares one callback that takes a QMUI scroll notifier.
 */
package nestedscroll;

import com.qmuiteam.qmui.nestedScroll.IQMUIContinuousNestedScrollCommon.OnScrollNotifier;

public interface ScrollConsumer {
    void handleFling(OnScrollNotifier v);
}
