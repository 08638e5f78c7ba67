// Stand-in for the monitoring library's logging helpers: formats the message and writes it to the
// Android log under the given tag.
package unnamed;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {
    }

    public static void logDebug(String tag, String format, Object... args) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, args.length == 0 ? format : String.format(format, args));
        }
    }

    public static void logWarnWithThrowable(String tag, String format, Throwable thrown, Object... args) {
        Log.w(tag, args.length == 0 ? format : String.format(format, args), thrown);
    }
}
