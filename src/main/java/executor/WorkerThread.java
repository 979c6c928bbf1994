package executor;

/**
 * The thread {@link NamedThreadFactory} makes for each task.
 */
public final class WorkerThread extends Thread {
  public WorkerThread(Runnable runnable) {
    super(runnable);
  }
}
