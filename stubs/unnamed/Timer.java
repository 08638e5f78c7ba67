// Stand-in for the audio modem's timing service; it keeps no timers.
package unnamed;

public final class Timer {
    /** Would start the timing service. */
    public static void initialize() {
    }
}
