/*
 * Adds scroll range, current position, content height and a scroll setter to ScrollConsumer.
 */
package nestedscroll;

public interface NestedScrollTarget extends ScrollConsumer {
    int getScrollOffsetRange();

    int getCurrentScroll();

    int getContentHeight();

    void setScroll(int scroll);
}
