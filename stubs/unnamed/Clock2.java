// Stand-in for the Google services clock interface: wall time and time since boot, in milliseconds.
package unnamed;

public interface Clock2 {
    long currentTimeMillis();

    long elapsedRealtime();
}
