/*
 * Fills the injectable members of a StaticIpSettingsActivity from the parent application
 * component. inject forwards to a private method that sets four members one after another. The
 * support fragment injector and the gRPC operation factory come from the parent. The framework
 * Fragment injector and the InfoBarHelperFactory are constructed in this class. Because nothing is
 * cached, every inject call creates new instances of these helpers.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.app.StaticIpSettingsActivity;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import com.google.common.collect.ImmutableMap;

final class DaggerJetstreamApplicationComponent$StaticIpSettingsActivitySubcomponentImpl implements ActivitiesModule_ContributeStaticIpSettingsActivityInjector$StaticIpSettingsActivitySubcomponent {
    public final DaggerJetstreamApplicationComponent component;

    DaggerJetstreamApplicationComponent$StaticIpSettingsActivitySubcomponentImpl(DaggerJetstreamApplicationComponent component, StaticIpSettingsActivity staticIpSettingsActivity) {
        this.component = component;
    }

    private final StaticIpSettingsActivity injectStaticIpSettingsActivity(StaticIpSettingsActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, component.getDispatchingAndroidInjectorOfFragment());
        // Uses the locally built framework Fragment injector, a new one per injection, rather than
        // the parent's injector from the previous line.
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(instance, getInfoBarHelperFactory());
        JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(instance, component.getJetstreamGrpcOperationFactory());
        return instance;
    }

    private final DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        // The class-keyed factory map passed here is empty, so only the parent's string-keyed
        // factory map can resolve framework fragments.
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of(), component.getMapOfStringAndProviderOfAndroidInjectorFactoryOf());
    }

    private final InfoBarHelperFactory getInfoBarHelperFactory() {
        // Gives the factory the parent's group and feedback helper providers themselves, not
        // values taken from them.
        return new InfoBarHelperFactory(component.providesGroupProvider, component.providesFeedbackHelperProvider);
    }

    @Override
    public final void inject(StaticIpSettingsActivity activity) {
        injectStaticIpSettingsActivity(activity);
    }
}
