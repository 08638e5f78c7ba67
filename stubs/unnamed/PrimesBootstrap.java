// Stand-in for the monitoring library's start-up state: the configuration and the factory of the
// metric services.
package unnamed;

public final class PrimesBootstrap {
    public final PrimesConfig config;
    private final MetricFactory factory;

    public PrimesBootstrap(PrimesConfig config, MetricFactory factory) {
        this.config = config;
        this.factory = factory;
    }

    public Object getFactory() {
        return factory;
    }
}
