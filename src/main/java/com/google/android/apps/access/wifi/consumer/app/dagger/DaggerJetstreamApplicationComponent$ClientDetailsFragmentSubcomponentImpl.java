/*
 * Fills the dependency fields of a ClientDetailsFragment when inject is called, holding only the
 * parent application component and reading or assembling each value from it per call.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.ClientDetailsFragment;
import com.google.android.apps.access.wifi.consumer.app.GroupInfoFragment_MembersInjector;
import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;

import dagger.android.support.DaggerFragment_MembersInjector;

final class DaggerJetstreamApplicationComponent$ClientDetailsFragmentSubcomponentImpl implements FragmentsModule_ContributeClientDetailsFragment$ClientDetailsFragmentSubcomponent {
    public final DaggerJetstreamApplicationComponent component;

    DaggerJetstreamApplicationComponent$ClientDetailsFragmentSubcomponentImpl(DaggerJetstreamApplicationComponent component, ClientDetailsFragment fragment) {
        this.component = component;
    }

    private final InfoBarHelperFactory getInfoBarHelperFactory() {
        // A new factory per call from the component's group and feedback-helper provider fields,
        // so the fragment never receives the same instance as an activity.
        return new InfoBarHelperFactory(this.component.providesGroupProvider, this.component.providesFeedbackHelperProvider);
    }

    @Override
    public final void inject(ClientDetailsFragment fragment) {
        this.injectClientDetailsFragment(fragment);
    }

    /**
     * The fragment goes through GroupInfoFragment's member injector, so it must be a
     * GroupInfoFragment subtype. Its child-fragment injector is the one the component supplies,
     * not one built per fragment.
     */
    private final ClientDetailsFragment injectClientDetailsFragment(ClientDetailsFragment fragment) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, this.component.getDispatchingAndroidInjectorOfFragment());
        GroupInfoFragment_MembersInjector.injectInfoBarHelperFactory(fragment, this.getInfoBarHelperFactory());
        GroupInfoFragment_MembersInjector.injectGrpcOperationFactory(fragment, this.component.getJetstreamGrpcOperationFactory());
        return fragment;
    }
}
