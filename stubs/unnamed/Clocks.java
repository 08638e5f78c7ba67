// Stand-in for the clearcut library's clocks (play-services-clearcut, not served): the system's.
package unnamed;

import android.os.SystemClock;

public final class Clocks {
    public static final Clock2 SYSTEM_CLOCK = new Clock2() {
        @Override
        public long currentTimeMillis() {
            return System.currentTimeMillis();
        }

        @Override
        public long elapsedRealtime() {
            return SystemClock.elapsedRealtime();
        }
    };

    private Clocks() {
    }
}
