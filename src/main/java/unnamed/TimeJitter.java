package unnamed;

/** Utilities for time. */
public final class TimeJitter {
    private static final Logger LOGGER =
            Logger.forName("com/google/android/libraries/home/util/TimeUtil");

    /** Returns the given time scaled by a random factor between 0.75 and 1.25. */
    public static long jitter(long baseTimeMsec) {
        double d = baseTimeMsec;
        double nextDouble = Math.random();
        Double.isNaN(d);
        // The factor is 0.75 + [0, 1) / 2, which lies in [0.75, 1.25). For example, 1000 gives 750
        // to 1249 after the cast truncates.
        return (long) (d * (0.75 + (nextDouble / 2.0)));
    }
}
