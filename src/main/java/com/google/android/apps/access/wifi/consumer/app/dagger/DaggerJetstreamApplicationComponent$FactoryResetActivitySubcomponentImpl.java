/*
 * Injects the members of a FactoryResetActivity. The builder in this package requires a seeded
 * activity before it constructs this class around the shared application component. The inject
 * method forwards to a private helper that sets four members on the activity, in the order listed
 * there. Two values are taken directly from the component. The framework fragment injector and the
 * InfoBarHelperFactory are rebuilt here for each injection.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.FactoryResetActivity;
import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import com.google.common.collect.ImmutableMap;

final class DaggerJetstreamApplicationComponent$FactoryResetActivitySubcomponentImpl implements ActivitiesModule_ContributeFactoryResetActivityInjector$FactoryResetActivitySubcomponent {
    /**
     * Shared application component received from the builder. Its getters and provider fields back
     * every member injected by this class.
     */
    public final DaggerJetstreamApplicationComponent component;

    DaggerJetstreamApplicationComponent$FactoryResetActivitySubcomponentImpl(DaggerJetstreamApplicationComponent component, FactoryResetActivity activity) {
        this.component = component;
    }

    @Override
    public final void inject(FactoryResetActivity activity) {
        // The helper hands back the same activity, and this call drops it; only the members set on
        // the argument matter.
        injectFactoryResetActivity(activity);
    }

    private final FactoryResetActivity injectFactoryResetActivity(FactoryResetActivity instance) {
        // This is the component's getDispatchingAndroidInjectorOfFragment, not this class's
        // private method with the same name.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, this.component.getDispatchingAndroidInjectorOfFragment());
        // This resolves to the private method, so each call builds a separate injector.
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        // Because no field caches it, a new InfoBarHelperFactory is created per injection.
        JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(instance, getInfoBarHelperFactory());
        JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(instance, this.component.getJetstreamGrpcOperationFactory());
        return instance;
    }

    /**
     * Pairs ImmutableMap.of() with the application component's map of injector factories. It is evaluated
     * once per injection.
     */
    private final DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of(), this.component.getMapOfStringAndProviderOfAndroidInjectorFactoryOf());
    }

    private final InfoBarHelperFactory getInfoBarHelperFactory() {
        return new InfoBarHelperFactory(this.component.providesGroupProvider, this.component.providesFeedbackHelperProvider);
    }
}
