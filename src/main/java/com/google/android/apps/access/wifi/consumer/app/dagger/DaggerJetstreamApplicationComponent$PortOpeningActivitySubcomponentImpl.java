/*
 * Fills the injected fields of a PortOpeningActivity from the shared application component. inject
 * forwards to injectPortOpeningActivity, which sets two fragment injectors, an info bar helper
 * factory and a gRPC operation factory, then the usage manager and usage retrieval helper that
 * only this activity takes. The component is the only state kept. The info bar helper factory and
 * the framework fragment injector are built anew on each injection, so two activities injected
 * here never share those instances.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.app.settings.advancedsettings.portopening.PortOpeningActivity;
import com.google.android.apps.access.wifi.consumer.app.settings.advancedsettings.portopening.PortOpeningActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import com.google.common.collect.ImmutableMap;

final class DaggerJetstreamApplicationComponent$PortOpeningActivitySubcomponentImpl implements ActivitiesModule_ContributePortOpeningActivity$PortOpeningActivitySubcomponent {
    /**
     * Source of every provider and getter used below; set once in the constructor.
     */
    public final DaggerJetstreamApplicationComponent component;

    DaggerJetstreamApplicationComponent$PortOpeningActivitySubcomponentImpl(final DaggerJetstreamApplicationComponent component, final PortOpeningActivity portOpeningActivity) {
        this.component = component;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        // The class-keyed map is empty, so this framework-fragment injector can only resolve
        // factories through the string-keyed map the component supplies; each call makes a new
        // injector.
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of(), this.component.getMapOfStringAndProviderOfAndroidInjectorFactoryOf());
    }

    private InfoBarHelperFactory getInfoBarHelperFactory() {
        // Passes the component's group and feedback helper providers themselves, not values taken
        // from them.
        return new InfoBarHelperFactory(this.component.providesGroupProvider, this.component.providesFeedbackHelperProvider);
    }

    private PortOpeningActivity injectPortOpeningActivity(final PortOpeningActivity portOpeningActivity) {
        // The support fragment injector comes from the component, while the framework one on the
        // next line is built locally.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(portOpeningActivity, this.component.getDispatchingAndroidInjectorOfFragment());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(portOpeningActivity, this.getDispatchingAndroidInjectorOfFragment());
        JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(portOpeningActivity, this.getInfoBarHelperFactory());
        JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(portOpeningActivity, this.component.getJetstreamGrpcOperationFactory());
        PortOpeningActivity_MembersInjector.injectUsageManager(portOpeningActivity, this.component.getUsageManager());
        PortOpeningActivity_MembersInjector.injectUsageRetrievalHelper(portOpeningActivity, this.component.getUsageRetrievalHelper());
        return portOpeningActivity;
    }

    @Override
    public void inject(final PortOpeningActivity portOpeningActivity) {
        this.injectPortOpeningActivity(portOpeningActivity);
    }
}
