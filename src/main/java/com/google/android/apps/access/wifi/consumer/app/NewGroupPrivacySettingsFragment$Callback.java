package com.google.android.apps.access.wifi.consumer.app;

/**
 * Called by the fragment only after no privacy or email opt-in save is pending.
 */
interface NewGroupPrivacySettingsFragment$Callback {
    /** Called when privacy settings for a newly set up group have been saved. */
    void onPrivacySettingsSaved(String groupId);
  }
