/*
 * Runnable counterpart that reports any throwable to the executor's error logger.
 */
package unnamed;

final class ErrorReportingRunnable implements Runnable {
  ErrorReportingRunnable(ErrorReportingExecutor uncaughtExceptionHandler, Runnable delegate) {
    handler = uncaughtExceptionHandler;
    this.delegate = delegate;
  }

  @Override
  public final void run() {
    try {
      delegate.run();
    } catch (Throwable t) {
      handler.errorLogger.logFailure(t);
      // Rethrowing keeps the failure visible to whoever runs the task.
      throw t;
    }
  }

  private final ErrorReportingExecutor handler;
  private final Runnable delegate;
}
