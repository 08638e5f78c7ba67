/*
 * Static logging front end. install wires a TaggedLogger factory into LogBackend exactly once.
 * Each level method builds a Logger call for the tag with the level, the first caller frame
 * outside this class, an optional cause and a fixed source location, then logs the pre-formatted
 * message as a single "%s" argument. The short-form methods forward to the level methods, and
 * formatMessage absorbs format errors so a bad pattern still logs its raw text.
 */
package unnamed;

import java.util.Locale;
import java.util.logging.Level;

/** Application specific logger. */
public final class AppLogger {
    private static final Locale US_LOCALE = Locale.US;
    private static final String CLASS_NAME = AppLogger.class.getName();
    /**
     * A level above SEVERE marks wtf records; TaggedLogger.publish compares each record's level
     * with this value to decide whether to throw instead of writing to the Android log.
     */
    public static final Level CUSTOM_WTF_LEVEL = createCustomLevel();

    /** Installs an App-specific logger backend; may only be called once. */
    public static void install(LoggerConfig config) {
        TaggedLoggerFactory factory = new TaggedLoggerFactory();
        // The creator captures config, so every logger produced later reads the same LoggerConfig.
        factory.creator = logName -> new TaggedLogger(config, logName);
        // compareAndSet makes the check-and-set atomic, so when two calls race exactly one goes on
        // to initialize and the other throws IllegalStateException.
        if (!LogBackend.configured.compareAndSet(false, true)) {
            throw new IllegalStateException("Logger backend configuration may only occur once.");
        }
        LogBackend.initialize(factory.creator);
    }

    /** Logs an verbose message with an optional list of formatting arguments. */
    @Deprecated
    public static void verbose(String tag, String messageFormat, Object... formatArgs) {
        // A null tag becomes the empty logger name. The message is formatted here with the US
        // locale and passed as one "%s" argument, so percent signs in the result are not
        // interpreted a second time by the backend.
        Logger.forName(tag == null ? "" : tag)
                .withLevel(Level.FINEST)
                .withCaller(new CallerLocation(callerStackTraceElement()))
                .withSource(
                        "com/google/android/libraries/home/util/Logger",
                        "v",
                        124,
                        "Logger.java")
                .log("%s", formatMessage(messageFormat, formatArgs));
    }

    /** Logs a debug message with an optional list of formatting arguments. */
    @Deprecated
    public static void debug(String tag, String messageFormat, Object... formatArgs) {
        Logger.forName(tag == null ? "" : tag)
                .withLevel(Level.FINE)
                .withCaller(new CallerLocation(callerStackTraceElement()))
                .withSource(
                        "com/google/android/libraries/home/util/Logger",
                        "d",
                        150,
                        "Logger.java")
                .log("%s", formatMessage(messageFormat, formatArgs));
    }

    /** Logs an info message with an optional list of formatting arguments. */
    @Deprecated
    public static void info(String tag, String messageFormat, Object... formatArgs) {
        Logger.forName(tag == null ? "" : tag)
                .withLevel(Level.INFO)
                .withCaller(new CallerLocation(callerStackTraceElement()))
                .withSource(
                        "com/google/android/libraries/home/util/Logger",
                        "i",
                        190,
                        "Logger.java")
                .log("%s", formatMessage(messageFormat, formatArgs));
    }

    /** Logs a warning message with an optional list of formatting arguments. */
    @Deprecated
    public static void warning(String tag, String messageFormat, Object... formatArgs) {
        Logger.forName(tag == null ? "" : tag)
                .withLevel(Level.WARNING)
                .withCaller(new CallerLocation(callerStackTraceElement()))
                .withSource(
                        "com/google/android/libraries/home/util/Logger",
                        "w",
                        217,
                        "Logger.java")
                .log("%s", formatMessage(messageFormat, formatArgs));
    }

    /** Logs a warning message with an optional list of formatting arguments and a throwable. */
    @Deprecated
    public static void warningWithThrowable(
            String tag, Throwable throwable, String messageFormat, Object... formatArgs) {
        Logger.forName(tag == null ? "" : tag)
                .withLevel(Level.WARNING)
                .withCaller(new CallerLocation(callerStackTraceElement()))
                .withCause(throwable)
                .withSource(
                        "com/google/android/libraries/home/util/Logger",
                        "w",
                        231,
                        "Logger.java")
                .log("%s", formatMessage(messageFormat, formatArgs));
    }

    /** Logs an error message with an optional list of formatting arguments. */
    @Deprecated
    public static void error(String tag, String messageFormat, Object... formatArgs) {
        Logger.forName(tag == null ? "" : tag)
                .withLevel(Level.SEVERE)
                .withCaller(new CallerLocation(callerStackTraceElement()))
                .withSource(
                        "com/google/android/libraries/home/util/Logger",
                        "e",
                        244,
                        "Logger.java")
                .log("%s", formatMessage(messageFormat, formatArgs));
    }

