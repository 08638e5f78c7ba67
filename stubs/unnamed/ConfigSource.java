// Stand-in for the flag service client's source of the packages registered for flags, read from the
// context when the flag manager first asks.
package unnamed;

import android.content.Context;

import com.google.common.base.Supplier;

import java.util.Map;

public final class ConfigSource implements Supplier<Map<String, PackageConfig>> {
    private final Context context;

    /** The array argument is ignored and only selects this constructor. */
    public ConfigSource(Context context, int[] unused) {
        this.context = context;
    }

    @Override
    public Map<String, PackageConfig> get() {
        return PackageConfigs.loadConfigs(context);
    }
}
