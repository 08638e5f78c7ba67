package unnamed;

import android.app.Application;
import android.content.SharedPreferences;

/** Provider for a Component Module i.e. {@link ComponentFactory}. */
public interface ComponentFactoryProvider {

    /** Returns the {@link ComponentFactory} to use. */
    ComponentFactory createComponent(
            Application application,
            ProcessConfig primesConfig,
            Supplier<FlagMap> flagsSupplier,
            Supplier<SharedPreferences> storageSuppler,
            PrimesConfig config,
            Supplier<StatsSource> statsSourceSuppler);
}
