/*
 * Fills the dependency fields of a ContentFilteringSettingsActivity when inject is called. Nothing
 * but the parent application component is stored. The framework-fragment injector and info-bar
 * helper factory are made anew from its parts on each inject, and the support-fragment injector
 * and gRPC operation factory are fetched from it.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.app.familywifi.ContentFilteringSettingsActivity;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import com.google.common.collect.ImmutableMap;

final class DaggerJetstreamApplicationComponent$ContentFilteringSettingsActivitySubcomponentImpl implements ActivitiesModule_ContributeContentFilteringSettingsActivityInjector$ContentFilteringSettingsActivitySubcomponent {
    public final DaggerJetstreamApplicationComponent component;

    DaggerJetstreamApplicationComponent$ContentFilteringSettingsActivitySubcomponentImpl(DaggerJetstreamApplicationComponent component, ContentFilteringSettingsActivity activity) {
        this.component = component;
    }

    private final DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        // The class-keyed factory map is empty, so framework fragments can only be injected if the
        // component's string-keyed map has a factory for them.
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of(), this.component.getMapOfStringAndProviderOfAndroidInjectorFactoryOf());
    }

    private final InfoBarHelperFactory getInfoBarHelperFactory() {
        // Each call returns a separate factory over the component's group and feedback-helper
        // provider fields.
        return new InfoBarHelperFactory(this.component.providesGroupProvider, this.component.providesFeedbackHelperProvider);
    }

    @Override
    public final void inject(ContentFilteringSettingsActivity activity) {
        this.injectContentFilteringSettingsActivity(activity);
    }

    /**
     * Passing the activity to DaggerAppCompatActivity's and JetstreamActionBarActivity's member
     * injectors requires it to extend both; one field is set per call.
     */
    private final ContentFilteringSettingsActivity injectContentFilteringSettingsActivity(ContentFilteringSettingsActivity activity) {
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, this.component.getDispatchingAndroidInjectorOfFragment());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, this.getDispatchingAndroidInjectorOfFragment());
        JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(activity, this.getInfoBarHelperFactory());
        JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(activity, this.component.getJetstreamGrpcOperationFactory());
        return activity;
    }
}
