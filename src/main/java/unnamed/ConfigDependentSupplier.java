package unnamed;

final class ConfigDependentSupplier implements Supplier {
    private final ConfigSource component;
    private final Primes owner;
    private final Supplier configSupplier;

    ConfigDependentSupplier(ConfigSource component, Primes owner, Supplier configSupplier) {
        this.component = component;
        this.owner = owner;
        this.configSupplier = configSupplier;
    }

    /**
     * Returns Optional of MetricServiceConfig only when a config is present and
     * MetricConfig.isEnabled(); otherwise ABSENT.
     */
    @Override
    public final Object get() {
        if (component.getOptionalConfig().isPresent()) {
            component.getOptionalConfig().get();
            if (MetricConfig.isEnabled()) {
                Primes primes = this.owner;
                Supplier configSupplier = this.configSupplier;
                MetricConfig metricConfig = (MetricConfig) component.getOptionalConfig().get();
                // Sink, clock, interval and maximum sample count all come from MetricConfig's
                // static getters.
                return Optional.of(new MetricServiceConfig(primes, configSupplier, new SinkHolder(MetricConfig.getSink()), MetricConfig.getClock(), MetricConfig.getIntervalMs(), MetricConfig.getMaxSamples()));
            }
        }
        return AuditRecordConstants.ABSENT;
    }
}
