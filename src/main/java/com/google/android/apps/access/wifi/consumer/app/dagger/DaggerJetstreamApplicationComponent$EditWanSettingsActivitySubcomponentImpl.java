/*
 * Injects the members of an EditWanSettingsActivity. The builder in this package checks that an
 * activity was seeded and then constructs this class around the shared application component. The
 * inject method then calls a private method that sets four members on the activity. Two values
 * come straight from the component, while the framework fragment injector and the
 * InfoBarHelperFactory are built fresh here on every injection.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.EditWanSettingsActivity;
import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import com.google.common.collect.ImmutableMap;

final class DaggerJetstreamApplicationComponent$EditWanSettingsActivitySubcomponentImpl implements ActivitiesModule_ContributeEditWanSettingsActivityInjector$EditWanSettingsActivitySubcomponent {
    /**
     * Application component shared with the builder. The gRPC operation factory, the support
     * fragment injector and the inputs of both private helpers are read from it.
     */
    public final DaggerJetstreamApplicationComponent component;

    DaggerJetstreamApplicationComponent$EditWanSettingsActivitySubcomponentImpl(DaggerJetstreamApplicationComponent component, EditWanSettingsActivity activity) {
        this.component = component;
    }

    @Override
    public final void inject(EditWanSettingsActivity activity) {
        // The helper returns the activity, but that value is dropped; the effect is only the
        // members set on the argument.
        injectEditWanSettingsActivity(activity);
    }

    private final EditWanSettingsActivity injectEditWanSettingsActivity(EditWanSettingsActivity instance) {
        // This calls the component's own getDispatchingAndroidInjectorOfFragment, not the private
        // method with the same name below.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, this.component.getDispatchingAndroidInjectorOfFragment());
        // This uses this class's private method, so each injection receives a newly built
        // injector.
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        // A new InfoBarHelperFactory is made for each injection; it is not cached in this class.
        JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(instance, getInfoBarHelperFactory());
        JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(instance, this.component.getJetstreamGrpcOperationFactory());
        return instance;
    }

    /**
     * Pairs ImmutableMap.of() with the application component's map of injector factories. It is invoked
     * once per injection.
     */
    private final DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of(), this.component.getMapOfStringAndProviderOfAndroidInjectorFactoryOf());
    }

    private final InfoBarHelperFactory getInfoBarHelperFactory() {
        return new InfoBarHelperFactory(this.component.providesGroupProvider, this.component.providesFeedbackHelperProvider);
    }
}
