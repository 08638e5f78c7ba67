package com.google.android.apps.access.wifi.consumer.app;

/**
 * Callback interface that all activities using a {@link NavigationDrawerFragment} should implement.
 */
interface NavigationDrawerFragment$NavigationDrawerCallback {
    /** Called when a group has been clicked. */
    void onGroupClicked(String groupId);

    /** Called when the user clicks to setup a new group. */
    void onSetupGroupClicked();
}
