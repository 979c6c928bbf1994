package util;

/** Where the ad adapters logged an event; the log's text was not kept, so it writes nothing. */
public final class AdLog {
    private AdLog() {
    }

    public static void log() {
    }
}
