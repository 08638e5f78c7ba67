/*
 * Reachability probe run by the owning action: it asks the access points service for user
 * preferences over whatever network is currently active, and the outcome picks the next step.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

import com.google.android.apps.access.wifi.consumer.util.JetstreamOperation;
import com.google.api.services.accesspoints.v2.model.GetUserPreferencesResponse;

import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;

class EnsureNetworkConnectionAction$2 extends JetstreamOperation.Callback<GetUserPreferencesResponse> {

    public final EnsureNetworkConnectionAction action;

    EnsureNetworkConnectionAction$2(EnsureNetworkConnectionAction action) {
        super();
        this.action = action;
    }

    @Override
    public AbstractGoogleClientRequest<GetUserPreferencesResponse> getRequest() {
        return action.accessPoints.v2().getUserPreferences();
    }

    @Override
    public void onOk(GetUserPreferencesResponse response) {
        // Any successful reply is enough, and the response body is never read.
        action.reportResult(true, false, null);
    }

    @Override
    public void onError(Exception e) {
        // Every failure, whatever its cause, falls back to joining the setup network with the
        // action's ssid and psk.
        action.connect();
    }
}
