/*
 * Fills the injectable members of a SupportCodeActivity from the parent application component.
 * inject calls a private method that sets four members in sequence. The support fragment injector
 * and the gRPC operation factory come from the parent. The framework Fragment injector and the
 * InfoBarHelperFactory are built in this class. Nothing is kept between calls, so each inject call
 * produces new helper objects.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.app.SupportCodeActivity;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import com.google.common.collect.ImmutableMap;

final class DaggerJetstreamApplicationComponent$SupportCodeActivitySubcomponentImpl implements ActivitiesModule_ContributeSupportCodeActivityInjector$SupportCodeActivitySubcomponent {
    public final DaggerJetstreamApplicationComponent component;

    DaggerJetstreamApplicationComponent$SupportCodeActivitySubcomponentImpl(DaggerJetstreamApplicationComponent component, SupportCodeActivity supportCodeActivity) {
        this.component = component;
    }

    private final SupportCodeActivity injectSupportCodeActivity(SupportCodeActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, component.getDispatchingAndroidInjectorOfFragment());
        // Each injection receives a newly built framework Fragment injector, distinct from the
        // parent's injector set on the line before.
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(instance, getInfoBarHelperFactory());
        JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(instance, component.getJetstreamGrpcOperationFactory());
        return instance;
    }

    private final DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        // Since the class-keyed map is empty, only the string-keyed factory map supplied by the
        // parent resolves framework fragments.
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of(), component.getMapOfStringAndProviderOfAndroidInjectorFactoryOf());
    }

    private final InfoBarHelperFactory getInfoBarHelperFactory() {
        // Forwards the parent's group and feedback helper providers as providers, without
        // resolving them first.
        return new InfoBarHelperFactory(component.providesGroupProvider, component.providesFeedbackHelperProvider);
    }

    @Override
    public final void inject(SupportCodeActivity activity) {
        injectSupportCodeActivity(activity);
    }
}
