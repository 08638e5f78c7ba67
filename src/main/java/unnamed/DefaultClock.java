package unnamed;

import android.os.SystemClock;

/** The device clocks: wall time, time since boot, and the monotonic nanosecond timer. */
public final class DefaultClock implements Clock2 {
  public static final DefaultClock INSTANCE = new DefaultClock();

  private DefaultClock() {}

  public long currentTimeMillis() {
    return System.currentTimeMillis();
  }

  public long elapsedRealtime() {
    return SystemClock.elapsedRealtime();
  }

  public long nanoTime() {
    return System.nanoTime();
  }

  public long currentThreadTimeMillis() {
    return SystemClock.currentThreadTimeMillis();
  }
}
