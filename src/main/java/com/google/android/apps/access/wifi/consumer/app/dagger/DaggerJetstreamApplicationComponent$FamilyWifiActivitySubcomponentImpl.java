/*
 * Injects the members of a FamilyWifiActivity. The builder checks that an activity was seeded and
 * then builds this class from the shared application component. The inject method routes through a
 * private helper that sets four members on the activity. The support fragment injector and the
 * gRPC operation factory are read straight off the component. The framework fragment injector and
 * the InfoBarHelperFactory are newly made here for each injection.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.app.familywifi.FamilyWifiActivity;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import com.google.common.collect.ImmutableMap;

final class DaggerJetstreamApplicationComponent$FamilyWifiActivitySubcomponentImpl implements ActivitiesModule_ContributeFamilyWifiActivityInjector$FamilyWifiActivitySubcomponent {
    /**
     * Application component handed over by the builder. It is the sole field, and every injected
     * value is obtained from it or built from its members.
     */
    public final DaggerJetstreamApplicationComponent component;

    DaggerJetstreamApplicationComponent$FamilyWifiActivitySubcomponentImpl(DaggerJetstreamApplicationComponent component, FamilyWifiActivity activity) {
        this.component = component;
    }

    @Override
    public final void inject(FamilyWifiActivity activity) {
        // The helper returns the activity it received, but inject does not use that value.
        injectFamilyWifiActivity(activity);
    }

    private final FamilyWifiActivity injectFamilyWifiActivity(FamilyWifiActivity instance) {
        // This goes to the component's own method, separate from the same-named private method
        // declared in this class.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, this.component.getDispatchingAndroidInjectorOfFragment());
        // This is the private method, so each injection gets its own new injector.
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        // A new InfoBarHelperFactory is built on every call, as this class caches nothing.
        JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(instance, getInfoBarHelperFactory());
        JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(instance, this.component.getJetstreamGrpcOperationFactory());
        return instance;
    }

    /**
     * Combines ImmutableMap.of() with the application component's map of injector factories. It is called
     * once per injection.
     */
    private final DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of(), this.component.getMapOfStringAndProviderOfAndroidInjectorFactoryOf());
    }

    private final InfoBarHelperFactory getInfoBarHelperFactory() {
        return new InfoBarHelperFactory(this.component.providesGroupProvider, this.component.providesFeedbackHelperProvider);
    }
}