    /** Logs an error message with an optional list of formatting arguments and a Throwable. */
    @Deprecated
    public static void errorWithThrowable(
            String tag, Throwable throwable, String messageFormat, Object... formatArgs) {
        Logger.forName(tag == null ? "" : tag)
                .withLevel(Level.SEVERE)
                .withCaller(new CallerLocation(callerStackTraceElement()))
                .withCause(throwable)
                .withSource(
                        "com/google/android/libraries/home/util/Logger",
                        "e",
                        258,
                        "Logger.java")
                .log("%s", formatMessage(messageFormat, formatArgs));
    }

    /** Creates a wtf message with an optional list of formatting arguments. */
    @Deprecated
    public static void wtf(String tag, String messageFormat, Object... formatArgs) {
        Logger.forName(tag == null ? "" : tag)
                .withLevel(CUSTOM_WTF_LEVEL)
                .withCaller(new CallerLocation(callerStackTraceElement()))
                .withSource(
                        "com/google/android/libraries/home/util/Logger",
                        "wtf",
                        271,
                        "Logger.java")
                .log("%s", formatMessage(messageFormat, formatArgs));
    }


    /** Short forms used by the setup and BLE code: e/logError, i/log/logMessage/logFormatted, w/warn/warnf. */
    public static void e(String tag, String messageFormat, Object... formatArgs) {
        error(tag, messageFormat, formatArgs);
    }

    /** A Throwable given as the last argument is logged as the cause. */
    public static void logError(String tag, String messageFormat, Object... formatArgs) {
        // Only a Throwable in the final position counts, and it is also left in formatArgs, so a
        // matching placeholder still prints it. Example: logError("T", "failed %s", ex) logs
        // "failed " followed by ex.toString(), with ex attached as the cause.
        if (formatArgs.length > 0 && formatArgs[formatArgs.length - 1] instanceof Throwable) {
            errorWithThrowable(
                    tag, (Throwable) formatArgs[formatArgs.length - 1], messageFormat, formatArgs);
        } else {
            error(tag, messageFormat, formatArgs);
        }
    }

    public static void i(String tag, String messageFormat, Object... formatArgs) {
        info(tag, messageFormat, formatArgs);
    }

    public static void log(String tag, String messageFormat, Object... formatArgs) {
        info(tag, messageFormat, formatArgs);
    }

    public static void logMessage(String tag, String messageFormat, Object... formatArgs) {
        info(tag, messageFormat, formatArgs);
    }

    public static void logFormatted(String tag, String messageFormat, Object... formatArgs) {
        info(tag, messageFormat, formatArgs);
    }

    public static void w(String tag, String messageFormat, Object... formatArgs) {
        warning(tag, messageFormat, formatArgs);
    }

    public static void warn(String tag, String messageFormat, Object... formatArgs) {
        warning(tag, messageFormat, formatArgs);
    }

    public static void warnf(String tag, String messageFormat, Object... formatArgs) {
        warning(tag, messageFormat, formatArgs);
    }

    private static Level createCustomLevel() {
        try {
            // Level.SEVERE is 1000, so this parses "2000" into a level with that value; if parsing
            // throws, SEVERE itself is used.
            return Level.parse(String.valueOf(Level.SEVERE.intValue() + 1000));
        } catch (Throwable expectedOnOlderAndroidVersions) {
            return Level.SEVERE;
        }
    }

    private static String formatMessage(String messageFormat, Object... formatArgs) {
        try {
            // Any formatting failure, such as a placeholder with no argument, returns the pattern
            // unchanged; for example, "id %d" with no arguments logs "id %d".
            return String.format(US_LOCALE, messageFormat, formatArgs);
        } catch (Exception e) {
            // Formatting failed; return the format string.
            return messageFormat;
        }
    }

    private static StackTraceElement callerStackTraceElement() {
        // The stack is read from the current thread, so the result is only meaningful when this is
        // called synchronously from one of the logging methods here.
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        if (stackTrace != null) {
            // The caller is the first entry after an entry from this class.
            boolean isPreviousLogger = false;
            // Frames before the first AppLogger frame, such as the getStackTrace frame, are
            // skipped because the flag is still false. Example: [Thread.getStackTrace,
            // AppLogger.callerStackTraceElement, AppLogger.error, AppLogger.e, Client.run] returns
            // Client.run, because chained aliases like e calling error stay inside this class.
            for (StackTraceElement ste : stackTrace) {
                String stClassName = ste.getClassName();
                if (CLASS_NAME.equals(stClassName)) {
                    isPreviousLogger = true;
                } else if (isPreviousLogger) {
                    return ste;
                }
            }
        }
        // Null is returned when the stack is null or no frame follows an AppLogger frame.
        return null;
    }
}
