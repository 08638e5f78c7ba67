/*
 * Tells the host which device's privacy opt-ins have been saved.
 */
package com.google.android.apps.access.wifi.consumer.app;

interface NewDevicePrivacySettingsFragment$Callback {
    void onPrivacySettingsSaved(String deviceId);
}
