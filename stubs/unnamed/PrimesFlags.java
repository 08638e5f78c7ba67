// Stand-in for the monitoring library's feature flags; the app binds none.
package unnamed;

public final class PrimesFlags {
}
