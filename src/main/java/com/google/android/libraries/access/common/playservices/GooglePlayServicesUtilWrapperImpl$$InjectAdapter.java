/*
 * Builds GooglePlayServicesUtilWrapperImpl instances for the linker. attach requests the
 * Application binding and getDependencies reports it. get constructs a new impl from the
 * Application that binding yields. attach must run before get, because get reads the field that
 * attach sets.
 */
package com.google.android.libraries.access.common.playservices;

import android.app.Application;

import java.util.Set;

import javax.inject.Provider;

import unnamed.Binding;
import unnamed.Linker;

@SuppressWarnings("all")
public final class GooglePlayServicesUtilWrapperImpl$$InjectAdapter
        extends Binding<GooglePlayServicesUtilWrapperImpl> implements Provider<GooglePlayServicesUtilWrapperImpl> {
    private Binding<Application> app;

    public GooglePlayServicesUtilWrapperImpl$$InjectAdapter() {
        super("com.google.android.libraries.access.common.playservices.GooglePlayServicesUtilWrapperImpl", "members/com.google.android.libraries.access.common.playservices.GooglePlayServicesUtilWrapperImpl", false, GooglePlayServicesUtilWrapperImpl.class);
    }

    @Override
    public void attach(Linker linker) {
        app = (Binding<Application>) linker.requestBinding("android.app.Application", GooglePlayServicesUtilWrapperImpl.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(app);
    }

    @Override
    public GooglePlayServicesUtilWrapperImpl get() {
        // Each call creates a fresh impl; nothing is cached here.
        GooglePlayServicesUtilWrapperImpl result = new GooglePlayServicesUtilWrapperImpl(app.get());
        return result;
    }
}
