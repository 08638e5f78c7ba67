// Stand-in for the flag service client's commit of one package's synced flags; there are none.
package unnamed;

import java.util.HashMap;
import java.util.concurrent.Callable;

public final class PackageSyncCallable implements Callable<Void> {
    private final PhenotypeFlagManager manager;
    private final String packageName;

    public PackageSyncCallable(PhenotypeFlagManager manager, String packageName) {
        this.manager = manager;
        this.packageName = packageName;
    }

    @Override
    public Void call() {
        if (!manager.flagStore.flagsByPackage.containsKey(packageName)) {
            manager.flagStore.flagsByPackage.put(packageName, new HashMap<String, Object>());
        }
        return null;
    }
}
