/*
 * Holds the arguments of AdLoadSession.start so the start can be posted as a Runnable, such as
 * through Dispatcher to the main thread.
 */
package core;

import android.content.Context;

/** Starts a load session later, with the arguments it was given. */
public final class StartLoadRunnable implements Runnable {
    public final AdLoadSession session;
    public final Context context;
    public final int timeout;
    public final boolean forceLoad;

    public StartLoadRunnable(AdLoadSession session, Context context, int timeout, boolean forceLoad) {
        this.session = session;
        this.context = context;
        this.timeout = timeout;
        this.forceLoad = forceLoad;
    }

    @Override
    public void run() {
        // Each run makes a new ad and fetches again.
        session.start(context, timeout, forceLoad);
    }
}
