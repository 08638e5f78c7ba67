/*
 * Keeps neither argument it is built with, and its inject call leaves the fragment exactly as it
 * was.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.SetupSpeedbumpFragment;

/** Injects a SetupSpeedbumpFragment, which has no injected members. */
final class DaggerJetstreamApplicationComponent$SetupSpeedbumpFragmentSubcomponentImpl implements FragmentsModule_ContributeSetupSpeedbumpFragmentInjector$SetupSpeedbumpFragmentSubcomponent {
  DaggerJetstreamApplicationComponent$SetupSpeedbumpFragmentSubcomponentImpl(DaggerJetstreamApplicationComponent component,
      SetupSpeedbumpFragment fragment) {
  }

  @Override
  public void inject(SetupSpeedbumpFragment instance) {
  }
}
