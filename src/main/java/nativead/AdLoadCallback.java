package nativead;

/**
 * A network load step of an ad loader, run by BaseAdLoader.startLoad: it first gets the ad object
 * the loader made (attach; a step that makes its own ignores it), then runs.
 */
public interface AdLoadCallback extends Runnable {
    default void attach(Object ad) {
    }
}
