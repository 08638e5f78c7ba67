/*
 * Fills the injectable members of a SpeedTestActivity from the parent application component.
 * inject delegates to a private method that sets four members in order. The support fragment
 * injector and the gRPC operation factory are taken from the parent. The framework Fragment
 * injector and the InfoBarHelperFactory are created locally. No result is cached, so each inject
 * call makes new helper objects.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.app.networkcheck.SpeedTestActivity;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import com.google.common.collect.ImmutableMap;

final class DaggerJetstreamApplicationComponent$SpeedTestActivitySubcomponentImpl implements ActivitiesModule_ContributeSpeedTestActivityInjector$SpeedTestActivitySubcomponent {
    public final DaggerJetstreamApplicationComponent component;

    DaggerJetstreamApplicationComponent$SpeedTestActivitySubcomponentImpl(DaggerJetstreamApplicationComponent component, SpeedTestActivity speedTestActivity) {
        this.component = component;
    }

    private final SpeedTestActivity injectSpeedTestActivity(SpeedTestActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, component.getDispatchingAndroidInjectorOfFragment());
        // A fresh framework Fragment injector is built for each injection instead of reusing the
        // parent's injector passed just above.
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(instance, getInfoBarHelperFactory());
        JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(instance, component.getJetstreamGrpcOperationFactory());
        return instance;
    }

    private final DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        // With an empty class-keyed map, framework fragment lookups rely only on the string-keyed
        // factory map from the parent.
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of(), component.getMapOfStringAndProviderOfAndroidInjectorFactoryOf());
    }

    private final InfoBarHelperFactory getInfoBarHelperFactory() {
        // Hands the parent's group and feedback helper providers to the factory as providers
        // rather than as resolved values.
        return new InfoBarHelperFactory(component.providesGroupProvider, component.providesFeedbackHelperProvider);
    }

    @Override
    public final void inject(SpeedTestActivity activity) {
        injectSpeedTestActivity(activity);
    }
}
