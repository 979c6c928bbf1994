/*
 * Adapts a ThreadPoolExecutor to the ExecutorService interface: each method, toString included,
 * forwards unchanged to the delegate, so shutdown, termination and queued work all live in that
 * pool. An instance holds only the delegate reference.
 */
package executor;

import androidx.annotation.NonNull;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingExecutorService implements ExecutorService {

  public final ThreadPoolExecutor delegate;

  public static volatile int counter;
  /**
   * TimeUnit converts ten seconds to 10000 milliseconds.
   */
  public static final long keepAliveMillis = TimeUnit.SECONDS.toMillis(10);

  public DelegatingExecutorService(ThreadPoolExecutor delegate) {
    this.delegate = delegate;

  }

  @Override
  public boolean awaitTermination(long timeout, @NonNull TimeUnit timeUnit)
      throws InterruptedException {
    // Returns true once the delegate has terminated after shutdown, and false if the timeout
    // passes first.
    return delegate.awaitTermination(timeout, timeUnit);
  }

  @Override
  public void execute(@NonNull Runnable runnable) {
    delegate.execute(runnable);
  }

  @Override
  @NonNull
  public <T> List<Future<T>> invokeAll(@NonNull Collection<? extends Callable<T>> collection)
      throws InterruptedException {
    return delegate.invokeAll(collection);
  }

  @Override
  @NonNull
  public <T> List<Future<T>> invokeAll(
      @NonNull Collection<? extends Callable<T>> collection,
      long l,
      @NonNull TimeUnit timeUnit)
      throws InterruptedException {
    // Tasks still unfinished when the timeout expires are cancelled, per the ExecutorService
    // contract.
    return delegate.invokeAll(collection, l, timeUnit);
  }

  @Override
  @NonNull
  public <T> T invokeAny(@NonNull Collection<? extends Callable<T>> collection)
      throws InterruptedException, ExecutionException {
    // Returns the result of one task that finished without throwing; the others are cancelled.
    return delegate.invokeAny(collection);
  }

  @Override
  public <T> T invokeAny(
      @NonNull Collection<? extends Callable<T>> collection, long l, @NonNull TimeUnit timeUnit)
      throws InterruptedException, ExecutionException, TimeoutException {
    return delegate.invokeAny(collection, l, timeUnit);
  }

  @Override
  public boolean isShutdown() {
    return delegate.isShutdown();
  }

  @Override
  public boolean isTerminated() {
    return delegate.isTerminated();
  }

  @Override
  public void shutdown() {
    // Tasks already submitted still run; tasks submitted afterwards are rejected.
    delegate.shutdown();
  }

  @Override
  @NonNull
  public List<Runnable> shutdownNow() {
    // Interrupts running tasks where it can and returns the queued tasks that never started.
    return delegate.shutdownNow();
  }

  @Override
  @NonNull
  public Future<?> submit(@NonNull Runnable runnable) {
    // The Future yields null when the Runnable completes.
    return delegate.submit(runnable);
  }

  @Override
  @NonNull
  public String toString() {
    return delegate.toString();
  }

  @Override
  @NonNull
  public <T> Future<T> submit(@NonNull Runnable runnable, T t) {
    // The Future yields t when the Runnable completes.
    return delegate.submit(runnable, t);
  }

  @Override
  @NonNull
  public <T> Future<T> submit(@NonNull Callable<T> callable) {
    return delegate.submit(callable);
  }
}
