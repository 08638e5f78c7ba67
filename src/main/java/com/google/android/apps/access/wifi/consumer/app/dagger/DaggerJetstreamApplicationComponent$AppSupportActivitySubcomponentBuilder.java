/*
 * Builds the injector subcomponent for one AppSupportActivity. Call seedInstance with the activity
 * first, then build, which returns a subcomponent tied to the application component given to this
 * builder.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.AppSupportActivity;

import dagger.internal.Preconditions;

final class DaggerJetstreamApplicationComponent$AppSupportActivitySubcomponentBuilder
  extends ActivitiesModule_ContributeAppSupportActivityInjector$AppSupportActivitySubcomponent$Builder
{
  /**
   * Holds the seeded activity and stays null until seedInstance is called.
   */
  public AppSupportActivity seedInstance;
  public final DaggerJetstreamApplicationComponent component;
  
  DaggerJetstreamApplicationComponent$AppSupportActivitySubcomponentBuilder(DaggerJetstreamApplicationComponent paramDaggerJetstreamApplicationComponent)
  {
    this.component = paramDaggerJetstreamApplicationComponent;
  }
  
  @Override
  public ActivitiesModule_ContributeAppSupportActivityInjector$AppSupportActivitySubcomponent build()
  {
    // Throws IllegalStateException naming AppSupportActivity when seedInstance was skipped, so no
    // subcomponent is created.
    Preconditions.checkBuilderRequirement(this.seedInstance, AppSupportActivity.class);
    return new DaggerJetstreamApplicationComponent$AppSupportActivitySubcomponentImpl(this.component, this.seedInstance);
  }
  
  @Override
  public void seedInstance(AppSupportActivity paramAppSupportActivity)
  {
    // A null argument fails here with NullPointerException.
    this.seedInstance = Preconditions.checkNotNull(paramAppSupportActivity);
  }
}
