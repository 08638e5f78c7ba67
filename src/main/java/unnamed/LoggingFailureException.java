package unnamed;

/** {@link LogException} thrown by {@link ThrowingLogHandler}. */
@SuppressWarnings("serial")
final class LoggingFailureException extends LogException {
    /** Constructs a new LoggingFailureException. */
    LoggingFailureException(String msg, Throwable thrown) {
        // Keeps the original throwable as the cause, so a thrown WTF log still carries the logged
        // exception.
        super(msg, thrown);
    }
}
