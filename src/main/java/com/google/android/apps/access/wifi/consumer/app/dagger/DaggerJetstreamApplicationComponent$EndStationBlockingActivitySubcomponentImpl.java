/*
 * Injects the members of an EndStationBlockingActivity. Its builder verifies that an activity was
 * seeded, then constructs this class with the shared application component. Calling inject hands
 * the activity to a private helper that assigns four members. The support fragment injector and
 * the gRPC operation factory are fetched from the component as they are. The framework fragment
 * injector and the InfoBarHelperFactory are assembled locally, once per injection.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.app.familywifi.EndStationBlockingActivity;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import com.google.common.collect.ImmutableMap;

final class DaggerJetstreamApplicationComponent$EndStationBlockingActivitySubcomponentImpl implements ActivitiesModule_ContributeEndStationBlockingActivityInjector$EndStationBlockingActivitySubcomponent {
    /**
     * Reference to the application component supplied by the builder. It is the only state this
     * class keeps, and every injected value depends on it.
     */
    public final DaggerJetstreamApplicationComponent component;

    DaggerJetstreamApplicationComponent$EndStationBlockingActivitySubcomponentImpl(DaggerJetstreamApplicationComponent component, EndStationBlockingActivity activity) {
        this.component = component;
    }

    @Override
    public final void inject(EndStationBlockingActivity activity) {
        // The activity returned by the helper is not used; the work is done by the assignments
        // inside it.
        injectEndStationBlockingActivity(activity);
    }

    private final EndStationBlockingActivity injectEndStationBlockingActivity(EndStationBlockingActivity instance) {
        // This is the component's method, distinct from the private
        // getDispatchingAndroidInjectorOfFragment defined in this class.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, this.component.getDispatchingAndroidInjectorOfFragment());
        // This is the private method, so a new injector is constructed on every inject call.
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        // No InfoBarHelperFactory is stored here, so each injection constructs a new one.
        JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(instance, getInfoBarHelperFactory());
        JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(instance, this.component.getJetstreamGrpcOperationFactory());
        return instance;
    }

    /**
     * Builds from ImmutableMap.of() and the application component's map of injector factories. It is called
     * once per injection.
     */
    private final DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of(), this.component.getMapOfStringAndProviderOfAndroidInjectorFactoryOf());
    }

    private final InfoBarHelperFactory getInfoBarHelperFactory() {
        return new InfoBarHelperFactory(this.component.providesGroupProvider, this.component.providesFeedbackHelperProvider);
    }
}
