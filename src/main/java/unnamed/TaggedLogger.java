package unnamed;

import android.os.Build;
import android.text.TextUtils;

import java.util.logging.Level;

/** Named logger that writes to the Android log using the configured tag. */
final class TaggedLogger extends AbstractLogger {

    public final String logTag;
    public final LoggerConfig config;

    /** Constructs a new logger with provided name and configurations. */
    TaggedLogger(LoggerConfig config, String name) {
        super(name);
        this.config = config;
        String tag;
        if (name == null) {
            tag = this.config.getDefaultLogTag();
        } else {
            // Uses the text after the last dot. A name with no dot is used whole, and a name
            // ending in a dot gives an empty tag.
            String baseTag = name.substring(name.lastIndexOf('.') + 1);

            if (TextUtils.isEmpty(baseTag)) {
                tag = this.config.getDefaultLogTag();
            } else {
                // For example, a default tag "App" and the name "a.b.Foo" give "App|Foo".
                tag = String.format("%s|%s", this.config.getDefaultLogTag(), baseTag);
            }

            // Before Android O, tags longer than 23 characters are rejected by android.util.Log.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O && tag.length() > 23) {
                tag = tag.substring(0, 23);
            }
        }
        logTag = tag;
    }

    /**
     * Checks if a message of the given level would be actually logged by this logger based on its
     * configuration.
     */
    @Override
    public final boolean isLoggable(Level level) {
        // WARNING and above are always logged. Otherwise INFO uses the info flag, FINE and CONFIG
        // use the debug flag, and FINER and FINEST use the verbose flag.
        int levelValue = level.intValue();
        if (levelValue >= Level.WARNING.intValue()) {
            return true;
        }
        if (levelValue >= Level.INFO.intValue()) {
            return config.isInfoLoggingEnabled();
        }
        if (levelValue >= Level.FINE.intValue()) {
            return config.isDebugLoggingEnabled();
        }
        return config.isVerboseLoggingEnabled();
    }

    /**
     * Rethrows the exception if it is a {@link LoggingFailureException}. Otherwise, it calls
     * through to the superclass.
     */
    @Override
    public final void handleException(RuntimeException e, LogRecord record) {
        // Lets the exception raised for WTF records reach the logging call instead of going
        // through the default handling.
        if (e instanceof LoggingFailureException) {
            throw e;
        }
        super.handleException(e, record);
    }

    /** Passes a {@link LogRecord} through to the logging backend. */
    @Override
    public final void publish(LogRecord record) {
        // WTF records throw only when the config enables it; otherwise they go to the Android log
        // like any other record.
        if (record.getLevel().equals(AppLogger.CUSTOM_WTF_LEVEL)
                && config.isExceptionForWTFLogEnabled()) {
            LogDispatch.dispatch(record, ThrowingLogHandler.INSTANCE);
        } else {
            LogDispatch.dispatch(record, new AndroidLogPublisher(this, record));
        }
    }
}
