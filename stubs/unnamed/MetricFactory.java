// Stand-in for the monitoring library's factory of metric services; it starts none.
package unnamed;

import com.google.common.base.Supplier;

public class MetricFactory {
    /** Would start the metric services, timing their start-up with the given timings. */
    public void start(Supplier<?> initTimings) {
    }
}
