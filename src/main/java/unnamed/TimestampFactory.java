/*
 * fromMillis splits milliseconds with floor division, so nanos stay between 0 and 999,000,000 even
 * for negative times. toMillis joins the parts and drops any nanos below a whole millisecond.
 */
package unnamed;

/** Converts between epoch milliseconds and timestamp messages (seconds and nanoseconds). */
public final class TimestampFactory {
    private static final long MILLIS_PER_SECOND = 1000;
    private static final int NANOS_PER_MILLI = 1000000;

    private TimestampFactory() {
    }

    public static ProtoTimestamp fromMillis(long millis) {
        // For -1 ms, seconds is -1 and nanos is 999,000,000; toMillis gives back -1000 + 999 = -1.
        long seconds = Math.floorDiv(millis, MILLIS_PER_SECOND);
        int nanos = (int) Math.floorMod(millis, MILLIS_PER_SECOND) * NANOS_PER_MILLI;
        return ProtoTimestamp.newBuilder().setSeconds(seconds).setNanos(nanos).build();
    }

    public static long toMillis(ProtoTimestamp timestamp) {
        return timestamp.getSeconds() * MILLIS_PER_SECOND + timestamp.getNanos() / NANOS_PER_MILLI;
    }
}
