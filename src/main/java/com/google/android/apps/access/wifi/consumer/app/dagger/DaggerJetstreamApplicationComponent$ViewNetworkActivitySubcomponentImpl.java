/*
 * Fills the injectable members of a ViewNetworkActivity from the parent application component.
 * inject passes the activity to a private method that sets four members in turn. The support
 * fragment injector and the gRPC operation factory are the parent's. The framework Fragment
 * injector and the InfoBarHelperFactory are made here. No helper is cached, so each inject call
 * builds new ones.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.app.ViewNetworkActivity;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import com.google.common.collect.ImmutableMap;

final class DaggerJetstreamApplicationComponent$ViewNetworkActivitySubcomponentImpl implements ActivitiesModule_ContributeViewNetworkActivityInjector$ViewNetworkActivitySubcomponent {
    public final DaggerJetstreamApplicationComponent component;

    DaggerJetstreamApplicationComponent$ViewNetworkActivitySubcomponentImpl(DaggerJetstreamApplicationComponent component, ViewNetworkActivity viewNetworkActivity) {
        this.component = component;
    }

    private final ViewNetworkActivity injectViewNetworkActivity(ViewNetworkActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, component.getDispatchingAndroidInjectorOfFragment());
        // The framework Fragment injector here is created anew for each injection instead of
        // coming from the parent like the one above.
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(instance, getInfoBarHelperFactory());
        JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(instance, component.getJetstreamGrpcOperationFactory());
        return instance;
    }

    private final DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        // An empty class-keyed map means framework fragment lookups go only through the parent's
        // string-keyed factory map.
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of(), component.getMapOfStringAndProviderOfAndroidInjectorFactoryOf());
    }

    private final InfoBarHelperFactory getInfoBarHelperFactory() {
        // Supplies the parent's group and feedback helper providers as providers, not values drawn
        // from them.
        return new InfoBarHelperFactory(component.providesGroupProvider, component.providesFeedbackHelperProvider);
    }

    @Override
    public final void inject(ViewNetworkActivity activity) {
        injectViewNetworkActivity(activity);
    }
}
