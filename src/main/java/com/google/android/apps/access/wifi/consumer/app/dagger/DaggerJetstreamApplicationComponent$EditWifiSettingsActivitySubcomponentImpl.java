/*
 * Injects the members of an EditWifiSettingsActivity. The package's builder refuses to build until
 * an activity is seeded, then passes the shared application component to this class. The inject
 * method calls a private helper that fills four members on the activity. The gRPC operation
 * factory and the support fragment injector come directly from the component. The framework
 * fragment injector and the InfoBarHelperFactory are created anew here on each call.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.EditWifiSettingsActivity;
import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import com.google.common.collect.ImmutableMap;

final class DaggerJetstreamApplicationComponent$EditWifiSettingsActivitySubcomponentImpl implements ActivitiesModule_ContributeEditWifiSettingsActivityInjector$EditWifiSettingsActivitySubcomponent {
    /**
     * Application component passed in by the builder. Every value injected here is either taken
     * from it or built from fields and methods it exposes.
     */
    public final DaggerJetstreamApplicationComponent component;

    DaggerJetstreamApplicationComponent$EditWifiSettingsActivitySubcomponentImpl(DaggerJetstreamApplicationComponent component, EditWifiSettingsActivity activity) {
        this.component = component;
    }

    @Override
    public final void inject(EditWifiSettingsActivity activity) {
        // The helper's return value, the same activity, is ignored; inject works only through the
        // members it sets.
        injectEditWifiSettingsActivity(activity);
    }

    private final EditWifiSettingsActivity injectEditWifiSettingsActivity(EditWifiSettingsActivity instance) {
        // This targets the component's getDispatchingAndroidInjectorOfFragment, which is separate
        // from the private method of the same name in this class.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, this.component.getDispatchingAndroidInjectorOfFragment());
        // Calls the local private method instead, producing a fresh injector for every injection.
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        // A fresh InfoBarHelperFactory is made each time, since this class holds no field for one.
        JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(instance, getInfoBarHelperFactory());
        JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(instance, this.component.getJetstreamGrpcOperationFactory());
        return instance;
    }

    /**
     * Combines ImmutableMap.of() with the application component's map of injector factories. It runs once
     * for every injection.
     */
    private final DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of(), this.component.getMapOfStringAndProviderOfAndroidInjectorFactoryOf());
    }

    private final InfoBarHelperFactory getInfoBarHelperFactory() {
        return new InfoBarHelperFactory(this.component.providesGroupProvider, this.component.providesFeedbackHelperProvider);
    }
}
