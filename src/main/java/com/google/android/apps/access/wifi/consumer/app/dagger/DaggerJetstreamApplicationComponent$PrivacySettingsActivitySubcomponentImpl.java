/*
 * Injects a PrivacySettingsActivity from the shared application component.
 * injectPrivacySettingsActivity first sets the fields every activity here gets, the two fragment
 * injectors, the info bar helper factory and the gRPC operation factory. It then adds an audit
 * record helper and an audit record writer that only this activity takes. Each injection builds
 * new helper, writer, info bar factory and framework injector objects. The component is the only
 * stored state.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.app.PrivacySettingsActivity;
import com.google.android.apps.access.wifi.consumer.app.PrivacySettingsActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.audit.AuditRecordHelper;
import com.google.android.apps.access.wifi.consumer.audit.AuditRecordWriter;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import com.google.common.collect.ImmutableMap;

final class DaggerJetstreamApplicationComponent$PrivacySettingsActivitySubcomponentImpl implements ActivitiesModule_ContributePrivacySettingsActivityInjedtor$PrivacySettingsActivitySubcomponent {
    /**
     * Supplies the named strings, the audit client provider and the shared helpers used below.
     */
    public final DaggerJetstreamApplicationComponent component;

    DaggerJetstreamApplicationComponent$PrivacySettingsActivitySubcomponentImpl(final DaggerJetstreamApplicationComponent component, final PrivacySettingsActivity privacySettingsActivity) {
        this.component = component;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        // Empty class-keyed map, so framework fragments can only be resolved through the
        // component's string-keyed factory map; rebuilt on every call.
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of(), this.component.getMapOfStringAndProviderOfAndroidInjectorFactoryOf());
    }

    private InfoBarHelperFactory getInfoBarHelperFactory() {
        // New factory per call, wired to the group and feedback helper providers rather than to
        // fetched values.
        return new InfoBarHelperFactory(this.component.providesGroupProvider, this.component.providesFeedbackHelperProvider);
    }

    private AuditRecordHelper getAuditRecordHelper() {
        // Argument order matters: the second named string goes first and the first named string
        // second, matching the AuditRecordHelper constructor's parameter order.
        return new AuditRecordHelper(this.component.getNamedString2(), this.component.getNamedString());
    }

    private AuditRecordWriter getAuditRecordWriter() {
        // The audit client is taken from the component's provider on every injection.
        return new AuditRecordWriter(this.component.providesAuditClientProvider.get(), this.component.getNamedString3());
    }

    private PrivacySettingsActivity injectPrivacySettingsActivity(final PrivacySettingsActivity privacySettingsActivity) {
        // The support fragment injector is the component's shared one; the framework one is built
        // locally.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(privacySettingsActivity, this.component.getDispatchingAndroidInjectorOfFragment());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(privacySettingsActivity, this.getDispatchingAndroidInjectorOfFragment());
        JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(privacySettingsActivity, this.getInfoBarHelperFactory());
        JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(privacySettingsActivity, this.component.getJetstreamGrpcOperationFactory());
        // The audit objects are set last, after the base activity fields.
        PrivacySettingsActivity_MembersInjector.injectAuditRecordHelper(privacySettingsActivity, this.getAuditRecordHelper());
        PrivacySettingsActivity_MembersInjector.injectAuditRecordWriter(privacySettingsActivity, this.getAuditRecordWriter());
        return privacySettingsActivity;
    }

    @Override
    public void inject(final PrivacySettingsActivity privacySettingsActivity) {
        this.injectPrivacySettingsActivity(privacySettingsActivity);
    }
}
