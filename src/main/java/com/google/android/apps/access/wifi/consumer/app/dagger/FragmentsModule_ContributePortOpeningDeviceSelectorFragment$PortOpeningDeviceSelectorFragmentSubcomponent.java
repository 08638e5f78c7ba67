/*
 * Declares the subcomponent interface whose inherited AndroidInjector inject method supplies a
 * PortOpeningDeviceSelectorFragment with its dependencies.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.settings.advancedsettings.portopening.PortOpeningDeviceSelectorFragment;

import dagger.android.AndroidInjector;

public interface FragmentsModule_ContributePortOpeningDeviceSelectorFragment$PortOpeningDeviceSelectorFragmentSubcomponent
    extends AndroidInjector<PortOpeningDeviceSelectorFragment> {}
