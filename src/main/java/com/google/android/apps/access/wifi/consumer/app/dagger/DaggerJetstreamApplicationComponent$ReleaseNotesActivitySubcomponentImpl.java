/*
 * Injects a ReleaseNotesActivity from the shared application component. inject forwards to
 * injectReleaseNotesActivity, which sets the support and framework fragment injectors, then the
 * info bar helper factory and the gRPC operation factory, and no other fields. The framework
 * injector and info bar factory are built fresh on each injection. The component is the only state
 * held.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.app.ReleaseNotesActivity;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import com.google.common.collect.ImmutableMap;

final class DaggerJetstreamApplicationComponent$ReleaseNotesActivitySubcomponentImpl implements ActivitiesModule_ContributeReleaseNotesActivityInjector$ReleaseNotesActivitySubcomponent {
    /**
     * Source of every provider and getter used below; set once.
     */
    public final DaggerJetstreamApplicationComponent component;

    DaggerJetstreamApplicationComponent$ReleaseNotesActivitySubcomponentImpl(final DaggerJetstreamApplicationComponent component, final ReleaseNotesActivity releaseNotesActivity) {
        this.component = component;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        // With an empty class-keyed map, only the component's string-keyed factories can inject
        // framework fragments; a new injector per call.
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of(), this.component.getMapOfStringAndProviderOfAndroidInjectorFactoryOf());
    }

    private InfoBarHelperFactory getInfoBarHelperFactory() {
        // Passes the group and feedback helper providers themselves, not values taken from them.
        return new InfoBarHelperFactory(this.component.providesGroupProvider, this.component.providesFeedbackHelperProvider);
    }

    private ReleaseNotesActivity injectReleaseNotesActivity(final ReleaseNotesActivity releaseNotesActivity) {
        // Support fragments use the component's injector; framework fragments use the one built
        // locally above.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(releaseNotesActivity, this.component.getDispatchingAndroidInjectorOfFragment());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(releaseNotesActivity, this.getDispatchingAndroidInjectorOfFragment());
        JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(releaseNotesActivity, this.getInfoBarHelperFactory());
        JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(releaseNotesActivity, this.component.getJetstreamGrpcOperationFactory());
        return releaseNotesActivity;
    }

    @Override
    public void inject(final ReleaseNotesActivity releaseNotesActivity) {
        this.injectReleaseNotesActivity(releaseNotesActivity);
    }
}
