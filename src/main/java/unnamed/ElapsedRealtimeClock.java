/*
 * Exposes SystemClock.elapsedRealtime, milliseconds since boot including deep sleep, through a
 * static method and a shared instance.
 */
package unnamed;

import android.os.SystemClock;

/** A simple wrapper around SystemClock.elapsedRealtime(). */
public final class ElapsedRealtimeClock {
    public static final ElapsedRealtimeClock INSTANCE = new ElapsedRealtimeClock();

    protected ElapsedRealtimeClock() {}

    public static long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
