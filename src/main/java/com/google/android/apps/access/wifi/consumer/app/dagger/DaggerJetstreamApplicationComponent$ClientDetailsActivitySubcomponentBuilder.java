/*
 * Builds the injector subcomponent for one ClientDetailsActivity. seedInstance must receive the
 * activity before build is called, and build returns a subcomponent linked to the application
 * component given to this builder.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.ClientDetailsActivity;

import dagger.internal.Preconditions;

final class DaggerJetstreamApplicationComponent$ClientDetailsActivitySubcomponentBuilder
  extends ActivitiesModule_ContributeClientDetailsActivityInjector$ClientDetailsActivitySubcomponent$Builder
{
  /**
   * Null until seedInstance is called; build checks it first.
   */
  public ClientDetailsActivity seedInstance;
  public final DaggerJetstreamApplicationComponent component;
  
  DaggerJetstreamApplicationComponent$ClientDetailsActivitySubcomponentBuilder(DaggerJetstreamApplicationComponent paramDaggerJetstreamApplicationComponent)
  {
    this.component = paramDaggerJetstreamApplicationComponent;
  }
  
  @Override
  public ActivitiesModule_ContributeClientDetailsActivityInjector$ClientDetailsActivitySubcomponent build()
  {
    // Throws IllegalStateException naming ClientDetailsActivity if no activity was seeded.
    Preconditions.checkBuilderRequirement(this.seedInstance, ClientDetailsActivity.class);
    return new DaggerJetstreamApplicationComponent$ClientDetailsActivitySubcomponentImpl(this.component, this.seedInstance);
  }
  
  @Override
  public void seedInstance(ClientDetailsActivity paramClientDetailsActivity)
  {
    // Null is rejected with NullPointerException, so any seeded value is non-null.
    this.seedInstance = Preconditions.checkNotNull(paramClientDetailsActivity);
  }
}
