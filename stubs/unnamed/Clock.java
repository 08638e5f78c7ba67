// Stand-in for the Google services clock interface: wall time and time since boot, in milliseconds.
package unnamed;

public interface Clock {
    long currentTimeMillis();

    long elapsedRealtime();
}
