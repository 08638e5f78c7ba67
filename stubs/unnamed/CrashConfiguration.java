// Stand-in for the monitoring library's settings of the crash metrics: only whether they are on.
package unnamed;

public final class CrashConfiguration {
    public final boolean enabled;

    public CrashConfiguration(boolean enabled) {
        this.enabled = enabled;
    }
}
