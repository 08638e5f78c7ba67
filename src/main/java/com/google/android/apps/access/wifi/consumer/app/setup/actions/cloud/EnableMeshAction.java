/*
 * Waits for Wi-Fi to be enabled, then asks the cloud to enable mesh for a group and polls the
 * resulting operation through the inherited create-then-poll flow. The first attempt sends the
 * request directly. Later attempts first query the group's WAN status while it is still unknown,
 * and once it is known they reconnect to the group's private SSID before resending. Every failure
 * path shown reports a string resource id as the Integer result. The outcome goes to a registered
 * callback or is kept until setCallback is called, and stop tears down the Wi-Fi monitor and any
 * pending connection.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.actions.cloud;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.setup.actions.BackgroundAction;
import com.google.android.apps.access.wifi.consumer.app.setup.actions.BackgroundAction$Callback;
import com.google.android.apps.access.wifi.consumer.app.setup.actions.ResultPollingCloudAction;
import com.google.android.apps.access.wifi.consumer.app.setup.actions.SystemAction;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.JetstreamOperation;
import com.google.api.services.accesspoints.v2.AccessPoints;
import com.google.api.services.accesspoints.v2.model.GetGroupStatusResponse;
import com.google.api.services.accesspoints.v2.model.GetOperationStateResponse;
import com.google.api.services.accesspoints.v2.model.Group;
import com.google.api.services.accesspoints.v2.model.UpdateMeshNetworkRequest;
import com.google.api.services.accesspoints.v2.model.UpdateMeshNetworkResponse;

import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import unnamed.AppLogger;
import unnamed.ConnectionListener;
import unnamed.WifiConnectionManager;
import unnamed.WifiStateListener;
import unnamed.WifiStateManager;

/**
 * Sends a request to enable mesh.
 */
