// Stand-in for the monitoring library's Clearcut transmitter module and its helpers: logging and
// default flags.
package unnamed;

import android.util.Log;

public class PrimesUtils {
    public PrimesUtils() {
    }

    public static void logWarn(String tag, String format, Object... args) {
        Log.w(tag, args.length == 0 ? format : String.format(format, args));
    }

    public static void logWarnWithThrowable(String tag, String format, Throwable thrown, Object... args) {
        Log.w(tag, args.length == 0 ? format : String.format(format, args), thrown);
    }

    /** The flags of a configuration that sets none: every feature off. */
    public static Flags createDefaultFlags() {
        return new Flags();
    }
}
