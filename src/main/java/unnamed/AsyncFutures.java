package unnamed;

import com.google.common.base.Function;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/** Runs a step on the executor once the input future is done (guava's Futures.transform*). */
public final class AsyncFutures {
  private AsyncFutures() {}

  /** The step returns a future of its own; the result completes with it. */
  public static <I, O> ListenableFuture<O> chain(
      ListenableFuture<I> input, AsyncFunction<? super I, ? extends O> step, Executor executor) {
    return Futures.transformAsync(input, step, executor);
  }

  public static <I, O> ListenableFuture<O> transform(
      ListenableFuture<I> input, Function<? super I, ? extends O> step, Executor executor) {
    return Futures.transform(input, step, executor);
  }
}
