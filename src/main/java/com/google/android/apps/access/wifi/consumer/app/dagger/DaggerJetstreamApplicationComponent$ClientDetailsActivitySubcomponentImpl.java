/*
 * Fills the dependency fields of a ClientDetailsActivity when the app's injection dispatch calls
 * inject. The only state held is the parent application component. Each value handed to the
 * activity is read from it or built from its parts per call, so nothing is cached here.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.ClientDetailsActivity;
import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import com.google.common.collect.ImmutableMap;

final class DaggerJetstreamApplicationComponent$ClientDetailsActivitySubcomponentImpl implements ActivitiesModule_ContributeClientDetailsActivityInjector$ClientDetailsActivitySubcomponent {
    public final DaggerJetstreamApplicationComponent component;

    DaggerJetstreamApplicationComponent$ClientDetailsActivitySubcomponentImpl(DaggerJetstreamApplicationComponent component, ClientDetailsActivity activity) {
        this.component = component;
    }

    /**
     * Builds a new framework-fragment injector whose class-keyed map is empty, so only the
     * component's string-keyed factories can serve a fragment; a fragment found in neither map
     * makes injection fail.
     */
    private final DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of(), this.component.getMapOfStringAndProviderOfAndroidInjectorFactoryOf());
    }

    /**
     * A new factory per call, wired to the component's group and feedback-helper provider fields.
     */
    private final InfoBarHelperFactory getInfoBarHelperFactory() {
        return new InfoBarHelperFactory(this.component.providesGroupProvider, this.component.providesFeedbackHelperProvider);
    }

    @Override
    public final void inject(ClientDetailsActivity activity) {
        this.injectClientDetailsActivity(activity);
    }

    private final ClientDetailsActivity injectClientDetailsActivity(ClientDetailsActivity activity) {
        // Support fragments get the injector the component supplies; framework fragments get the
        // per-activity one built above.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, this.component.getDispatchingAndroidInjectorOfFragment());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, this.getDispatchingAndroidInjectorOfFragment());
        JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(activity, this.getInfoBarHelperFactory());
        JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(activity, this.component.getJetstreamGrpcOperationFactory());
        return activity;
    }
}
