// Stand-in for the monitoring library's settings of the network metrics: only whether they are on.
package unnamed;

public final class NetworkConfiguration {
    public final boolean enabled;

    public NetworkConfiguration(boolean enabled) {
        this.enabled = enabled;
    }
}
