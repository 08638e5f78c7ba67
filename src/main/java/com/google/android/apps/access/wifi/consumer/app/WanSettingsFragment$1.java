/*
 * Click listener for the DHCP radio button that passes WanMode.DHCP to the fragment, which then
 * updates the checked buttons, the visible fields and the save-button state.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.view.View;

import unnamed.WanMode;

class WanSettingsFragment$1 implements View.OnClickListener {
    public final WanSettingsFragment fragment;

    WanSettingsFragment$1(WanSettingsFragment wansettingsfragment) {
        fragment = wansettingsfragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onWanModeSelected(WanMode.DHCP);
    }
}
