/*
 * Gates setup on location access, which needs both the coarse location permission and location
 * services for scanning. The user is asked for whichever one is missing. The flow reaches
 * USER_REQUEST_BLUETOOTH only after a run of executeAction finds both already in place.
 */
package com.google.android.apps.access.wifi.consumer.setup.flow;

import android.support.v4.content.ContextCompat;

import com.google.android.apps.access.wifi.consumer.setup.actions.common.UserAction;
import com.google.android.apps.access.wifi.consumer.setup.util.SetupUtilities;

class SetupFlow$4 extends UserAction<Void> {
    public final SetupFlow setupFlow;

    /**
     * Set only when executeAction finds both checks already satisfied; onComplete reads it to
     * decide between moving on and checking again.
     */
    public boolean hasPassedLocationChecks = false;

    SetupFlow$4(SetupFlow setupFlow, String name) {
        super(name);
        this.setupFlow = setupFlow;
    }

    @Override
    protected void executeAction() {
        // A result other than 0, PackageManager.PERMISSION_GRANTED, means the permission is
        // missing.
        if (ContextCompat.checkSelfPermission(this.setupFlow.context, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
            this.setupFlow.userInterface.requestLocationPermission(this);
        } else if (SetupUtilities.isLocationServiceForScanEnabled(this.setupFlow.context)) {
            this.hasPassedLocationChecks = true;
            complete(null);
        } else {
            this.setupFlow.userInterface.enableLocationService(this);
        }
    }

    @Override
    public void onComplete(Void ignored) {
        if (this.hasPassedLocationChecks) {
            this.setupFlow.execute(SetupFlow$Step.USER_REQUEST_BLUETOOTH);
        } else {
            // After the user acts on either prompt the flag is still false, so the checks run
            // again rather than assuming the prompt worked.
            this.setupFlow.execute(SetupFlow$Step.CHECK_LOCATION_SETTINGS);
        }
    }
}
