/*
 * Checks a group's status and succeeds once an action result labeled with apId has the type
 * AP_ONLINE. Each executeAction makes one GroupStatus call. The base class is built with a
 * 1-second backoff and a 2-minute limit. A response without a matching entry, and any RPC error,
 * are reported with the recoverable flag set. Only the AP_ONLINE match clears that flag.
 */
package com.google.android.apps.access.wifi.consumer.setup.actions.cloud;

import com.google.android.apps.access.wifi.consumer.setup.actions.common.SystemAction;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;

import java.util.concurrent.TimeUnit;

import unnamed.ApStatus;
import unnamed.GroupStatusRequest;
import unnamed.GroupStatusResponse;
import unnamed.InsightActionResult;
import unnamed.InsightsServiceMethods;

/**
 * Action that checks the group status for an AP_ONLINE result for the given access point.
 */
public abstract class WaitUntilApOnlineAction extends SystemAction<Void> {

  /**
   * 2 minutes is 120000 ms and 1 second is 1000 ms; these go to the base constructor as its two
   * durations.
   */
  public static final long WAIT_FOR_AP_TIMEOUT_MS = TimeUnit.MINUTES.toMillis(2);
  public static final long BACKOFF_MS = TimeUnit.SECONDS.toMillis(1);

  public final String groupId;
  public final String apId;
  public final JetstreamGrpcOperation$Factory grpcOperationFactory;

  public WaitUntilApOnlineAction(
      JetstreamGrpcOperation$Factory grpcOperationFactory, String groupId, String apId) {
    super(BACKOFF_MS, WAIT_FOR_AP_TIMEOUT_MS);
    this.grpcOperationFactory = grpcOperationFactory;
    this.groupId = groupId;
    this.apId = apId;
  }

  @Override
  protected void executeAction() {
    runOperation(
        grpcOperationFactory.create(
            InsightsServiceMethods.getGroupStatusMethod(),
            GroupStatusRequest.newBuilder().setGroupId(groupId).build(),
            new JetstreamGrpcOperation$Callback<GroupStatusResponse>() {
              @Override
              public void onOk(GroupStatusResponse response) {
                // Entries whose label is apId but whose type is not AP_ONLINE are skipped, and the
                // first matching AP_ONLINE entry ends the scan with a non-recoverable success.
                for (InsightActionResult actionResult : response.getActionResults()) {
                  if (apId.equals(actionResult.getLabel())) {
                    if (ApStatus.AP_ONLINE == actionResult.getActionType()) {
                      reportResult(true, /* isErrorRecoverable= */ false, null);
                      return;
                    }
                  }
                }
                // Reached when no entry matched, including an empty result list. Success is
                // reported as true, but the recoverable flag is set, unlike the AP_ONLINE case.
                reportResult(true, /* isErrorRecoverable= */ true, null);
              }

              @Override
              public void onError(Exception e) {
                reportResult(false, /* isErrorRecoverable= */ true, null);
              }
            }));
  }
}
