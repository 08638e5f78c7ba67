package unnamed;

import java.util.logging.Level;

/** LogHandler that throws every message as a {@link LoggingFailureException}. */
final class ThrowingLogHandler implements LogHandler {

    /** Shared instance; the handler is stateless. */
    public static final LogHandler INSTANCE = new ThrowingLogHandler();

    /** Throws the message as a {@link LoggingFailureException}. */
    @Override
    public void log(Level level, String msg, Throwable thrown) {
        // Ignores the level and always throws. TaggedLogger.handleException rethrows the
        // exception, so it reaches the caller of the log method.
        throw new LoggingFailureException(msg, thrown);
    }

    private ThrowingLogHandler() {}
}
