/*
 * Wraps a Callable so that any throwable it raises is handed to the executor's error logger before
 * it propagates.
 */
package unnamed;

import java.util.concurrent.Callable;

final class ErrorReportingCallable implements Callable {
  ErrorReportingCallable(ErrorReportingExecutor uncaughtExceptionHandler, Callable delegate) {
    handler = uncaughtExceptionHandler;
    this.delegate = delegate;
  }

  @Override
  public final Object call() throws Exception {
    try {
      return delegate.call();
    } catch (Throwable t) {
      handler.errorLogger.logFailure(t);
      // The throwable is rethrown unchanged so the caller still sees the failure.
      throw t;
    }
  }

  private final ErrorReportingExecutor handler;
  private final Callable delegate;
}
