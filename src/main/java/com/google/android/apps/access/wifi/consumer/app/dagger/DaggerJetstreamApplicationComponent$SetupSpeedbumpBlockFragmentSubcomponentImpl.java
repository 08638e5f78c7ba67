/*
 * Keeps neither argument it is built with, and its inject call leaves the fragment exactly as it
 * was.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.SetupSpeedbumpBlockFragment;

/** Injects a SetupSpeedbumpBlockFragment, which has no injected members. */
final class DaggerJetstreamApplicationComponent$SetupSpeedbumpBlockFragmentSubcomponentImpl implements FragmentsModule_ContributeSetupSpeedbumpBlockFragmentInjector$SetupSpeedbumpBlockFragmentSubcomponent {
  DaggerJetstreamApplicationComponent$SetupSpeedbumpBlockFragmentSubcomponentImpl(DaggerJetstreamApplicationComponent component,
      SetupSpeedbumpBlockFragment fragment) {
  }

  @Override
  public void inject(SetupSpeedbumpBlockFragment instance) {
  }
}
