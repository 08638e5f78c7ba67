// Stand-in for the monitoring library's supplier of the feature flags saved in the app's "primes"
// preferences.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.common.base.Supplier;

public final class ContextFlagsSupplier implements Supplier<Flags> {
    private final Context context;

    public ContextFlagsSupplier(Context context) {
        this.context = context;
    }

    @Override
    public Flags get() {
        SharedPreferences preferences = context.getSharedPreferences("primes", Context.MODE_PRIVATE);
        Flags flags = PrimesUtils.createDefaultFlags();
        flags.leakDetectionEnabled = preferences.getBoolean("leak_detection_enabled", false);
        flags.memorySummaryEnabled = preferences.getBoolean("memory_summary_enabled", false);
        return flags;
    }
}
