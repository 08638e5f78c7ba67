package unnamed;

import android.app.Application;
import android.content.SharedPreferences;

/**
 * Fields are volatile so values written on one thread are visible to readers on others.
 */
public final class PrimesComponent {
    public volatile ComponentFactoryProvider primesCore;
    public volatile Supplier<Flags> sharedPrefsSupplier;
    public volatile Supplier<SharedPreferences> prefsSupplier;
    public volatile Supplier<TimeSource> timeSourceSupplier;
    public volatile ConfigHolder configHolder;
    public volatile ExecutorConfig executorConfig;
    public final Application application;

    PrimesComponent(Application application) {
        this.application = application;
    }
}
