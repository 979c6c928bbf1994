/*
 * Adds scroll range, current position and scroll consumption to ScrollConsumer.
 */
package nestedscroll;

public interface NestedScrollDelegate extends ScrollConsumer {

    int getScrollOffsetRange();

    int getCurrentScroll();

    int consumeScroll(int i);
}
