/*
 * Click listener for the static-IP radio button that passes WanMode.STATIC to the fragment, which
 * then updates the checked buttons, the visible fields and the save-button state.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.view.View;

import unnamed.WanMode;

class WanSettingsFragment$2 implements View.OnClickListener {
    public final WanSettingsFragment fragment;

    WanSettingsFragment$2(WanSettingsFragment wansettingsfragment) {
        fragment = wansettingsfragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onWanModeSelected(WanMode.STATIC);
    }
}
