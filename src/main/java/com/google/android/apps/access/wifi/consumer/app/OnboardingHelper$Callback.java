/*
 * Reports a scan's outcome: an intent to start setup, or that no unsetup devices were found.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.content.Intent;

public interface OnboardingHelper$Callback {
    void handleUnsetupDevicesFound(Intent unsetupIntent);

    void handleUnsetupDevicesNotFound();
}
