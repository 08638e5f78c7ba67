// Stand-in for the monitoring library's Clearcut transmitter module and its helpers: logging and
// default flags.
package unnamed;

import android.util.Log;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public class PrimesUtils {
    public PrimesUtils() {
    }

    public static void logWarn(String tag, String format, Object... args) {
        Log.w(tag, args.length == 0 ? format : String.format(format, args));
    }

    public static void logWarnWithThrowable(String tag, String format, Throwable thrown, Object... args) {
        Log.w(tag, args.length == 0 ? format : String.format(format, args), thrown);
    }

    public static MetricFactory newNoopFactory() {
        return new MetricFactory();
    }

    /** Start-up timings; none are taken. */
    public static Supplier<Object> createTimerSupplier() {
        return Suppliers.ofInstance(null);
    }

    /** The flags of a configuration that sets none: every feature off. */
    public static Flags createDefaultFlags() {
        return new Flags();
    }
}
