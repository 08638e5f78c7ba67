/*
 * Fills the injectable members of a ShowPasswordActivity from the parent application component.
 * inject hands off to a private method that sets four members in turn. The support fragment
 * injector and the gRPC operation factory come from the parent. The framework Fragment injector
 * and the InfoBarHelperFactory are built here. Nothing is cached, so each inject call builds new
 * helper objects.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.app.ShowPasswordActivity;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import com.google.common.collect.ImmutableMap;

final class DaggerJetstreamApplicationComponent$ShowPasswordActivitySubcomponentImpl implements ActivitiesModule_ContributeShowPasswordActivityInjector$ShowPasswordActivitySubcomponent {
    public final DaggerJetstreamApplicationComponent component;

    DaggerJetstreamApplicationComponent$ShowPasswordActivitySubcomponentImpl(DaggerJetstreamApplicationComponent component, ShowPasswordActivity showPasswordActivity) {
        this.component = component;
    }

    private final ShowPasswordActivity injectShowPasswordActivity(ShowPasswordActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, component.getDispatchingAndroidInjectorOfFragment());
        // Each injection gets its own DispatchingAndroidInjector from the local method, not the
        // parent's injector used on the line above.
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(instance, getInfoBarHelperFactory());
        JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(instance, component.getJetstreamGrpcOperationFactory());
        return instance;
    }

    private final DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        // The class-keyed factory map is empty, so lookups for framework fragments depend only on
        // the string-keyed factory map that the parent supplies.
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of(), component.getMapOfStringAndProviderOfAndroidInjectorFactoryOf());
    }

    private final InfoBarHelperFactory getInfoBarHelperFactory() {
        // Passes the parent's group and feedback helper providers on as providers, not values
        // obtained from them.
        return new InfoBarHelperFactory(component.providesGroupProvider, component.providesFeedbackHelperProvider);
    }

    @Override
    public final void inject(ShowPasswordActivity activity) {
        injectShowPasswordActivity(activity);
    }
}
