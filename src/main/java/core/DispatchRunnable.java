package core;

import executor.NamedThreadFactory;

/**
 * The task a {@link NamedThreadFactory} thread runs (kind 4): runs the given runnable and hands
 * anything it throws to the factory's policy.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final NamedThreadFactory factory;
    public final Runnable runnable;

    public DispatchRunnable(int kind, NamedThreadFactory factory, Runnable runnable) {
        this.kind = kind;
        this.factory = factory;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        try {
            runnable.run();
        } catch (Throwable t) {
            factory.policy.handle(t);
        }
    }
}
