// Stand-in for Play services' phenotype flag initialisation (not served): the stand-in flags are
// fixed values, so there is nothing to read from the device.
package unnamed;

import android.content.Context;

public final class FeatureFlags {
    private FeatureFlags() {
    }

    public static void init(Context context) {
    }
}
