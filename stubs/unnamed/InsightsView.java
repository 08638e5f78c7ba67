// Stand-in for the monitoring library's snapshot shown for a sampled timer.
package unnamed;

public final class InsightsView {
    public final String name;

    InsightsView(String name) {
        this.name = name;
    }
}
