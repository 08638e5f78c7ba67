package unnamed;

import android.app.Application;
import android.content.SharedPreferences;

import java.util.concurrent.Executor;

public final class ExecutorComponentFactoryProvider implements ComponentFactoryProvider {
    /**
     * Runs the init runnable of components built by InlineComponentFactory.
     */
    public final Executor executor;

    public ExecutorComponentFactoryProvider(Executor executor) {
        this.executor = executor;
    }

    /**
     * Provides a Component Module i.e. a {@link ComponentFactory} if entire Primes SDK is enabled. A
     * no op factory is returned if disabled.
     */
    @Override
    public final ComponentFactory createComponent(
            Application application,
            ProcessConfig primesConfig,
            Supplier<FlagMap> flagsSupplier,
            Supplier<SharedPreferences> storageSuppler,
            PrimesConfig config,
            Supplier<StatsSource> statsSourceSuppler) {
        // When disabled, no ActivityTracker is created, so no lifecycle callbacks are registered
        // with the application.
        if (!PrimesApiImpl.isEnabled()) {
            return NoOpPrimesApi::new;
        } else {
            // Called only for its side effect: the first call in the process registers lifecycle
            // callbacks on the application.
            ActivityTracker.getInstance(application);
            return new InlineComponentFactory(
                    this,
                    application,
                    config,
                    primesConfig,
                    flagsSupplier,
                    storageSuppler,
                    statsSourceSuppler);
        }
    }
}
