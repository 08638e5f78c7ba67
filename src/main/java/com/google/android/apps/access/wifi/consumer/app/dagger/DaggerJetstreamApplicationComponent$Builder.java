/*
 * Assembles the application component from two modules. jetstreamApplicationModule must be
 * supplied, and groupModule falls back to a new default instance when none was set. Every setter
 * null-checks its argument and returns this builder so calls can be chained before build.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.primes.PrimesConfigurationModule;
import com.google.android.apps.access.wifi.consumer.primes.PrimesModule;

import dagger.internal.Preconditions;

import unnamed.GcoreClearcutDaggerModule;
import unnamed.PrimesUtils;

public final class DaggerJetstreamApplicationComponent$Builder
{
  /**
   * Optional. It stays null unless groupModule is called, and build puts in new GroupModule() if
   * it is still null.
   */
  public GroupModule groupModule;
  /**
   * Required; build throws IllegalStateException naming JetstreamApplicationModule while this is
   * null.
   */
  public JetstreamApplicationModule jetstreamApplicationModule;
  
  DaggerJetstreamApplicationComponent$Builder() {}
  
  // Deprecated modules are only null-checked; they contribute nothing to the component.
  @Deprecated
  public DaggerJetstreamApplicationComponent$Builder clearcutTransmitterDaggerModule(PrimesUtils paramPrimesUtils)
  {
    Preconditions.checkNotNull(paramPrimesUtils);
    return this;
  }
  
  @Deprecated
  public DaggerJetstreamApplicationComponent$Builder gcoreClearcutDaggerModule(GcoreClearcutDaggerModule paramGcoreClearcutDaggerModule)
  {
    Preconditions.checkNotNull(paramGcoreClearcutDaggerModule);
    return this;
  }
  
  public JetstreamApplicationComponent build()
  {
    Preconditions.checkBuilderRequirement(this.jetstreamApplicationModule, JetstreamApplicationModule.class);
    // For example, a builder given only jetstreamApplicationModule gets a new GroupModule here.
    // That instance is also kept in this field, so a second build call passes the same GroupModule
    // again.
    if (this.groupModule == null) {
      this.groupModule = new GroupModule();
    }
    return new DaggerJetstreamApplicationComponent(this.jetstreamApplicationModule, this.groupModule);
  }
  
  @Deprecated
  public DaggerJetstreamApplicationComponent$Builder primesConfigurationModule(PrimesConfigurationModule paramPrimesConfigurationModule)
  {
    Preconditions.checkNotNull(paramPrimesConfigurationModule);
    return this;
  }
  
  @Deprecated
  public DaggerJetstreamApplicationComponent$Builder primesModule(PrimesModule paramPrimesModule)
  {
    Preconditions.checkNotNull(paramPrimesModule);
    return this;
  }
  
  public DaggerJetstreamApplicationComponent$Builder groupModule(GroupModule paramGroupModule)
  {
    // Null throws NullPointerException here, so to get the default GroupModule a caller must skip
    // this call rather than pass null.
    this.groupModule = Preconditions.checkNotNull(paramGroupModule);
    return this;
  }
  
  public DaggerJetstreamApplicationComponent$Builder jetstreamApplicationModule(JetstreamApplicationModule paramJetstreamApplicationModule)
  {
    // Must be called before build, since no default exists for this module.
    this.jetstreamApplicationModule = Preconditions.checkNotNull(paramJetstreamApplicationModule);
    return this;
  }
}
