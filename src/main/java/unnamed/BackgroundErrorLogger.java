package unnamed;

/** Logs errors from background tasks. */
class BackgroundErrorLogger {
  /**
   * Only logs a warning; the wrapping runnable and callable rethrow themselves.
   */
  public void logFailure(Throwable t) {
    AppLogger.warningWithThrowable("PrimesExecutors", t, "Background task failed");
  }

  BackgroundErrorLogger() {}

  BackgroundErrorLogger(byte unused) {
    this();
  }
}
