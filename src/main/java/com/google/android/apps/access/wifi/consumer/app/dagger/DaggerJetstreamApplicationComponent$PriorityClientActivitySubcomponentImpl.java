/*
 * Injects a PriorityClientActivity from the shared application component. inject forwards to
 * injectPriorityClientActivity, which sets the support and framework fragment injectors, then the
 * info bar helper factory and the gRPC operation factory. Only these four fields are set. The
 * component is the only state kept, and the framework injector and info bar factory are made anew
 * per injection.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.app.PriorityClientActivity;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import com.google.common.collect.ImmutableMap;

final class DaggerJetstreamApplicationComponent$PriorityClientActivitySubcomponentImpl implements ActivitiesModule_ContributePriorityClientActivityInjector$PriorityClientActivitySubcomponent {
    /**
     * Holds every provider and getter the methods below draw on.
     */
    public final DaggerJetstreamApplicationComponent component;

    DaggerJetstreamApplicationComponent$PriorityClientActivitySubcomponentImpl(final DaggerJetstreamApplicationComponent component, final PriorityClientActivity priorityClientActivity) {
        this.component = component;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        // The class-keyed map is empty, so only the component's string-keyed factories can serve
        // framework fragments; a new injector each call.
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of(), this.component.getMapOfStringAndProviderOfAndroidInjectorFactoryOf());
    }

    private InfoBarHelperFactory getInfoBarHelperFactory() {
        // Passes the group and feedback helper providers, not values taken from them.
        return new InfoBarHelperFactory(this.component.providesGroupProvider, this.component.providesFeedbackHelperProvider);
    }

    private PriorityClientActivity injectPriorityClientActivity(final PriorityClientActivity priorityClientActivity) {
        // Support fragments share the component's injector; the framework injector is the local
        // one built above.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(priorityClientActivity, this.component.getDispatchingAndroidInjectorOfFragment());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(priorityClientActivity, this.getDispatchingAndroidInjectorOfFragment());
        JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(priorityClientActivity, this.getInfoBarHelperFactory());
        JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(priorityClientActivity, this.component.getJetstreamGrpcOperationFactory());
        return priorityClientActivity;
    }

    @Override
    public void inject(final PriorityClientActivity priorityClientActivity) {
        this.injectPriorityClientActivity(priorityClientActivity);
    }
}
