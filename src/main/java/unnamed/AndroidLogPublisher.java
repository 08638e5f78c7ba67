/*
 * Writes one LogRecord to the Android log for a TaggedLogger. It maps the java.util.logging level
 * to an Android priority, then either logs the raw message (BRIEF format or no caller info) or
 * first formats it with the configured LogFormat pattern and the caller's method, file and line.
 * Both branches apply the same level mapping and the same output rules.
 */
package unnamed;

import android.util.Log;

import java.util.Locale;
import java.util.logging.Level;

final class AndroidLogPublisher implements LogHandler {
    private final TaggedLogger logger;
    private final LogRecord record;

    AndroidLogPublisher(TaggedLogger logger, LogRecord record) {
        this.logger = logger;
        this.record = record;
    }

    public final void log(Level level, String msg, Throwable thrown) {
        TaggedLogger logger = this.logger;
        CallerLocation caller = record.getSourceInfo();
        // The METHOD and LONG patterns need caller info, so a missing source location falls back
        // to the unformatted message.
        if (logger.config.getLogFormat() == LogFormat.BRIEF || caller == null) {
            int levelValue = level.intValue();
            // Thresholds are checked from highest down, so a level gets the priority of the
            // highest threshold it reaches. For example, CONFIG (700) is under INFO (800) but at
            // least FINE (500), giving 3, and anything under FINE stays 2; the values match the
            // android.util.Log priorities VERBOSE through ERROR.
            int androidLevel = 2;
            if (levelValue >= Level.SEVERE.intValue()) {
                androidLevel = 6;
            } else if (levelValue >= Level.WARNING.intValue()) {
                androidLevel = 5;
            } else if (levelValue >= Level.INFO.intValue()) {
                androidLevel = 4;
            } else if (levelValue >= Level.FINE.intValue()) {
                androidLevel = 3;
            }

            // Priorities 2 and 3 write nothing. Priority 4 is written only when info-as-warning is
            // on, as a warning prefixed "I/ "; 5 gets the "W/ " prefix under the same setting and
            // is otherwise written plain; 6 always goes to Log.e.
            switch (androidLevel) {
                case 2:
                    break;
                case 3:
                    break;
                case 4:
                    if (logger.config.isLogInfoAsWarningEnabled()) {
                        String text = String.valueOf(msg);
                        // String.valueOf turns a null message into "null", so the prefix is
                        // followed by that text; the empty-string branch yields the bare prefix.
                        Log.w(logger.logTag, text.length() != 0 ? "I/ ".concat(text) : new String("I/ "), thrown);
                        break;
                    }
                    break;
                case 5:
                    if (logger.config.isLogInfoAsWarningEnabled()) {
                        String text = String.valueOf(msg);
                        Log.w(logger.logTag, text.length() != 0 ? "W/ ".concat(text) : new String("W/ "), thrown);
                        break;
                    } else {
                        Log.w(logger.logTag, msg, thrown);
                        break;
                    }
                case 6:
                    Log.e(logger.logTag, msg, thrown);
                    break;
                default:
                    Log.wtf(logger.logTag, String.format("Level \"%d\" is not a valid level", level.intValue()));
                    break;
            }
        } else {
            Locale locale = Locale.US;
            String pattern = logger.config.getLogFormat().pattern;
            // The argument order fixes the positional indexes used by LogFormat patterns: 1
            // message (null becomes empty), 2 method, 3 file, 4 line. Locale.US keeps the %d line
            // number in ASCII digits whatever the device locale.
            Object[] formatArgs = {msg != null ? msg : "", caller.getMethodName(), caller.getFileName(), caller.getLineNumber()};
            String formatted = String.format(locale, pattern, formatArgs);
            int levelValue = level.intValue();
            int androidLevel = 2;
            if (levelValue >= Level.SEVERE.intValue()) {
                androidLevel = 6;
            } else if (levelValue >= Level.WARNING.intValue()) {
                androidLevel = 5;
            } else if (levelValue >= Level.INFO.intValue()) {
                androidLevel = 4;
            } else if (levelValue >= Level.FINE.intValue()) {
                androidLevel = 3;
            }

            switch (androidLevel) {
                case 2:
                    break;
                case 3:
                    break;
                case 4:
                    if (logger.config.isLogInfoAsWarningEnabled()) {
                        String text = String.valueOf(formatted);
                        Log.w(logger.logTag, text.length() != 0 ? "I/ ".concat(text) : new String("I/ "), thrown);
                        break;
                    }
                    break;
                case 5:
                    if (logger.config.isLogInfoAsWarningEnabled()) {
                        String text = String.valueOf(formatted);
                        Log.w(logger.logTag, text.length() != 0 ? "W/ ".concat(text) : new String("W/ "), thrown);
                        break;
                    } else {
                        Log.w(logger.logTag, formatted, thrown);
                        break;
                    }
                case 6:
                    Log.e(logger.logTag, formatted, thrown);
                    break;
                default:
                    Log.wtf(logger.logTag, String.format("Level \"%d\" is not a valid level", level.intValue()));
                    break;
            }
        }
    }
}
