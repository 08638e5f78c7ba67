/*
 * Injects a NewGroupPrivacySettingsFragment with the DaggerFragment and GroupInfoFragment members
 * plus its own audit record writer. inject delegates to injectNewGroupPrivacySettingsFragment,
 * which draws shared values from component getters. It also builds a new InfoBarHelperFactory and
 * a new AuditRecordWriter for every fragment it injects.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.GroupInfoFragment_MembersInjector;
import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.NewGroupPrivacySettingsFragment;
import com.google.android.apps.access.wifi.consumer.app.NewGroupPrivacySettingsFragment_MembersInjector;
import com.google.android.apps.access.wifi.consumer.audit.AuditRecordWriter;

import dagger.android.support.DaggerFragment_MembersInjector;

final class DaggerJetstreamApplicationComponent$NewGroupPrivacySettingsFragmentSubcomponentImpl implements FragmentsModule_ContributeNewGroupPrivacySettingsFragment$NewGroupPrivacySettingsFragmentSubcomponent {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$NewGroupPrivacySettingsFragmentSubcomponentImpl(DaggerJetstreamApplicationComponent component, NewGroupPrivacySettingsFragment fragment) {
    this.component = component;
  }

  @Override
  public void inject(NewGroupPrivacySettingsFragment instance) {
    injectNewGroupPrivacySettingsFragment(instance);
  }

  /**
   * get() on the audit client provider runs once for each writer made here, and nothing is cached
   * in this class.
   */
  private AuditRecordWriter getAuditRecordWriter() {
    // The writer receives the audit client first and the component's third named string second;
    // keep that argument order if the constructor changes.
    return new AuditRecordWriter(component.providesAuditClientProvider.get(), component.getNamedString3());
  }

  private InfoBarHelperFactory getInfoBarHelperFactory() {
    // New factory per call, given the group and feedback-helper providers rather than values
    // already obtained from them.
    return new InfoBarHelperFactory(component.providesGroupProvider, component.providesFeedbackHelperProvider);
  }

  private NewGroupPrivacySettingsFragment injectNewGroupPrivacySettingsFragment(NewGroupPrivacySettingsFragment instance) {
    // Supertype members are set first: the DaggerFragment injector, then the two GroupInfoFragment
    // members. The fragment's own audit writer is set last.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, component.getDispatchingAndroidInjectorOfFragment());
    GroupInfoFragment_MembersInjector.injectInfoBarHelperFactory(instance, getInfoBarHelperFactory());
    GroupInfoFragment_MembersInjector.injectGrpcOperationFactory(instance, component.getJetstreamGrpcOperationFactory());
    NewGroupPrivacySettingsFragment_MembersInjector.injectAuditRecordWriter(instance, getAuditRecordWriter());
    return instance;
  }
}
