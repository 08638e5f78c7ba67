/*
 * Registers the module's single provider, for the wrapper interface, into a bindings group, and
 * creates the module instance on request. getBindings wraps the given module in one provides
 * adapter and puts it under the wrapper interface name. If a binding was already stored under that
 * name, it is put back and an IllegalArgumentException naming both is thrown, so a second
 * registration never replaces the first.
 */
package com.google.android.libraries.access.common.playservices;

import unnamed.Binding;
import unnamed.BindingsGroup;
import unnamed.ModuleAdapter;

@SuppressWarnings("all")
public final class GooglePlayServicesModule$$ModuleAdapter extends ModuleAdapter<GooglePlayServicesModule> {
    private static final String[] INJECTS = { };
    private static final Class<?>[] STATIC_INJECTIONS = { };
    private static final Class<?>[] INCLUDES = { };

    public GooglePlayServicesModule$$ModuleAdapter() {
        super(GooglePlayServicesModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
    }

    @Override
    public GooglePlayServicesModule newModule() {
        return new GooglePlayServicesModule();
    }

    @Override
    public void getBindings(BindingsGroup map, GooglePlayServicesModule module) {
        GooglePlayServicesModule$$ModuleAdapter$ProvideGooglePlayServicesUtilWrapperProvidesAdapter adapter =
                new GooglePlayServicesModule$$ModuleAdapter$ProvideGooglePlayServicesUtilWrapperProvidesAdapter(module);
        // put returns the value previously stored for the key, which detects a duplicate in one
        // map access.
        Binding<?> previous = map.bindings.put(
                "com.google.android.libraries.access.common.playservices.GooglePlayServicesUtilWrapper", adapter);
        if (previous != null) {
            // Restore the earlier binding before reporting the duplicate.
            map.bindings.put("com.google.android.libraries.access.common.playservices.GooglePlayServicesUtilWrapper",
                    previous);
            throw new IllegalArgumentException("Duplicate:\n    " + previous + "\n    " + adapter);
        }
    }
}
