/*
 * Turns on mesh networking for a group through a cloud call, then polls the returned operation
 * until it settles. executeAction waits for a Wi-Fi state notification. When Wi-Fi is enabled,
 * sendEnableMeshRequest goes straight to the inherited create-then-poll step on the first attempt.
 * On later attempts it first checks the group's WAN status or reconnects the phone to the group's
 * private SSID. The create call sends UpdateMeshNetwork with the group id, and the poll call asks
 * for the state of the operation named in the returned DeviceInfo. The outcome goes to a
 * BackgroundAction callback, or is stored until one is set.
 */
package com.google.android.apps.access.wifi.consumer.setup.actions.cloud;

import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.setup.actions.common.BackgroundAction;
import com.google.android.apps.access.wifi.consumer.setup.actions.common.ResultPollingCloudAction;
import com.google.android.apps.access.wifi.consumer.setup.actions.common.SystemAction;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;

import unnamed.AppLogger;
import unnamed.ConnectionHelper;
import unnamed.ConnectionListener;
import unnamed.DeviceInfo;
import unnamed.DeviceName;
import unnamed.GetOperationStateRequest;
import unnamed.GetOperationStateResponse;
import unnamed.Group;
import unnamed.GroupStatusRequest;
import unnamed.GroupStatusResponse;
import unnamed.InsightsServiceMethods;
import unnamed.ItemType;
import unnamed.WifiStateManager;
import unnamed.NetworkSettingsServiceMethods;
import unnamed.OperationServiceMethods;
import unnamed.OperationState;
import unnamed.WifiStateListener;

