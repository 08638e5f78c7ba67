// Stand-in for the flag service client's step that applies a synced package version to the store.
package unnamed;

import com.google.common.base.Function;

import java.util.HashMap;

public final class PackageUpdateFunction implements Function<String, Void> {
    private final PackageConfig config;
    private final String packageName;
    private final PhenotypeFlagManager manager;

    public PackageUpdateFunction(PackageConfig config, String packageName, PhenotypeFlagManager manager) {
        this.config = config;
        this.packageName = packageName;
        this.manager = manager;
    }

    @Override
    public Void apply(String version) {
        if (!manager.flagStore.flagsByPackage.containsKey(packageName)) {
            manager.flagStore.flagsByPackage.put(packageName, new HashMap<String, Object>());
        }
        return null;
    }
}
