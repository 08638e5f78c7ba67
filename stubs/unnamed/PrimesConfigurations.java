// Stand-in for the monitoring library's set of metric settings handed to Primes: the transmitter
// and which metrics are on.
package unnamed;

import java.util.List;

public final class PrimesConfigurations {
    public final MetricTransmitter transmitter;
    public final List<Object> configurations;

    public PrimesConfigurations(MetricTransmitter transmitter, List<Object> configurations) {
        this.transmitter = transmitter;
        this.configurations = configurations;
    }
}
