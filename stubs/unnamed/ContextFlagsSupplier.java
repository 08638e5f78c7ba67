// Stand-in for the monitoring library's supplier of the feature flags set for the app; none are set.
package unnamed;

import android.content.Context;

import com.google.common.base.Supplier;

public final class ContextFlagsSupplier implements Supplier<Flags> {
    public ContextFlagsSupplier(Context context) {
    }

    @Override
    public Flags get() {
        return PrimesUtils.createDefaultFlags();
    }
}
