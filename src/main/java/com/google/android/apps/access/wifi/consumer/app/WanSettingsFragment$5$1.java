/*
 * Clears the fragment's pending-refresh runnable reference, then asks the group list manager to
 * refresh the group again, reusing the fragment's stored refresh callback.
 */
package com.google.android.apps.access.wifi.consumer.app;

class WanSettingsFragment$5$1 implements Runnable {
    public final WanSettingsFragment$5 callback;

    WanSettingsFragment$5$1(WanSettingsFragment$5 refreshCallback) {
        callback = refreshCallback;
    }

    @Override
    public void run() {
        // Nulling the field first means a later cancelRefreshDevice does not try to remove a
        // runnable that has already run.
        callback.fragment.refreshDeviceRunnable = null;
        callback.fragment.groupListManager.refreshGroup(callback.fragment.group.getId(), callback.fragment.refreshGroupCallback, true);
    }
}
