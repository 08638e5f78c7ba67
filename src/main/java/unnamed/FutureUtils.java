package unnamed;

import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.ListenableFuture;

/** Wraps a future so that further steps can be chained on it. */
public final class FutureUtils {
  private FutureUtils() {}

  public static <V> FluentFuture<V> immediate(ListenableFuture<V> future) {
    return FluentFuture.from(future);
  }
}
