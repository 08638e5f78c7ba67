package unnamed;

/** Defines logger configs for App. */
public interface LoggerConfig {
    /** Whether logging is enabled for the INFO level. */
    boolean isInfoLoggingEnabled();

    /** Whether logging is enabled for the VERBOSE level. */
    boolean isVerboseLoggingEnabled();

    /** Whether logging is enabled for the DEBUG level. */
    boolean isDebugLoggingEnabled();

    /** Whether exception is enabled for WTF logs. */
    boolean isExceptionForWTFLogEnabled();

    /** Whether info logs are logged as warning. */
    boolean isLogInfoAsWarningEnabled();

    /** Returns default log tag to be used for App when logging. */
    String getDefaultLogTag();

    /** Returns the format to use for logging a message. */
    LogFormat getLogFormat();
}
