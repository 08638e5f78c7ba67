/*
 * Supplies GooglePlayServicesUtilWrapper instances. attach asks the linker for a binding to
 * GooglePlayServicesUtilWrapperImpl, and getDependencies reports that binding as the only
 * dependency. Each get passes the impl that binding yields through the module's provide method.
 * attach must run before get, because get dereferences the field that attach fills.
 */
package com.google.android.libraries.access.common.playservices;

import java.util.Set;

import javax.inject.Provider;

import unnamed.Binding;
import unnamed.Linker;
import unnamed.ProvidesBinding;

@SuppressWarnings("all")
public final class GooglePlayServicesModule$$ModuleAdapter$ProvideGooglePlayServicesUtilWrapperProvidesAdapter
        extends ProvidesBinding<GooglePlayServicesUtilWrapper>
        implements Provider<GooglePlayServicesUtilWrapper> {

    private final GooglePlayServicesModule module;
    /**
     * Set only in attach and null until then.
     */
    private Binding<GooglePlayServicesUtilWrapperImpl> bound;

    public GooglePlayServicesModule$$ModuleAdapter$ProvideGooglePlayServicesUtilWrapperProvidesAdapter(
            GooglePlayServicesModule module) {
        // Passes the wrapper interface's name, together with the module class and the name of the
        // provide method that get delegates to.
        super("com.google.android.libraries.access.common.playservices.GooglePlayServicesUtilWrapper",
                false,
                "com.google.android.libraries.access.common.playservices.GooglePlayServicesModule",
                "provideGooglePlayServicesUtilWrapper");
        this.module = module;
        setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        bound = (Binding<GooglePlayServicesUtilWrapperImpl>) linker.requestBinding(
                "com.google.android.libraries.access.common.playservices.GooglePlayServicesUtilWrapperImpl",
                GooglePlayServicesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(bound);
    }

    @Override
    public GooglePlayServicesUtilWrapper get() {
        // Returns whatever the module method returns for the impl; with the module shown, that is
        // the same impl object.
        return module.provideGooglePlayServicesUtilWrapper(bound.get());
    }
}
