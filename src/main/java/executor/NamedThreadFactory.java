/*
 * Makes pool threads: each Runnable is wrapped in a DispatchRunnable with code 4 and this factory,
 * runs on a new WorkerThread, and gets a numbered name and the configured daemon flag.
 */
package executor;

import com.bumptech.glide.load.engine.executor.GlideExecutor.UncaughtThrowableStrategy;

import core.DispatchRunnable;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
  public final String namePrefix;
  public final boolean daemon;
  public final ThreadFactory factory;
  public final UncaughtThrowableStrategy policy;
  /**
   * getAndIncrement numbers threads 0, 1, 2 and so on without repeats, even when several threads
   * create workers at once.
   */
  public final AtomicInteger threadCounter = new AtomicInteger();

  public NamedThreadFactory(ThreadFactory factory, String namePrefix, boolean daemon) {
    this.factory = factory;
    this.namePrefix = namePrefix;
    // The strategy is always DEFAULT.
    this.policy = UncaughtThrowableStrategy.DEFAULT;
    this.daemon = daemon;
  }

  @Override
  public Thread newThread(Runnable runnable) {

    DispatchRunnable task = new DispatchRunnable(4,this,runnable);
    WorkerThread currentThread = new WorkerThread(task);

    // Name the thread according to the scheme "glide-{namePrefix}-thread-{threadNumber}".
    currentThread.setName("glide-" + namePrefix + "-thread-" + threadCounter.getAndIncrement());
    currentThread.setDaemon(daemon);
    return currentThread;
  }
}
