/*
 * Writes a warning with the throwable attached when a background task fails, and holds no state.
 */
package unnamed;

/** Logs errors from background tasks. */
class BackgroundErrorLogger {
  public void logFailure(Throwable t) {
    LogUtil.logWarnWithThrowable("PrimesExecutors", "Background task failed", t,
        new Object[0]);
  }

  BackgroundErrorLogger() {}

  BackgroundErrorLogger(byte unused) {
    this();
  }
}
