/*
 * Turns on Wi-Fi, then asks the backend to update the group's mesh network and polls the resulting
 * operation until it finishes. The first attempt sends the request directly. Later attempts first
 * query the group's WAN status, stopping without retry if it is offline; once a status is known,
 * later attempts reconnect to the group's private network before sending again. It also acts as a
 * background action: a completion that arrives with no callback is stored, and setCallback
 * delivers it at once if the action is no longer executing.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

import com.google.android.apps.access.wifi.consumer.R$string;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.JetstreamOperation;
import com.google.android.libraries.access.common.logwrapper.Logger;
import com.google.android.libraries.access.network.WifiConnectionManager;
import com.google.android.libraries.access.network.WifiStateManager;
import com.google.api.services.accesspoints.v2.AccessPoints;
import com.google.api.services.accesspoints.v2.model.GetGroupStatusResponse;
import com.google.api.services.accesspoints.v2.model.GetOperationStateResponse;
import com.google.api.services.accesspoints.v2.model.Group;
import com.google.api.services.accesspoints.v2.model.UpdateMeshNetworkRequest;
import com.google.api.services.accesspoints.v2.model.UpdateMeshNetworkResponse;

import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;

/** Enables the mesh and related information on the backend for the specified group. */
public class EnableMeshAction
    extends SetupActions$ResultPollingCloudAction<UpdateMeshNetworkResponse, GetOperationStateResponse, Integer>
    implements BackgroundAction<Integer> {
  final AccessPoints accessPoints;
  final Group group;
  private final WifiConnectionManager wifiConnectionManager;
  private final WifiStateManager wifiStateManager;

  /**
   * Together with result, holds a completion that arrived before any callback was set.
   */
  private boolean success;
  private Integer result;
  /**
   * When set, it receives completions directly, and nothing is stored.
   */
  private BackgroundAction$Callback<Integer> callback;

  // queried wan status
  String groupWanStatus = "UNKNOWN_WAN_CONNECTION_STATUS";

  public EnableMeshAction(
      AccessPoints accessPoints, Group group,
      WifiConnectionManager wifiConnectionManager,
      WifiStateManager wifiStateManager) {
    // Keeps the default retry backoff but doubles the default maximum duration.
    super(SetupActions.DEFAULT_RETRY_BACKOFF, SetupActions.DEFAULT_ACTION_MAX_DURATION << 1);
    this.accessPoints = accessPoints;
    this.group = group;
    this.wifiConnectionManager = wifiConnectionManager;
    this.wifiStateManager = wifiStateManager;
  }

  @Override
  protected void stop() {
    // Cancels a pending Wi-Fi enable and a pending connect in addition to the base stop.
    super.stop();
    wifiStateManager.stopEnableWifi();
    wifiConnectionManager.stopConnect();
  }

  @Override
  protected void executeAction() {
    // No backend request is sent until Wi-Fi reports enabled. If Wi-Fi is disabled, the action
    // fails as retryable, with an error string resource ID as the result.
    wifiStateManager.enableWifi(new WifiStateManager.Listener() {
      @Override
      public void onWifiEnabled() {
        sendEnableMeshRequest();
      }

      @Override
      public void onWifiDisabled() {
        EnableMeshAction.this.reportResult(
            /*isSuccess=*/false,
            /*canRetry=*/true,
            R$string.error_message_setup_wifi_disabled);
      }
    });
  }

  final void sendEnableMeshRequest() {
    // Trace: attempt 1 sends the request directly. On attempt 2 the status is still unknown, so it
    // is queried. If that query returns a non-offline status, attempt 3 reconnects to the private
    // network first.
    if (isFirstAttempt()) {
      // On first try, we don't check the group status.
      super.executeAction();
    } else {
      // If we went around once, check the status, iff we haven't found the status.
      if ("UNKNOWN_WAN_CONNECTION_STATUS".equals(groupWanStatus)) {
        // The status stays unknown if it was never fetched or if the last query failed, so the
        // query is repeated on the next attempt.
        getGroupStatus();
      } else {
        connectToPrimaryNetwork();
      }
    }
  }

  private void getGroupStatus() {
    runOperation(new JetstreamOperation<GetGroupStatusResponse>(
        new JetstreamOperation.Callback<GetGroupStatusResponse>() {

          @Override
          public AbstractGoogleClientRequest<GetGroupStatusResponse> getRequest() {
            return accessPoints.groups().getStatus(group.getId());
          }

          @Override
          public void onOk(GetGroupStatusResponse result) {
            // Kept so that later attempts skip the status query and reconnect instead.
            groupWanStatus = result.getWanConnectionStatus();
            if ("WAN_OFFLINE".equals(groupWanStatus)) {
              // An offline group ends the action without retry, with a string resource telling the
              // user to connect the group to the internet.
              EnableMeshAction.this.reportResult(
                  /*isSuccess=*/false,
                  /*canRetry=*/false,
                  R$string.error_message_setup_connect_group_to_internet);
            } else {
              // Calls the base class's polling flow, not this class's override, so Wi-Fi is not
              // enabled again.
              EnableMeshAction.super.executeAction();
            }
          }

          @Override
          public void onError(Exception e) {
            // If we can't fetch it, we continue on.
            Logger.w("Unable to check group status: ", e);
            // A failed query leaves the status unknown and falls back to reconnecting before
            // sending.
            EnableMeshAction.this.connectToPrimaryNetwork();
          }
        }));
  }

  final void connectToPrimaryNetwork() {
    // Connects to the private SSID taken from the group, then sends the request through the base
    // flow.
    wifiConnectionManager.connect(
        GroupHelper.extractPrivateSsid(group),
        new WifiConnectionManager.Listener() {
          @Override
          public void onConnectionComplete() {
            EnableMeshAction.super.executeAction();
          }

          @Override
          public void onConnectionFailed(int errorCode) {
            switch (errorCode) {
              // Error code 1 ends the action without retry; any other code is retryable. Both
              // report the same string resource.
              case 1:
                EnableMeshAction.this.reportResult(
                    /*isSuccess=*/false, /*canRetry=*/false,
                    R$string.setup_connect_to_group);
                break;
              default:
                EnableMeshAction.this.reportResult(
                    /*isSuccess=*/false, /*canRetry=*/true,
                    R$string.setup_connect_to_group);
            }
          }
        }, true);
  }

  @Override
  AbstractGoogleClientRequest<UpdateMeshNetworkResponse> createCreateOperationRequest() {
    return accessPoints.groups()
        .updateMeshNetwork(group.getId(), new UpdateMeshNetworkRequest());
  }

  @Override
  AbstractGoogleClientRequest<GetOperationStateResponse> createGetResultRequest(
      UpdateMeshNetworkResponse createOperationResponse) {
    return accessPoints.operations()
        .get(createOperationResponse.getOperation().getOperationId());
  }

  @Override
  String extractOperationState(GetOperationStateResponse response) {
    return response.getOperationState();
  }

  @Override
  protected Integer getResult(GetOperationStateResponse response) {
    // A successful completion always carries a null result; only failures carry a string resource
    // ID.
    return null;
  }

  @Override
  protected boolean shouldRetry(Integer result) {
    return false;
  }

  @Override
  public void setCallback(BackgroundAction$Callback<Integer> newCallback) {
    // While the action is executing, the callback is kept for later. Otherwise the stored outcome
    // is delivered at once, which is a false and null pair if nothing was stored.
    if (isExecuting()) {
      callback = newCallback;
    } else {
      newCallback.backgroundActionCompleted(success, result);
    }
  }

  @Override
  protected void onComplete(boolean isSuccess, Integer result) {
    // If no callback is set, the outcome is stored for setCallback to deliver.
    if (callback != null) {
      callback.backgroundActionCompleted(isSuccess, result);
    } else {
      this.result = result;
      this.success = isSuccess;
    }
  }

  @Override
  public SetupActions$SystemAction<Integer> getSystemAction() {
    // The same object serves as both the background wrapper and the system action.
    return this;
  }
}
