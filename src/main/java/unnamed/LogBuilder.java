package unnamed;

/**
 * One log statement being built: the cause, the source site and the caller are added, then log()
 * writes it.
 */
public interface LogBuilder {

  LogBuilder withCause(Throwable cause);

  /** The stack frame of the code that logs; it stands before the site when given. */
  LogBuilder withCaller(CallerLocation caller);

  /** The class (slash-separated), method, line and file the statement stands in. */
  LogBuilder withSite(String className, String methodName, int lineNumber, String fileName);

  /** Writes the statement; the message is a String.format pattern when arguments follow. */
  void log(String message, Object... args);

  default LogBuilder withSource(String className, String methodName, int lineNumber, String fileName) {
    return withSite(className, methodName, lineNumber, fileName);
  }

  default LogBuilder withLogSite(String className, String methodName, int lineNumber, String fileName) {
    return withSite(className, methodName, lineNumber, fileName);
  }
}
