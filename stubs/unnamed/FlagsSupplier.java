// Stand-in for the monitoring library's supplier of the default feature flags.
package unnamed;

import com.google.common.base.Supplier;

public final class FlagsSupplier implements Supplier<Flags> {
    @Override
    public Flags get() {
        return PrimesUtils.createDefaultFlags();
    }
}
