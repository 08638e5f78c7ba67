// Stand-in for the monitoring library's feature flags, as read from the app's settings: all off by
// default.
package unnamed;

public final class Flags {
    public boolean leakDetectionEnabled;
    public boolean memorySummaryEnabled;
}
