/*
 * Rebuilds the hardware detail rows on every group refresh and online-state change, which also
 * updates the offline info bar through createSettingItems.
 */
package com.google.android.apps.access.wifi.consumer.app;

import com.google.api.services.accesspoints.v2.model.Group;

class HardwareDetailsActivity$1 extends JetstreamActionBarActivity.GroupRefreshCallback {
    final HardwareDetailsActivity activity;

    HardwareDetailsActivity$1(HardwareDetailsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onGroupRefreshed(Group group) {
        activity.settingAdapter.updateItems(activity.createSettingItems());
    }

    @Override
    public void onAnyOnlineStateChange(boolean isAppOnline, boolean isGroupOnline) {
        activity.settingAdapter.updateItems(activity.createSettingItems());
    }
}
