/*
 * Fills the injectable members of a WanSettingsActivity from the parent application component.
 * inject delegates to a private method that sets four members in order. The support fragment
 * injector and the gRPC operation factory come from the parent. The framework Fragment injector
 * and the InfoBarHelperFactory are built locally. Nothing is cached here, so every inject call
 * creates fresh helper objects.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.app.WanSettingsActivity;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import com.google.common.collect.ImmutableMap;

final class DaggerJetstreamApplicationComponent$WanSettingsActivitySubcomponentImpl implements ActivitiesModule_ContributeWanSettingsActivityInjector$WanSettingsActivitySubcomponent {
    public final DaggerJetstreamApplicationComponent component;

    DaggerJetstreamApplicationComponent$WanSettingsActivitySubcomponentImpl(DaggerJetstreamApplicationComponent component, WanSettingsActivity wanSettingsActivity) {
        this.component = component;
    }

    private final WanSettingsActivity injectWanSettingsActivity(WanSettingsActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, component.getDispatchingAndroidInjectorOfFragment());
        // A new framework Fragment injector is built for each injection, separate from the
        // parent's injector passed on the previous line.
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(instance, getInfoBarHelperFactory());
        JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(instance, component.getJetstreamGrpcOperationFactory());
        return instance;
    }

    private final DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        // The class-keyed factory map is empty, leaving the parent's string-keyed factory map as
        // the only source for framework fragment factories.
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of(), component.getMapOfStringAndProviderOfAndroidInjectorFactoryOf());
    }

    private final InfoBarHelperFactory getInfoBarHelperFactory() {
        // Passes the parent's group and feedback helper providers through as providers rather than
        // as resolved values.
        return new InfoBarHelperFactory(component.providesGroupProvider, component.providesFeedbackHelperProvider);
    }

    @Override
    public final void inject(WanSettingsActivity activity) {
        injectWanSettingsActivity(activity);
    }
}
