/*
 * Builds the injector subcomponent for one AddStaticIpActivity. A caller first passes the activity
 * to seedInstance and then calls build, which ties the new subcomponent to the shared application
 * component held here.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.AddStaticIpActivity;

import dagger.internal.Preconditions;

final class DaggerJetstreamApplicationComponent$AddStaticIpActivitySubcomponentBuilder
  extends ActivitiesModule_ContributeAddStaticIpActivityInjector$AddStaticIpActivitySubcomponent$Builder
{
  /**
   * Stays null until seedInstance is called, and build refuses to go on while it is null.
   */
  public AddStaticIpActivity seedInstance;
  public final DaggerJetstreamApplicationComponent component;
  
  DaggerJetstreamApplicationComponent$AddStaticIpActivitySubcomponentBuilder(DaggerJetstreamApplicationComponent paramDaggerJetstreamApplicationComponent)
  {
    this.component = paramDaggerJetstreamApplicationComponent;
  }
  
  @Override
  public ActivitiesModule_ContributeAddStaticIpActivityInjector$AddStaticIpActivitySubcomponent build()
  {
    // Throws IllegalStateException naming AddStaticIpActivity if seedInstance was never called, so
    // no subcomponent is made without an activity.
    Preconditions.checkBuilderRequirement(this.seedInstance, AddStaticIpActivity.class);
    return new DaggerJetstreamApplicationComponent$AddStaticIpActivitySubcomponentImpl(this.component, this.seedInstance);
  }
  
  @Override
  public void seedInstance(AddStaticIpActivity paramAddStaticIpActivity)
  {
    this.seedInstance = Preconditions.checkNotNull(paramAddStaticIpActivity);
  }
}
