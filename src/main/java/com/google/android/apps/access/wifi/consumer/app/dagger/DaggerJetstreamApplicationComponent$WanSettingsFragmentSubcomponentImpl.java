/*
 * Fills the injectable members of a WanSettingsFragment from the parent application component.
 * inject sets three members in order: a child fragment injector, a newly built
 * InfoBarHelperFactory and a gRPC operation factory.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.GroupInfoFragment_MembersInjector;
import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.WanSettingsFragment;

import dagger.android.support.DaggerFragment_MembersInjector;

final class DaggerJetstreamApplicationComponent$WanSettingsFragmentSubcomponentImpl implements FragmentsModule_ContributeWanSettingsFragment$WanSettingsFragmentSubcomponent {
    public final DaggerJetstreamApplicationComponent component;

    DaggerJetstreamApplicationComponent$WanSettingsFragmentSubcomponentImpl(DaggerJetstreamApplicationComponent component, WanSettingsFragment wanSettingsFragment) {
        this.component = component;
    }

    private final WanSettingsFragment injectWanSettingsFragment(WanSettingsFragment instance) {
        // The child fragment injector comes straight from the parent. Unlike the activity
        // subcomponents, this class builds no framework Fragment injector of its own.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, component.getDispatchingAndroidInjectorOfFragment());
        // The info bar and gRPC members are set through the GroupInfoFragment injector, which
        // accepts a WanSettingsFragment.
        GroupInfoFragment_MembersInjector.injectInfoBarHelperFactory(instance, getInfoBarHelperFactory());
        GroupInfoFragment_MembersInjector.injectGrpcOperationFactory(instance, component.getJetstreamGrpcOperationFactory());
        return instance;
    }

    private final InfoBarHelperFactory getInfoBarHelperFactory() {
        // Builds a new factory on each injection from the parent's group and feedback helper
        // providers, passed on as providers.
        return new InfoBarHelperFactory(component.providesGroupProvider, component.providesFeedbackHelperProvider);
    }

    @Override
    public final void inject(WanSettingsFragment fragment) {
        injectWanSettingsFragment(fragment);
    }
}
