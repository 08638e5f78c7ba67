// Stand-in for the monitoring library's sampling of timers: a timer is sampled when the percentage
// drawn for it falls under the sampling rate.
package unnamed;

import java.util.Random;

public final class InsightsSampler {
    private static final Random random = new Random();

    private InsightsSampler() {
    }

    /** ratePercent of the calls are sampled; thresholdMs is kept for the view. */
    public static boolean isSampled(InsightsContext context, String name, int thresholdMs, int ratePercent) {
        return random.nextInt(100) < ratePercent;
    }

    public static InsightsView createView(InsightsContext context, String name) {
        return new InsightsView(name);
    }
}
