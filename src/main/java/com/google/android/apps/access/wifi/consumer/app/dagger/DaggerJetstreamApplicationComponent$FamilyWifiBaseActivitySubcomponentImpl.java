/*
 * Injects the members of a FamilyWifiBaseActivity. Its builder demands a seeded activity, then
 * constructs this class with the shared application component. The inject method passes the
 * activity to a private helper that assigns four members. The gRPC operation factory and the
 * support fragment injector come from the component unchanged. The framework fragment injector and
 * the InfoBarHelperFactory are created locally, again for each injection.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.app.familywifi.FamilyWifiBaseActivity;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import com.google.common.collect.ImmutableMap;

final class DaggerJetstreamApplicationComponent$FamilyWifiBaseActivitySubcomponentImpl implements ActivitiesModule_ContributeFamilyWifiBaseActivityInjector$FamilyWifiBaseActivitySubcomponent {
    /**
     * Application component given by the builder. It is the only field this class holds, and every
     * injected dependency traces back to it.
     */
    public final DaggerJetstreamApplicationComponent component;

    DaggerJetstreamApplicationComponent$FamilyWifiBaseActivitySubcomponentImpl(DaggerJetstreamApplicationComponent component, FamilyWifiBaseActivity activity) {
        this.component = component;
    }

    @Override
    public final void inject(FamilyWifiBaseActivity activity) {
        // The helper's return value, which is the same activity, is discarded; the members it sets
        // are the only result.
        injectFamilyWifiBaseActivity(activity);
    }

    private final FamilyWifiBaseActivity injectFamilyWifiBaseActivity(FamilyWifiBaseActivity instance) {
        // This calls the component's getDispatchingAndroidInjectorOfFragment, which is not the
        // private method of the same name below.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, this.component.getDispatchingAndroidInjectorOfFragment());
        // The private method is used here, so a distinct injector is built for each injection.
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        // Each injection constructs a new InfoBarHelperFactory; none is kept on this class.
        JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(instance, getInfoBarHelperFactory());
        JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(instance, this.component.getJetstreamGrpcOperationFactory());
        return instance;
    }

    /**
     * Pairs ImmutableMap.of() with the application component's map of injector factories. It is invoked
     * once per injection.
     */
    private final DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of(), this.component.getMapOfStringAndProviderOfAndroidInjectorFactoryOf());
    }

    private final InfoBarHelperFactory getInfoBarHelperFactory() {
        return new InfoBarHelperFactory(this.component.providesGroupProvider, this.component.providesFeedbackHelperProvider);
    }
}
