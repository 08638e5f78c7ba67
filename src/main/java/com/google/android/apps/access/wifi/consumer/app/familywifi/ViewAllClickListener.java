package com.google.android.apps.access.wifi.consumer.app.familywifi;

import android.view.View;

/**
 * Shows all labels when the "view all" button is clicked.
 */
class ViewAllClickListener implements View.OnClickListener {
    private final FamilyWifiActivity owner;

    ViewAllClickListener(FamilyWifiActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.shouldShowAllLabels = true;
        owner.refreshStatesAndUi();
    }
}
