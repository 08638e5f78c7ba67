/*
 * Injects a GettingStartedFragment with a child-fragment injector and two audit objects, a helper
 * and a writer. Both audit objects are constructed fresh on each injection from named values and a
 * provider on the shared DaggerJetstreamApplicationComponent, and the private helper writes the
 * three fields in a fixed sequence.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.GettingStartedFragment;
import com.google.android.apps.access.wifi.consumer.app.GettingStartedFragment_MembersInjector;
import com.google.android.apps.access.wifi.consumer.audit.AuditRecordHelper;
import com.google.android.apps.access.wifi.consumer.audit.AuditRecordWriter;

import dagger.android.support.DaggerFragment_MembersInjector;

final class DaggerJetstreamApplicationComponent$GettingStartedFragmentSubcomponentImpl
  implements FragmentsModule_ContributeGettingStartedFragmentInjector$GettingStartedFragmentSubcomponent
{
  public final DaggerJetstreamApplicationComponent component;
  
  DaggerJetstreamApplicationComponent$GettingStartedFragmentSubcomponentImpl(DaggerJetstreamApplicationComponent component, GettingStartedFragment fragment)
  {
    this.component = component;
  }
  
  private GettingStartedFragment injectGettingStartedFragment(GettingStartedFragment instance)
  {
    // Unlike the activities, a fragment here receives just one fragment injector, the component's,
    // for its child fragments.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, this.component.getDispatchingAndroidInjectorOfFragment());
    GettingStartedFragment_MembersInjector.injectAuditRecordHelper(instance, getAuditRecordHelper());
    GettingStartedFragment_MembersInjector.injectAuditRecordWriter(instance, getAuditRecordWriter());
    return instance;
  }
  
  @Override
  public void inject(GettingStartedFragment fragment)
  {
    injectGettingStartedFragment(fragment);
  }
  
  private AuditRecordHelper getAuditRecordHelper()
  {
    // Argument order matters: getNamedString2 goes first and getNamedString second, and since the
    // getters differ only by suffix a swap would be easy to miss.
    return new AuditRecordHelper(this.component.getNamedString2(), this.component.getNamedString());
  }
  
  private AuditRecordWriter getAuditRecordWriter()
  {
    // The audit client comes from the component's provider. getNamedString3 is the same named
    // value also handed to AccessPointsLimitChecker.
    return new AuditRecordWriter(this.component.providesAuditClientProvider.get(), this.component.getNamedString3());
  }
}
