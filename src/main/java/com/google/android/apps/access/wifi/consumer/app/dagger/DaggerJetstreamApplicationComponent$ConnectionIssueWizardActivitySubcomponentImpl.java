/*
 * Fills the dependency fields of a ConnectionIssueWizardActivity when inject is called. It sets
 * the same fragment injectors, info-bar helper factory and gRPC operation factory as the other
 * activity subcomponents here. It then also sets an analytics service taken from the parent
 * component, which is the only state this class keeps.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.app.setup.ConnectionIssueWizardActivity;
import com.google.android.apps.access.wifi.consumer.app.setup.ConnectionIssueWizardActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import com.google.common.collect.ImmutableMap;

final class DaggerJetstreamApplicationComponent$ConnectionIssueWizardActivitySubcomponentImpl implements ActivitiesModule_ContributeConnectionIssueWizardActivityInjector$ConnectionIssueWizardActivitySubcomponent {
    public final DaggerJetstreamApplicationComponent component;

    DaggerJetstreamApplicationComponent$ConnectionIssueWizardActivitySubcomponentImpl(DaggerJetstreamApplicationComponent component, ConnectionIssueWizardActivity activity) {
        this.component = component;
    }

    private final DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        // A new framework-fragment injector per call with no class-keyed factories; fragments are
        // matched only against the component's string-keyed map.
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of(), this.component.getMapOfStringAndProviderOfAndroidInjectorFactoryOf());
    }

    private final InfoBarHelperFactory getInfoBarHelperFactory() {
        // A fresh factory per call over the component's group and feedback-helper provider fields.
        return new InfoBarHelperFactory(this.component.providesGroupProvider, this.component.providesFeedbackHelperProvider);
    }

    @Override
    public final void inject(ConnectionIssueWizardActivity activity) {
        this.injectConnectionIssueWizardActivity(activity);
    }

    /**
     * Injection runs through three member injectors, so the activity must extend
     * DaggerAppCompatActivity and JetstreamActionBarActivity as well as carry the field its own
     * member injector sets.
     */
    private final ConnectionIssueWizardActivity injectConnectionIssueWizardActivity(ConnectionIssueWizardActivity activity) {
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, this.component.getDispatchingAndroidInjectorOfFragment());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, this.getDispatchingAndroidInjectorOfFragment());
        JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(activity, this.getInfoBarHelperFactory());
        JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(activity, this.component.getJetstreamGrpcOperationFactory());
        // The one binding specific to this activity: its analytics service comes from the
        // application component.
        ConnectionIssueWizardActivity_MembersInjector.injectAnalyticsService(activity, this.component.getAnalyticsService());
        return activity;
    }
}
