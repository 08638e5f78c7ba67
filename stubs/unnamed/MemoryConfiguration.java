// Stand-in for the monitoring library's settings of the memory metrics: only whether they are on.
package unnamed;

public final class MemoryConfiguration {
    public final boolean enabled;

    public MemoryConfiguration(boolean enabled) {
        this.enabled = enabled;
    }
}
