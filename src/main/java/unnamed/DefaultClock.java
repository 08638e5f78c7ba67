package unnamed;

import android.os.SystemClock;

/** The device clocks: wall time and time since boot. */
public final class DefaultClock implements Clock {
  public static final DefaultClock INSTANCE = new DefaultClock();

  private DefaultClock() {}

  public long currentTimeMillis() {
    return System.currentTimeMillis();
  }

  public long elapsedRealtime() {
    return SystemClock.elapsedRealtime();
  }
}
