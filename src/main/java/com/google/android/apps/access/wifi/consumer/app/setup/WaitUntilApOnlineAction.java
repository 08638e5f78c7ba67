/*
 * Polls the cloud status of a group and reports success once the given access point is listed with
 * state AP_ONLINE. Each try is one JetstreamOperation that fetches the group status, and the
 * superclass receives a one-second backoff and a two-minute limit at construction. Responses
 * without the AP online and request errors both report with the second flag set.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

import android.content.Intent;

import com.google.android.apps.access.wifi.consumer.util.JetstreamOperation;
import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.services.accesspoints.v2.AccessPoints;
import com.google.api.services.accesspoints.v2.model.ApStatus;
import com.google.api.services.accesspoints.v2.model.GetGroupStatusResponse;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Waits on cloud until a specific AP is online.
 */
public abstract class WaitUntilApOnlineAction extends SetupActions.SystemAction<Void> {

    final AccessPoints accesspoints;
    final String groupId;
    final String apId;

    /**
     * Passed to the superclass as its time limit: 2 minutes is 120000 ms.
     */
    private static final long WAIT_FOR_AP_TIMEOUT_MS = TimeUnit.MINUTES.toMillis(2);

    // Backoff applied between failed tries.
    private static final long BACKOFF_MS = TimeUnit.SECONDS.toMillis(1);

    public WaitUntilApOnlineAction(AccessPoints accessPoints, String groupId,
                                   String apId) {
        super(BACKOFF_MS, WAIT_FOR_AP_TIMEOUT_MS);
        this.accesspoints = accessPoints;
        this.groupId = groupId;
        this.apId = apId;
    }

    @Override
    protected void executeAction() {
        runOperation(new JetstreamOperation<>(
                new JetstreamOperation.Callback<GetGroupStatusResponse>() {
                    @Override
                    public AbstractGoogleClientRequest<GetGroupStatusResponse> getRequest() {
                        return accesspoints
                                .groups()
                                .getStatus(groupId);
                    }

                    @Override
                    public void onOk(GetGroupStatusResponse value) {
                        List<ApStatus> apList = value.getApStatuses();
                        boolean apOnline = false;

                        // A response with no AP list counts like an AP not yet online: success
                        // flag true, second flag true.
                        if (apList == null) {
                            reportResult(true, true, null);
                            return;
                        }

                        // An entry must match both by ID and by state. An entry for this AP in a
                        // different state leaves apOnline false, so if that is the AP's only
                        // entry, the loop ends with false.
                        for (ApStatus apStatus : apList) {
                            if (apId.equals(apStatus.getApId()) &&
                                    "AP_ONLINE".equals(apStatus.getApState())) {
                                apOnline = true;
                                break;
                            }
                        }

                        // Only the online case clears the second flag.
                        if (!apOnline) {
                            reportResult(true, true, null);
                        } else {
                            reportResult(true, false, null);
                        }
                    }

                    // A request error and a recoverable error, whose intent is ignored, both
                    // report failure with no result and the second flag set.
                    @Override
                    public void onError(Exception e) {
                        reportResult(false, true, null);
                    }

                    @Override
                    public void onRecoverable(Intent intent) {
                        reportResult(false, true, null);
                    }
                }
        ));
    }
}
