// Stand-in for the audio modem's timing service; it keeps no timers.
package unnamed;

public final class Timer {
    private static volatile boolean initialized;

    /** Marks the service ready; repeated calls do nothing more. */
    public static void initialize() {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
