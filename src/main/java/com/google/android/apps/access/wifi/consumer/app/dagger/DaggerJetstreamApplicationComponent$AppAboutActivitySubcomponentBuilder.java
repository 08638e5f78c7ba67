/*
 * Creates the injector subcomponent for one AppAboutActivity. A caller must call seedInstance with
 * the activity before build, which attaches the new subcomponent to the shared application
 * component.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.AppAboutActivity;

import dagger.internal.Preconditions;

final class DaggerJetstreamApplicationComponent$AppAboutActivitySubcomponentBuilder
  extends ActivitiesModule_ContributeAppAboutActivityInjector$AppAboutActivitySubcomponent$Builder
{
  /**
   * Null until seedInstance is called; build checks it first.
   */
  public AppAboutActivity seedInstance;
  public final DaggerJetstreamApplicationComponent component;
  
  DaggerJetstreamApplicationComponent$AppAboutActivitySubcomponentBuilder(DaggerJetstreamApplicationComponent paramDaggerJetstreamApplicationComponent)
  {
    this.component = paramDaggerJetstreamApplicationComponent;
  }
  
  @Override
  public ActivitiesModule_ContributeAppAboutActivityInjector$AppAboutActivitySubcomponent build()
  {
    // Throws IllegalStateException naming AppAboutActivity if the activity was never seeded.
    Preconditions.checkBuilderRequirement(this.seedInstance, AppAboutActivity.class);
    return new DaggerJetstreamApplicationComponent$AppAboutActivitySubcomponentImpl(this.component, this.seedInstance);
  }
  
  @Override
  public void seedInstance(AppAboutActivity paramAppAboutActivity)
  {
    // Rejects null with NullPointerException.
    this.seedInstance = Preconditions.checkNotNull(paramAppAboutActivity);
  }
}
