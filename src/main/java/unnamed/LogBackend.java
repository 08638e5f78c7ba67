package unnamed;

import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Function;
import java.util.logging.Level;

/**
 * The backends Logger statements are written through, one per logger name. Until a backend is
 * configured (AppLogger.install), records go to android.util.Log, tagged with the last part of the
 * logger name or DEFAULT_TAG when the name has none.
 */
public final class LogBackend {
    static final String DEFAULT_TAG = "App";

    /** Set by whoever configures the backend, so that it is configured once. */
    public static final AtomicBoolean configured = new AtomicBoolean();

    private static volatile Function<String, AbstractLogger> creator = AndroidLogger::new;
    private static volatile Map<String, AbstractLogger> loggers = new ConcurrentHashMap<>();

    private LogBackend() {
    }

    /** From now on every logger name gets the backend the creator makes for it. */
    public static void initialize(Function<String, AbstractLogger> creator) {
        LogBackend.creator = creator;
        loggers = new ConcurrentHashMap<>();
    }

    static AbstractLogger forName(String name) {
        return loggers.computeIfAbsent(name, creator);
    }

    /** The backend used while none is configured. */
    private static final class AndroidLogger extends AbstractLogger {
        private final String tag;

        AndroidLogger(String name) {
            super(name);
            String tag = name.substring(name.lastIndexOf('.') + 1);
            if (tag.isEmpty()) {
                tag = DEFAULT_TAG;
            }
            // android.util.Log refuses tags longer than 23 characters on older releases.
            this.tag = tag.length() > 23 ? tag.substring(0, 23) : tag;
        }

        @Override
        public boolean isLoggable(Level level) {
            return Log.isLoggable(tag, priority(level));
        }

        @Override
        public void publish(LogRecord record) {
            LogDispatch.dispatch(record, (level, message, thrown) -> Log.println(priority(level), tag,
                    thrown == null
                            ? String.valueOf(message)
                            : message + "\n" + Log.getStackTraceString(thrown)));
        }

        private static int priority(Level level) {
            int value = level.intValue();
            if (value >= Level.SEVERE.intValue()) {
                return Log.ERROR;
            } else if (value >= Level.WARNING.intValue()) {
                return Log.WARN;
            } else if (value >= Level.INFO.intValue()) {
                return Log.INFO;
            } else if (value >= Level.FINE.intValue()) {
                return Log.DEBUG;
            }
            return Log.VERBOSE;
        }
    }
}
