package unnamed;

import android.app.Application;
import android.content.SharedPreferences;

final class InlineComponentFactory implements ComponentFactory {
    private final ExecutorComponentFactoryProvider factory;
    private final PrimesConfig config;
    private final ProcessConfig options;
    private final Application application;
    private final Supplier statsSupplier;

    private final Supplier preferencesSupplier;
    private final Supplier deviceSupplier;

    InlineComponentFactory(
            ExecutorComponentFactoryProvider provider,
            Application app,
            PrimesConfig primesConfig,
            ProcessConfig processConfig,
            Supplier<FlagMap> flagsSupplier,
            Supplier<SharedPreferences> storageSupplier,
            Supplier<StatsSource> statsSourceSupplier) {
        this.factory = provider;
        this.application = app;
        this.config = primesConfig;
        this.options = processConfig;
        // statsSupplier holds the flags supplier and deviceSupplier holds the stats source
        // supplier. createInitRunnable receives them in that order.
        this.statsSupplier = flagsSupplier;
        this.preferencesSupplier = storageSupplier;
        this.deviceSupplier = statsSourceSupplier;
    }

    public PrimesApi create() {
        PrimesApiImpl primesApiImpl =
                new PrimesApiImpl(
                        this.application,
                        PrimesUtil.createScheduledExecutorSupplier(this.config),
                        this.config.enableFlag);
        Runnable initRunnable =
                PrimesApiImpl.createInitRunnable(
                        primesApiImpl,
                        this.options,
                        this.statsSupplier,
                        this.preferencesSupplier,
                        this.deviceSupplier);
        // Attached before execute(), so it is already set even if the executor runs it inline on
        // this thread.
        primesApiImpl.setInitRunnable(initRunnable);
        // create() returns without waiting, so the returned API may not be initialised yet.
        this.factory.executor.execute(initRunnable);
        return primesApiImpl;
    }
}
