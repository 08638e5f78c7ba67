// Stand-in for the monitoring library's feature flags; no feature is on.
package unnamed;

public final class Flags {
}
