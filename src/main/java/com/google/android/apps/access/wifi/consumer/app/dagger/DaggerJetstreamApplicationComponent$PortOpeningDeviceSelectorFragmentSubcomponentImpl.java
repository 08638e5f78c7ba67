/*
 * Fills the injected fields of a PortOpeningDeviceSelectorFragment from the application component.
 * inject hands the fragment to injectPortOpeningDeviceSelectorFragment, which sets the child
 * fragment injector, the info bar helper factory and the gRPC operation factory, then the usage
 * retrieval helper and usage manager. Unlike the activity subcomponents, it builds no framework
 * fragment injector, and the child injector comes straight from the component.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.GroupInfoFragment_MembersInjector;
import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.settings.advancedsettings.portopening.PortOpeningDeviceSelectorFragment;
import com.google.android.apps.access.wifi.consumer.app.settings.advancedsettings.portopening.PortOpeningDeviceSelectorFragment_MembersInjector;

import dagger.android.support.DaggerFragment_MembersInjector;

final class DaggerJetstreamApplicationComponent$PortOpeningDeviceSelectorFragmentSubcomponentImpl implements FragmentsModule_ContributePortOpeningDeviceSelectorFragment$PortOpeningDeviceSelectorFragmentSubcomponent {
    /**
     * Provides the fragment injector, helper providers, gRPC factory and usage objects used below.
     */
    public final DaggerJetstreamApplicationComponent component;

    DaggerJetstreamApplicationComponent$PortOpeningDeviceSelectorFragmentSubcomponentImpl(final DaggerJetstreamApplicationComponent component, final PortOpeningDeviceSelectorFragment portOpeningDeviceSelectorFragment) {
        this.component = component;
    }

    private InfoBarHelperFactory getInfoBarHelperFactory() {
        // A new factory per injection, passing the group and feedback helper providers themselves.
        return new InfoBarHelperFactory(this.component.providesGroupProvider, this.component.providesFeedbackHelperProvider);
    }

    private PortOpeningDeviceSelectorFragment injectPortOpeningDeviceSelectorFragment(final PortOpeningDeviceSelectorFragment portOpeningDeviceSelectorFragment) {
        // Nested fragments are injected through the component's fragment injector, not one built
        // here.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(portOpeningDeviceSelectorFragment, this.component.getDispatchingAndroidInjectorOfFragment());
        // These two fields are set through the GroupInfoFragment injector, as declared on that
        // type rather than on this fragment.
        GroupInfoFragment_MembersInjector.injectInfoBarHelperFactory(portOpeningDeviceSelectorFragment, this.getInfoBarHelperFactory());
        GroupInfoFragment_MembersInjector.injectGrpcOperationFactory(portOpeningDeviceSelectorFragment, this.component.getJetstreamGrpcOperationFactory());
        // Here the usage retrieval helper is set before the usage manager.
        PortOpeningDeviceSelectorFragment_MembersInjector.injectUsageRetrievalHelper(portOpeningDeviceSelectorFragment, this.component.getUsageRetrievalHelper());
        PortOpeningDeviceSelectorFragment_MembersInjector.injectUsageManager(portOpeningDeviceSelectorFragment, this.component.getUsageManager());
        return portOpeningDeviceSelectorFragment;
    }

    @Override
    public void inject(final PortOpeningDeviceSelectorFragment portOpeningDeviceSelectorFragment) {
        this.injectPortOpeningDeviceSelectorFragment(portOpeningDeviceSelectorFragment);
    }
}
