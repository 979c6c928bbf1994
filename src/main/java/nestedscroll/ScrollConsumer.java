package nestedscroll;

import listener.ScrollNotifier;

/**
 * Common base for anything that can take over a fling reported through a ScrollNotifier.
 */
public interface ScrollConsumer {
    void handleFling(ScrollNotifier v);
}
