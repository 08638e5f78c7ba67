/*
 * Fills the dependency fields of a ConnectedHomeSettingsActivity when inject is called. The parent
 * application component is the only state. The framework-fragment injector and the info-bar helper
 * factory are rebuilt from its parts on each inject, while the support-fragment injector and gRPC
 * operation factory are fetched from it.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.ConnectedHomeSettingsActivity;
import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import com.google.common.collect.ImmutableMap;

final class DaggerJetstreamApplicationComponent$ConnectedHomeSettingsActivitySubcomponentImpl implements ActivitiesModule_ContributeConnectedHomeSettingsActivityInjector$ConnectedHomeSettingsActivitySubcomponent {
    /**
     * Parent application component that every binding here is read from.
     */
    public final DaggerJetstreamApplicationComponent component;

    DaggerJetstreamApplicationComponent$ConnectedHomeSettingsActivitySubcomponentImpl(DaggerJetstreamApplicationComponent component, ConnectedHomeSettingsActivity activity) {
        this.component = component;
    }

    private final DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        // The empty first map leaves no class-keyed framework-fragment factories, so dispatch
        // relies only on the component's string-keyed map.
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of(), this.component.getMapOfStringAndProviderOfAndroidInjectorFactoryOf());
    }

    private final InfoBarHelperFactory getInfoBarHelperFactory() {
        return new InfoBarHelperFactory(this.component.providesGroupProvider, this.component.providesFeedbackHelperProvider);
    }

    @Override
    public final void inject(ConnectedHomeSettingsActivity activity) {
        this.injectConnectedHomeSettingsActivity(activity);
    }

    /**
     * Each call sets one field inherited from DaggerAppCompatActivity or
     * JetstreamActionBarActivity, which the activity must therefore extend.
     */
    private final ConnectedHomeSettingsActivity injectConnectedHomeSettingsActivity(ConnectedHomeSettingsActivity activity) {
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, this.component.getDispatchingAndroidInjectorOfFragment());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, this.getDispatchingAndroidInjectorOfFragment());
        JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(activity, this.getInfoBarHelperFactory());
        // The gRPC operation factory is whatever the component supplies; it is not created here.
        JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(activity, this.component.getJetstreamGrpcOperationFactory());
        return activity;
    }
}
