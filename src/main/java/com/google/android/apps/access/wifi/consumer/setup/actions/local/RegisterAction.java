/*
 * Sends a registration ticket to the connected AP through ApConnector. If the AP answers with any
 * status but SUCCESS, it falls back to a gRPC GetGroup call to see whether an AP named newApId is
 * already in the group. executeAction starts the send with this object as callback.
 * onLocalApOperationComplete then either reports success directly or hands off to
 * checkIfRegistered. That method's callback reports success when the AP is listed and requests a
 * retry otherwise.
 */
package com.google.android.apps.access.wifi.consumer.setup.actions.local;

import com.google.android.apps.access.wifi.consumer.setup.actions.common.SystemAction;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;
import com.google.android.libraries.access.apconnection.ApConnector;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult$Status;
import com.google.android.libraries.access.apconnection.ApConnector$Callback;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult;

import java.util.List;

import unnamed.AccessPointRequest;
import unnamed.AppLogger;
import unnamed.GroupResponse;
import unnamed.GroupStatusRequest;
import unnamed.GroupsServiceMethods;

/**
 * Sends the GCD token to a connected AP. If that fails, checks whether the AP already appears in
 * the group.
 */
public abstract class RegisterAction extends SystemAction<Void> implements ApConnector$Callback {

  public final JetstreamGrpcOperation$Factory grpcOperationFactory;
  /**
   * Sent to the AP as its token in executeAction.
   */
  public final String registrationTicket;
  /**
   * Identifies the group fetched when the send fails.
   */
  public final String groupId;
  /**
   * Compared with equals against each group AP name, so only an exact match counts as registered.
   */
  public final String newApId;

  public RegisterAction(
      JetstreamGrpcOperation$Factory grpcOperationFactory, String registrationTicket,
      String groupId, String newApId, ApConnector apConnector) {
    this.grpcOperationFactory = grpcOperationFactory;
    this.registrationTicket = registrationTicket;
    this.groupId = groupId;
    this.newApId = newApId;
    this.apConnector = apConnector;
  }

  @Override
  protected void executeAction() {
    // The ticket is sent as the token, and the answer comes back asynchronously in
    // onLocalApOperationComplete.
    apConnector.sendApGcdToken(this, registrationTicket);
  }

  @Override
  public void onLocalApOperationComplete(ApConnector$LocalApResult result) {
    if (result.getStatus() == ApConnector$LocalApResult$Status.SUCCESS) {
      reportResult(/* success= */ true, /* retry= */ false, /* outputs= */ null);
    } else {
      // A failed send does not fail the action outright, because the AP may already be registered.
      // The group lookup decides instead.
      checkIfRegistered();
    }
  }

  private void checkIfRegistered() {
    // The created operation requests the group for groupId, and the anonymous callback below turns
    // the reply into this action's result.
    runOperation(
        grpcOperationFactory.create(
            GroupsServiceMethods.getGetGroupMethod(),
            GroupStatusRequest.newBuilder().setGroupId(groupId).build(),
            new JetstreamGrpcOperation$Callback<GroupResponse>() {
              @Override
              public void onOk(GroupResponse response) {
                AppLogger.debug(null, "Successfully retrieved group list");
                // Check if the new AP was registered.
                List<AccessPointRequest> apList = response.getGroup().getAccessPointList();
                // Linear scan of the group's AP entries. An empty list falls through to the retry
                // below.
                for (AccessPointRequest apRequest : apList) {
                  if (apRequest.getName().equals(newApId)) {
                    // The new AP was registered, so consider the action to be successful.
                    reportResult(/* success= */ true, /* retry= */ false, /* outputs= */ null);
                    // Returning here keeps the retry report below from also firing after success
                    // is reported.
                    return;
                  }
                }

                // Could not find the new AP in the list. Retry the action.
                reportResult(/* success= */ false, /* retry= */ true, /* outputs= */ null);
              }

              @Override
              public void onError(Exception e) {
                AppLogger.debug(null, "Failed to retrieve group list");
                // A failed lookup is treated like a missing AP, so the action asks to be retried.
                reportResult(/* success= */ false, /* retry= */ true, /* outputs= */ null);
              }
            }));
  }
}
