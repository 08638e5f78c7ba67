// Stand-in for the monitoring library's global options; the app sets none.
package unnamed;

public final class PrimesOptions {
    public PrimesOptions() {
    }

    /** The byte argument is ignored and only selects this constructor. */
    public PrimesOptions(byte unused) {
        this();
    }
}
