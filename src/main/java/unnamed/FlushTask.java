/*
 * Runnable that starts metric collection with a timer supplier, using the bootstrap's factory when
 * its config is enabled and a no-op factory otherwise, so start is called in both cases.
 */
package unnamed;

final class FlushTask implements Runnable {
    private final PrimesBootstrap task;

    FlushTask(PrimesBootstrap primesBootstrap) {
        this.task = primesBootstrap;
    }

    @Override
    public final void run() {
        MetricFactory metricFactory;
        PrimesBootstrap primesBootstrap = this.task;
        if (primesBootstrap.config.enabled) {
            metricFactory = (MetricFactory) primesBootstrap.getFactory();
        } else {
            metricFactory = PrimesUtils.newNoopFactory();
        }
        metricFactory.start(PrimesUtils.createTimerSupplier());
    }
}
