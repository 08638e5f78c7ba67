// Stand-in for the flag service client's sync: with no flag service every sync completes at once
// with nothing changed.
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class PhenotypeSync {
    private final PhenotypeFlagManager manager;

    private PhenotypeSync(PhenotypeFlagManager manager) {
        this.manager = manager;
    }

    public static PhenotypeSync forManager(PhenotypeFlagManager manager) {
        return new PhenotypeSync(manager);
    }

    public ListenableFuture<Void> syncAll() {
        return Futures.immediateFuture(null);
    }

    /** Runs the package's sync task on executor; it yields the package's flag version. */
    public ListenableFuture<String> syncPackage(PackageSyncTask task, Executor executor) {
        return Futures.submitAsync(task, executor);
    }
}
