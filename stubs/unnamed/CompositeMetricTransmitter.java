// Stand-in for the monitoring library's transmitter that hands each metric to several transmitters.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class CompositeMetricTransmitter implements MetricTransmitter {
    public final List<MetricTransmitter> transmitters;

    public CompositeMetricTransmitter(Set<MetricTransmitter> transmitters) {
        this.transmitters = new ArrayList<MetricTransmitter>(transmitters);
    }

    @Override
    public void send(SystemHealthMetric metric) {
        for (MetricTransmitter transmitter : transmitters) {
            transmitter.send(metric);
        }
    }
}
