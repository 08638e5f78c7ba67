package unnamed;

import com.google.android.libraries.access.common.logwrapper.Logger;

/**
 * Takes exceptions that were caught and survived, so that they are not lost silently. The shared
 * instance logs them as errors with their stack trace.
 */
public class ErrorReporter {
  public static volatile ErrorReporter instance = new ErrorReporter();

  public void report(Throwable throwable) {
    Logger.setNextLogLineHasWrapper();
    Logger.e("Reported: %s", throwable);
  }
}
