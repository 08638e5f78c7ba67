// Stand-in for the flag service client (Phenotype): there is no flag service, so syncs find no
// changes. It runs its work on its executor.
package unnamed;

import android.content.Context;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.ListeningExecutorService;

public final class PhenotypeFlagManager {
    public final Context context;
    private final Supplier<ExecutorProvider> executorSupplier;
    public final FlagStore flagStore = new FlagStore();

    public PhenotypeFlagManager(Context context, Supplier<ExecutorProvider> executorSupplier,
            Supplier<?> configSource) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.executorSupplier = executorSupplier;
    }

    /** The process-wide manager; none is ever set up here, so callers build their own. */
    public static PhenotypeFlagManager getInstance(Context context) {
        throw new IllegalStateException("PhenotypeFlagManager is not initialized");
    }

    public ListeningExecutorService getExecutor() {
        return executorSupplier.get().executor;
    }
}