/** Action that enables and waits for router(s) to join a network */
public class EnableMeshAction
        extends ResultPollingCloudAction<DeviceInfo, GetOperationStateResponse, Integer>
        implements BackgroundAction<Integer> {

    public final JetstreamGrpcOperation$Factory grpcOperationFactory;
    public final Group group;
    public final ConnectionHelper wifiConnectionManager;
    public final WifiStateManager wifiStateManager;

    /**
     * Starts unknown, so the first retry queries the group status. Once a status is stored, later
     * retries skip the query and reconnect to the primary network instead.
     */
    public ItemType groupWanStatus = ItemType.UNKNOWN_WAN_CONNECTION_STATUS;

    /**
     * success and result are filled only when onComplete runs before any callback is registered,
     * so that setCallback can replay the outcome.
     */
    public boolean success;
    public Integer result;
    public BackgroundAction.Callback<Integer> callback;

    public EnableMeshAction(
            JetstreamGrpcOperation$Factory grpcOperationFactory,
            Group group,
            ConnectionHelper wifiConnectionManager,
            WifiStateManager wifiStateManager) {
        // Retries use the default backoff, and the overall time limit is twice the default maximum
        // duration.
        super(DEFAULT_RETRY_BACKOFF, DEFAULT_ACTION_MAX_DURATION * 2);
        this.grpcOperationFactory = grpcOperationFactory;
        this.group = group;
        this.wifiConnectionManager = wifiConnectionManager;
        this.wifiStateManager = wifiStateManager;
    }

    @Override
    public void stop() {
        super.stop();
        // Stops Wi-Fi state callbacks and releases the connection helper, so no listener can start
        // a request after the action has stopped.
        wifiStateManager.stopListening();
        wifiConnectionManager.release();
    }

    @Override
    protected void executeAction() {
        // First confirm we get a notification that Wi-Fi is enabled before sending RPC.
        wifiStateManager.addListener(
                new WifiStateListener() {
                    @Override
                    public void onWifiEnabled() {
                        // Every enabled notification goes through sendEnableMeshRequest, which
                        // decides whether this attempt can send the RPC directly.
                        sendEnableMeshRequest();
                    }

                    @Override
                    public void onWifiDisabled() {
                        // Wi-Fi being off is reported as a failure that asks for a retry, with the
                        // setup Wi-Fi disabled message.
                        reportResult(false, true, R.string.error_message_setup_wifi_disabled);
                    }
                });
    }

    final void sendEnableMeshRequest() {
        // On the first attempt there is no group check or reconnect, and the mesh RPC goes out at
        // once.
        if (isFirstAttempt()) {
            super.executeAction();
        } else {
            // check group status to see if we should wait because group is offline
            if (ItemType.UNKNOWN_WAN_CONNECTION_STATUS == groupWanStatus) {
                getGroupStatus();
            } else {
                // reconnect to the group's primary network before retrying
                connectToPrimaryNetwork();
            }
        }
    }

    private void getGroupStatus() {
        runOperation(
                grpcOperationFactory.create(
                        InsightsServiceMethods.getGroupStatusMethod(),
                        GroupStatusRequest.newBuilder().setGroupId(group.getId()).build(),
                        new JetstreamGrpcOperation$Callback<GroupStatusResponse>() {
                            @Override
                            public void onOk(GroupStatusResponse resp) {
                                // The status is cached so that later retries go to
                                // connectToPrimaryNetwork rather than querying again.
                                groupWanStatus = resp.getWanConnectionStatus();
                                // An offline WAN ends the action without retry and tells the user
                                // to connect the group to the internet. Any other status,
                                // including unknown, proceeds to the RPC.
                                if (ItemType.WAN_OFFLINE == groupWanStatus) {
                                    reportResult(
                                            false,
                                            false,
                                            R.string.error_message_setup_connect_group_to_internet);
                                } else {
                                    EnableMeshAction.super.executeAction();
                                }
                            }

                            @Override
                            public void onError(Exception e) {
                                // not able to check group is online - assume it is
                                AppLogger.warning(null, "Unable to check group status: ", e);
                                // After a failed status query, groupWanStatus stays unknown, so
                                // the next retry queries the status again.
                                connectToPrimaryNetwork();
                            }
                        }));
    }

    final void connectToPrimaryNetwork() {
        // Joins the SSID that GroupHelper extracts as the group's private network. A successful
        // join leads straight to the inherited create-then-poll step.
        wifiConnectionManager.connect(
                GroupHelper.extractPrivateSsid(group),
                new ConnectionListener() {
                    @Override
                    public void onConnectionComplete() {
                        EnableMeshAction.super.executeAction();
                    }

                    @Override
                    public void onConnectionFailed(int reason) {
                        // Failure reason 1 is reported without a retry.
                        if (reason == 1) {
                            reportResult(false, false, R.string.setup_connect_to_group);
                        } else {
                            // Any other reason fails with a retry, so the next attempt goes back
                            // through sendEnableMeshRequest.
                            reportResult(false, true, R.string.setup_connect_to_group);
                        }
                    }
                },
                true);
    }

    @Override
    protected JetstreamGrpcOperation<?, DeviceInfo> getCreateOperationRpc(
            JetstreamGrpcOperation$Callback<DeviceInfo> callback) {
        // Builds the enable request as UpdateMeshNetwork, with the group id carried in
        // DeviceName's name field.
        return grpcOperationFactory.create(
                NetworkSettingsServiceMethods.getUpdateMeshNetworkMethod(),
                DeviceName.newBuilder().setName(group.getId()).build(),
                callback);
    }

    @Override
    protected JetstreamGrpcOperation<?, GetOperationStateResponse> getGetResultRpc(
            DeviceInfo deviceInfo, JetstreamGrpcOperation$Callback<GetOperationStateResponse> callback) {
        // Polls by the operation name found inside the DeviceInfo that the create call returned.
        return grpcOperationFactory.create(
                OperationServiceMethods.getOperationStateMethod(),
                GetOperationStateRequest.newBuilder()
                        .setOperationName(deviceInfo.getInfo().getOperationName())
                        .build(),
                callback);
    }

    @Override
    protected OperationState extractOperationState(GetOperationStateResponse response) {
        return response.getOperationState();
    }

    @Override
    protected Integer getResult(GetOperationStateResponse response) {
        // There is no payload, so a finished action always reports a null Integer to its callback.
        return null;
    }

    @Override
    protected boolean shouldRetry(Integer result) {
        // This returns false for every result, so a finished poll never causes a retry on the
        // strength of its result.
        return false;
    }

    // BackgroundAction implementation

    @Override
    public SystemAction<Integer> getSystemAction() {
        return this;
    }

    @Override
    public void setCallback(BackgroundAction.Callback<Integer> callback) {
        // While the action is running, the callback is stored for onComplete. After completion it
        // is called at once with the stored success and result, so the callback must not be null
        // in that case.
        if (isExecuting()) {
            this.callback = callback;
        } else {
            // Already done, just invoke callback.
            callback.backgroundActionCompleted(success, result);
        }
    }

    @Override
    protected void onComplete(boolean success, Integer result) {
        // With no callback registered yet, the outcome is kept for setCallback to replay.
        if (callback != null) {
            callback.backgroundActionCompleted(success, result);
        } else {
            this.result = result;
            this.success = success;
        }
    }
}
