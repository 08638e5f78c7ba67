// Stand-in for the flag service client (Phenotype): there is no flag service, so syncs find no
// changes. It keeps one manager per process and runs its work on its executor.
package unnamed;

import android.content.Context;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.ListeningExecutorService;

public final class PhenotypeFlagManager {
    private static PhenotypeFlagManager instance;

    public final Context context;
    private final Supplier<ExecutorProvider> executorSupplier;
    public final FlagStore flagStore = new FlagStore();

    public PhenotypeFlagManager(Context context, Supplier<ExecutorProvider> executorSupplier,
            Supplier<?> configSource) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.executorSupplier = executorSupplier;
    }

    /** The manager made earlier in this process; throws when there is none yet. */
    public static synchronized PhenotypeFlagManager getInstance(Context context) {
        if (instance == null) {
            throw new IllegalStateException("PhenotypeFlagManager is not initialized");
        }
        return instance;
    }

    public static synchronized void setInstance(PhenotypeFlagManager manager) {
        instance = manager;
    }

    public ListeningExecutorService getExecutor() {
        return executorSupplier.get().executor;
    }
}
