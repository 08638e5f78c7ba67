/*
 * Fills the dependency fields of a ContactSupportActivity when inject is called: two fragment
 * injectors, an info-bar helper factory and a gRPC operation factory. Only the parent application
 * component is kept. Two values are built from its parts on each inject and two are fetched from
 * it.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.ContactSupportActivity;
import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import com.google.common.collect.ImmutableMap;

final class DaggerJetstreamApplicationComponent$ContactSupportActivitySubcomponentImpl implements ActivitiesModule_ContributeContactSupportActivityInjector$ContactSupportActivitySubcomponent {
    public final DaggerJetstreamApplicationComponent component;

    DaggerJetstreamApplicationComponent$ContactSupportActivitySubcomponentImpl(DaggerJetstreamApplicationComponent component, ContactSupportActivity activity) {
        this.component = component;
    }

    private final DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        // ImmutableMap.of() leaves no class-keyed factories, so framework fragments are matched
        // only by the component's string-keyed factories; a new injector is built per call.
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of(), this.component.getMapOfStringAndProviderOfAndroidInjectorFactoryOf());
    }

    private final InfoBarHelperFactory getInfoBarHelperFactory() {
        // A new factory each call, holding the component's group and feedback-helper provider
        // fields.
        return new InfoBarHelperFactory(this.component.providesGroupProvider, this.component.providesFeedbackHelperProvider);
    }

    @Override
    public final void inject(ContactSupportActivity activity) {
        this.injectContactSupportActivity(activity);
    }

    /**
     * Returns the same activity it was given after setting four inherited fields in turn.
     */
    private final ContactSupportActivity injectContactSupportActivity(ContactSupportActivity activity) {
        // Support fragments get the injector the component supplies; framework fragments get the
        // one built above.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, this.component.getDispatchingAndroidInjectorOfFragment());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, this.getDispatchingAndroidInjectorOfFragment());
        JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(activity, this.getInfoBarHelperFactory());
        JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(activity, this.component.getJetstreamGrpcOperationFactory());
        return activity;
    }
}