public class EnableMeshAction extends
        ResultPollingCloudAction<UpdateMeshNetworkResponse, GetOperationStateResponse, Integer>
        implements BackgroundAction<Integer> {
    public final AccessPoints accessPoints;
    public final Group group;
    public final WifiConnectionManager wifiConnectionManager;
    public final WifiStateManager wifiStateManager;
    /**
     * Starts as the unknown sentinel and changes only when a status query succeeds;
     * sendEnableMeshRequest uses it to choose between querying the status and reconnecting.
     */
    public String groupWanStatus;
    public BackgroundAction$Callback<Integer> callback;
    /**
     * This field and the next hold the outcome saved by onComplete when no callback was registered
     * yet, so setCallback can replay it.
     */
    public Integer result;
    public boolean success;

    /**
     * Create new instance of the action.
     */
    public EnableMeshAction(AccessPoints accessPoints, Group group,
            WifiConnectionManager wifiConnectionManager, WifiStateManager wifiStateManager) {
        super(DEFAULT_RETRY_BACKOFF, DEFAULT_ACTION_MAX_DURATION * 2);
        groupWanStatus = "UNKNOWN_WAN_CONNECTION_STATUS";
        this.accessPoints = accessPoints;
        this.group = group;
        this.wifiConnectionManager = wifiConnectionManager;
        this.wifiStateManager = wifiStateManager;
    }

    @Override
    public void stop() {
        super.stop();
        // The monitor is cleared after stopping, so a second stop does not try to stop it again.
        if (wifiStateManager.monitor != null) {
            wifiStateManager.monitor.stopMonitor();
            wifiStateManager.monitor = null;
        }
        wifiConnectionManager.stopConnecting();
    }

    /**
     * Sends the request to enable mesh as soon as WiFi is enabled.
     */
    @Override
    protected void executeAction() {
        // Nothing is sent until the listener reports Wi-Fi enabled. If Wi-Fi is disabled, the
        // action fails with the Wi-Fi-disabled message and the second flag set to true.
        wifiStateManager.addListener(new WifiStateListener() {
            @Override
            public void onWifiEnabled() {
                sendEnableMeshRequest();
            }

            @Override
            public void onWifiDisabled() {
                reportResult(false, true, R.string.error_message_setup_wifi_disabled);
            }
        });
    }

    /**
     * Sends the request to enable mesh. On retries, first checks the group's WAN status or
     * reconnects to the group's network.
     */
    final void sendEnableMeshRequest() {
        // Example: attempt 1 sends the mesh request. Attempt 2 finds the status unknown and
        // queries it. If that query returned a status, attempt 3 reconnects to the private network
        // instead.
        if (isFirstAttempt()) {
            super.executeAction();
        } else if ("UNKNOWN_WAN_CONNECTION_STATUS".equals(groupWanStatus)) {
            // WAN status is not known yet, query it.
            getGroupStatus();
        } else {
            // Reconnect to the group's network before sending the request again.
            connectToPrimaryNetwork();
        }
    }

    /**
     * Gets the WAN status for the group.
     */
    private void getGroupStatus() {
        runOperation(new JetstreamOperation<>(new JetstreamOperation.Callback<GetGroupStatusResponse>() {
            @Override
            public AbstractGoogleClientRequest<GetGroupStatusResponse> getRequest() {
                return accessPoints.groups().getStatus(group.getId());
            }

            @Override
            public void onOk(GetGroupStatusResponse result) {
                // The status is stored before the offline check, so any later attempt goes to
                // reconnecting rather than querying again.
                groupWanStatus = result.getWanConnectionStatus();
                if ("WAN_OFFLINE".equals(groupWanStatus)) {
                    // An offline WAN fails with the connect-to-internet message and the second
                    // flag false, unlike the Wi-Fi-disabled failure.
                    reportResult(false, false, R.string.error_message_setup_connect_group_to_internet);
                } else {
                    // Enable mesh.
                    EnableMeshAction.super.executeAction();
                }
            }

            @Override
            public void onError(Exception e) {
                // A failed query leaves the status unknown, so the reconnect is tried now and the
                // next attempt queries again.
                AppLogger.warning(null, "Unable to check group status: ", e);
                connectToPrimaryNetwork();
            }
        }));
    }

    /**
     * Connects to the group's private network, then sends the request to enable mesh.
     */
    final void connectToPrimaryNetwork() {
        // The SSID comes from the group's private network; a completed connection resends the mesh
        // request through the inherited flow.
        wifiConnectionManager.connect(GroupHelper.extractPrivateSsid(group),
                new ConnectionListener() {
                    @Override
                    public void onConnectionComplete() {
                        EnableMeshAction.super.executeAction();
                    }

                    @Override
                    public void onConnectionFailed(int failureCause) {
                        // Failure cause 1 reports the connect-to-group message with the second
                        // flag false; every other cause reports the same message with it true.
                        switch (failureCause) {
                            case 1:
                                reportResult(false, false, R.string.setup_connect_to_group);
                                break;
                            default:
                                reportResult(false, true, R.string.setup_connect_to_group);
                                break;
                        }
                    }
                }, true);
    }

    @Override
    protected AbstractGoogleClientRequest<UpdateMeshNetworkResponse> createCreateOperationRequest() {
        // The request body is left empty; only the group id in the call identifies what to update.
        UpdateMeshNetworkRequest request = new UpdateMeshNetworkRequest();
        return accessPoints.groups().updateMeshNetwork(group.getId(), request);
    }

    @Override
    protected AbstractGoogleClientRequest<GetOperationStateResponse> createGetResultRequest(UpdateMeshNetworkResponse
                                                                                   asyncResponse) {
        // The operation id returned by the update call is what the polling step fetches.
        return accessPoints.operations().get(asyncResponse.getOperation().getOperationId());
    }

    @Override
    protected String extractOperationState(GetOperationStateResponse response) {
        return response.getOperationState();
    }

    @Override
    protected Integer getResult(GetOperationStateResponse response) {
        // A completed operation yields a null result, so only the failure paths carry a message
        // resource id.
        return null;
    }

    @Override
    protected boolean shouldRetry(Integer result) {
        // No polled result ever triggers a retry from this side.
        return false;
    }

    @Override
    public void setCallback(BackgroundAction$Callback<Integer> callback) {
        // While the action runs, the callback is kept for onComplete. After it finishes, the saved
        // success and result are delivered at once, so a late caller still gets the outcome.
        if (isExecuting()) {
            this.callback = callback;
        } else {
            callback.backgroundActionCompleted(success, result);
        }
    }

    @Override
    protected void onComplete(boolean success, Integer result) {
        // If we have a callback, report result to them, otherwise we'll just save it for later in
        // case someone sets a callback afterwards.
        if (callback != null) {
            callback.backgroundActionCompleted(success, result);
        } else {
            this.result = result;
            this.success = success;
        }
    }

    @Override
    public SystemAction<Integer> getSystemAction() {
        // The action serves as its own system action.
        return this;
    }
}
