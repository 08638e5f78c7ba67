/*
 * Fills the dependency fields of a DateSelectorActivity when inject is called. The parent
 * application component is the only state. Two values are assembled from its parts on every inject
 * and two are read from it directly, so repeated injection yields a new fragment injector and
 * info-bar factory each time.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.DateSelectorActivity;
import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import com.google.common.collect.ImmutableMap;

final class DaggerJetstreamApplicationComponent$DateSelectorActivitySubcomponentImpl implements ActivitiesModule_ContributeDateSelectorActivityInjector$DateSelectorActivitySubcomponent {
    public final DaggerJetstreamApplicationComponent component;

    DaggerJetstreamApplicationComponent$DateSelectorActivitySubcomponentImpl(DaggerJetstreamApplicationComponent component, DateSelectorActivity activity) {
        this.component = component;
    }

    private final DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        // No class-keyed factories are passed, leaving the component's string-keyed map as the
        // only source of framework-fragment injectors.
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of(), this.component.getMapOfStringAndProviderOfAndroidInjectorFactoryOf());
    }

    private final InfoBarHelperFactory getInfoBarHelperFactory() {
        // A separate factory per call, built over the component's group and feedback-helper
        // provider fields.
        return new InfoBarHelperFactory(this.component.providesGroupProvider, this.component.providesFeedbackHelperProvider);
    }

    @Override
    public final void inject(DateSelectorActivity activity) {
        this.injectDateSelectorActivity(activity);
    }

    private final DateSelectorActivity injectDateSelectorActivity(DateSelectorActivity activity) {
        // Support fragments use the component's injector; framework fragments use the per-activity
        // one from getDispatchingAndroidInjectorOfFragment.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, this.component.getDispatchingAndroidInjectorOfFragment());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, this.getDispatchingAndroidInjectorOfFragment());
        JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(activity, this.getInfoBarHelperFactory());
        JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(activity, this.component.getJetstreamGrpcOperationFactory());
        return activity;
    }
}
