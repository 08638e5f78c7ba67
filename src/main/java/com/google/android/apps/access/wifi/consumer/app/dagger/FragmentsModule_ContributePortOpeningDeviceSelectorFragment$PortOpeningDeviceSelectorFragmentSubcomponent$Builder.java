/*
 * Declares the builder that creates the PortOpeningDeviceSelectorFragment injector subcomponent.
 * Its build and seed logic come from the inherited AndroidInjector.Builder.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.settings.advancedsettings.portopening.PortOpeningDeviceSelectorFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentsModule_ContributePortOpeningDeviceSelectorFragment$PortOpeningDeviceSelectorFragmentSubcomponent$Builder
    extends AndroidInjector.Builder<PortOpeningDeviceSelectorFragment> {}
