package unnamed;

import android.app.Application;

import java.util.concurrent.ExecutorService;

final class ServiceComponentFactory implements ComponentFactory {
    private final ActivityTracker executorHolder;
    public final Application application;
    private final PrimesConfig config;
    private final ProcessConfig options;
    private final Supplier deviceSupplier;

    private final Supplier preferencesSupplier;

    private final Supplier statsSupplier;

    ServiceComponentFactory(
            Application app,
            PrimesConfig primesConfig,
            ProcessConfig processConfig,
            Supplier statsSupplier,
            Supplier preferencesSupplier,
            Supplier deviceSupplier,
            ActivityTracker activityTracker) {
        this.application = app;
        this.config = primesConfig;
        this.options = processConfig;
        this.statsSupplier = statsSupplier;
        this.preferencesSupplier = preferencesSupplier;
        this.deviceSupplier = deviceSupplier;
        this.executorHolder = activityTracker;
    }

    public PrimesApi create() {
        PrimesApiImpl primesApiImpl =
                new PrimesApiImpl(
                        this.application,
                        PrimesUtil.createScheduledExecutorSupplier(this.config),
                        this.config.enableFlag);
        // The same executor service is used to schedule the init and is also passed to
        // scheduleInit.
        ExecutorService executorService = PrimesUtil.getExecutorService(this.config);
        Runnable scheduleOn;
        // Only when readiness is set is the init runnable also attached to the API. In both
        // branches, scheduleOn's flag is true exactly when there is no custom executor.
        if (this.config.readiness != null) {
            boolean hasCustomExecutor = this.config.customExecutor != null;
            Runnable initRunnable =
                    PrimesApiImpl.createInitRunnable(
                            primesApiImpl,
                            this.options,
                            this.statsSupplier,
                            this.preferencesSupplier,
                            this.deviceSupplier);
            primesApiImpl.setInitRunnable(initRunnable);
            scheduleOn = primesApiImpl.scheduleOn(executorService, initRunnable, !hasCustomExecutor);
        } else {
            scheduleOn =
                    primesApiImpl.scheduleOn(
                            executorService,
                            PrimesApiImpl.createInitRunnable(
                                    primesApiImpl,
                                    this.options,
                                    this.statsSupplier,
                                    this.preferencesSupplier,
                                    this.deviceSupplier),
                            this.config.customExecutor == null);
        }
        // Receives the runnable returned by scheduleOn. readiness may be null here.
        PrimesUtil.scheduleInit(
                this.config.readiness,
                this.config.fallbackSupplier,
                this.executorHolder,
                executorService,
                scheduleOn,
                new ApplicationSupplier(this));
        return primesApiImpl;
    }
}
