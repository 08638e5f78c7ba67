/*
 * Injects a PortOpeningDeviceSelectorActivity using the shared application component. inject
 * passes the activity to injectPortOpeningDeviceSelectorActivity, which sets the support and
 * framework fragment injectors, then the info bar helper factory and the gRPC operation factory.
 * No field specific to this activity is set, only these four. The component is the only stored
 * state, and every injection builds its own framework fragment injector and info bar helper
 * factory.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.app.settings.advancedsettings.portopening.PortOpeningDeviceSelectorActivity;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import com.google.common.collect.ImmutableMap;

final class DaggerJetstreamApplicationComponent$PortOpeningDeviceSelectorActivitySubcomponentImpl implements ActivitiesModule_ContributePortOpeningDeviceSelectorActivityInjector$PortOpeningDeviceSelectorActivitySubcomponent {
    /**
     * Supplies the fragment injector map, the helper providers and the gRPC operation factory used
     * below.
     */
    public final DaggerJetstreamApplicationComponent component;

    DaggerJetstreamApplicationComponent$PortOpeningDeviceSelectorActivitySubcomponentImpl(final DaggerJetstreamApplicationComponent component, final PortOpeningDeviceSelectorActivity portOpeningDeviceSelectorActivity) {
        this.component = component;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        // Built with an empty class-keyed map, so only the component's string-keyed factory map
        // can resolve framework fragments; a fresh injector per call.
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of(), this.component.getMapOfStringAndProviderOfAndroidInjectorFactoryOf());
    }

    private InfoBarHelperFactory getInfoBarHelperFactory() {
        // New factory each time, wired to the component's group and feedback helper providers
        // rather than to values fetched now.
        return new InfoBarHelperFactory(this.component.providesGroupProvider, this.component.providesFeedbackHelperProvider);
    }

    private PortOpeningDeviceSelectorActivity injectPortOpeningDeviceSelectorActivity(final PortOpeningDeviceSelectorActivity portOpeningDeviceSelectorActivity) {
        // Support fragments use the component's shared injector; framework fragments get the
        // locally built one on the next line.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(portOpeningDeviceSelectorActivity, this.component.getDispatchingAndroidInjectorOfFragment());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(portOpeningDeviceSelectorActivity, this.getDispatchingAndroidInjectorOfFragment());
        JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(portOpeningDeviceSelectorActivity, this.getInfoBarHelperFactory());
        JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(portOpeningDeviceSelectorActivity, this.component.getJetstreamGrpcOperationFactory());
        return portOpeningDeviceSelectorActivity;
    }

    @Override
    public void inject(final PortOpeningDeviceSelectorActivity portOpeningDeviceSelectorActivity) {
        this.injectPortOpeningDeviceSelectorActivity(portOpeningDeviceSelectorActivity);
    }
}
