/*
 * Collects the NavigationDrawerFragment whose subcomponent it creates. seedInstance must come
 * before build, which pairs the stored fragment with the parent component.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.NavigationDrawerFragment;

import dagger.internal.Preconditions;

final class DaggerJetstreamApplicationComponent$NavigationDrawerFragmentSubcomponentBuilder extends FragmentsModule_ContributeNavigationDrawerFragmentInjector$NavigationDrawerFragmentSubcomponent$Builder {
   public NavigationDrawerFragment seedInstance;
   public final DaggerJetstreamApplicationComponent component;

   DaggerJetstreamApplicationComponent$NavigationDrawerFragmentSubcomponentBuilder(DaggerJetstreamApplicationComponent component) {
      this.component = component;
   }

   @Override
   public void seedInstance(NavigationDrawerFragment instance) {
      // Rejects null immediately instead of leaving it for build to find.
      this.seedInstance = Preconditions.checkNotNull(instance);
   }

   @Override
   public FragmentsModule_ContributeNavigationDrawerFragmentInjector$NavigationDrawerFragmentSubcomponent build() {
      // Throws if no fragment was seeded; repeated build calls each create a new subcomponent over
      // the same fragment.
      Preconditions.checkBuilderRequirement(this.seedInstance, NavigationDrawerFragment.class);
      return new DaggerJetstreamApplicationComponent$NavigationDrawerFragmentSubcomponentImpl(this.component, this.seedInstance);
   }
}
