// Stand-in for the monitoring library's generated provider that joins the bound transmitters.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

import javax.inject.Provider;

public final class CompositeMetricTransmitterProvider implements dagger.internal.Factory<CompositeMetricTransmitter> {
    private final Provider<? extends Set<? extends MetricTransmitter>> transmitters;
    private final Provider<? extends Set<? extends MetricTransmitter>> moreTransmitters;

    public CompositeMetricTransmitterProvider(
            Provider<? extends Set<? extends MetricTransmitter>> transmitters,
            Provider<? extends Set<? extends MetricTransmitter>> moreTransmitters) {
        this.transmitters = transmitters;
        this.moreTransmitters = moreTransmitters;
    }

    @Override
    public CompositeMetricTransmitter get() {
        Set<MetricTransmitter> all = new LinkedHashSet<MetricTransmitter>(transmitters.get());
        all.addAll(moreTransmitters.get());
        return new CompositeMetricTransmitter(all);
    }
}
