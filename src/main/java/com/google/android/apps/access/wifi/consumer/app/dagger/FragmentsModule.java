package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.ActionsFragment;
import com.google.android.apps.access.wifi.consumer.app.ClientDetailsFragment;
import com.google.android.apps.access.wifi.consumer.app.GettingStartedFragment;
import com.google.android.apps.access.wifi.consumer.app.NavigationDrawerFragment;
import com.google.android.apps.access.wifi.consumer.app.NetworkDetailsFragment;
import com.google.android.apps.access.wifi.consumer.app.NetworkSpeedFragment;
import com.google.android.apps.access.wifi.consumer.app.NetworkUsageFragment;
import com.google.android.apps.access.wifi.consumer.app.NewGroupPrivacySettingsFragment;
import com.google.android.apps.access.wifi.consumer.app.WanSettingsFragment;
import com.google.android.apps.access.wifi.consumer.app.insights.InsightsFragment;
import com.google.android.apps.access.wifi.consumer.app.networkmap.NetworkMapFragment;
import com.google.android.apps.access.wifi.consumer.app.settings.advancedsettings.portopening.PortOpeningDeviceSelectorFragment;

/**
 * Lists the fragment types that each get their own injector subcomponent. Each abstract method
 * names one fragment type, and its return type is what the injector is bound to. The classes
 * paired with these methods repeat the method name after FragmentsModule_, for example
 * FragmentsModule_ContributeActionsFragmentInjector. Some method names end in Injector and some do
 * not, so the paired class names differ in the same way. A pairing must be looked up by the exact
 * method name rather than by the fragment name.
 */
public abstract class FragmentsModule {
  /**
   * Binds a {@link NavigationDrawerFragment} to its {@link AndroidInjector}.
   */
  abstract NavigationDrawerFragment contributeNavigationDrawerFragmentInjector();

  /**
   * Binds a {@link ActionsFragment} to its {@link AndroidInjector}.
   */
  abstract ActionsFragment contributeActionsFragmentInjector();

  /**
   * Binds a {@link GettingStartedFragment} to its {@link AndroidInjector}.
   */
  abstract GettingStartedFragment contributeGettingStartedFragmentInjector();

  /**
   * Binds a {@link InsightsFragment} to its {@link AndroidInjector}.
   */
  abstract InsightsFragment contributeInsightsFragmentInjector();

  /**
   * Binds a {@link NetworkMapFragment} to its {@link AndroidInjector}.
   */
  abstract NetworkMapFragment contributeNetworkMapFragmentInjector();

  /**
   * Binds a {@link NetworkDetailsFragment} to its {@link AndroidInjector}.
   */
  abstract NetworkDetailsFragment contributeNetworkDetailsFragment();

  /**
   * Binds a {@link NetworkSpeedFragment} to its {@link AndroidInjector}.
   */
  abstract NetworkSpeedFragment contributeNetworkSpeedFragmentInjector();

  /**
   * Binds a {@link PortOpeningDeviceSelectorFragment} to its {@link AndroidInjector}.
   */
  abstract PortOpeningDeviceSelectorFragment contributePortOpeningDeviceSelectorFragment();

  /**
   * Binds a {@link ClientDetailsFragment} to its {@link AndroidInjector}.
   */
  abstract ClientDetailsFragment contributeClientDetailsFragment();

  /**
   * Binds a {@link WanSettingsFragment} to its {@link AndroidInjector}.
   */
  abstract WanSettingsFragment contributeWanSettingsFragment();

  /**
   * Binds a {@link NetworkUsageFragment} to its {@link AndroidInjector}.
   */
  abstract NetworkUsageFragment contributeNetworkUsageFragment();

  /**
   * Binds a {@link NewGroupPrivacySettingsFragment} to its {@link AndroidInjector}.
   */
  abstract NewGroupPrivacySettingsFragment contributeNewGroupPrivacySettingsFragment();
}
