/*
 * Creates a PrimesComponent for an application and fills its core provider and flags supplier; the
 * component's other slots stay null here.
 */
package unnamed;

import android.app.Application;

import java.util.concurrent.atomic.AtomicInteger;

public final class PrimesComponentFactory {
    private static final AtomicInteger counter = new AtomicInteger();

    public static PrimesComponent createComponent(Application application) {
        PrimesComponent component = new PrimesComponent(application);
        component.sharedPrefsSupplier = new FlagsSupplier();
        component.primesCore = new PrimesUtils();
        component.sharedPrefsSupplier = new ContextFlagsSupplier(application);
        return component;
    }
}
