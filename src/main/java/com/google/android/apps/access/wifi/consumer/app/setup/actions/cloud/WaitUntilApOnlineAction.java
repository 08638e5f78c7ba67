package com.google.android.apps.access.wifi.consumer.app.setup.actions.cloud;

import android.content.Intent;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.SystemAction;
import com.google.android.apps.access.wifi.consumer.util.JetstreamOperation;
import com.google.android.apps.access.wifi.consumer.util.JetstreamOperation.Callback;
import com.google.api.services.accesspoints.v2.AccessPoints;
import com.google.api.services.accesspoints.v2.model.ApStatus;
import com.google.api.services.accesspoints.v2.model.GetGroupStatusResponse;

import java.util.List;
import java.util.concurrent.TimeUnit;

import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;

/**
 * Action to periodically poll the group status until the AP is reported as online; reports a
 * retryable result while the AP is not yet online.
 */
public abstract class WaitUntilApOnlineAction extends SystemAction<Void> {

  /**
   * With a 1 s backoff and a 2 minute limit, this allows at most about 120 polls, fewer once
   * request time is counted.
   */
  public static final long WAIT_FOR_AP_TIMEOUT_MS = TimeUnit.MINUTES.toMillis(2);
  public static final long BACKOFF_MS = TimeUnit.SECONDS.toMillis(1);

  public final AccessPoints accesspoints;
  public final String groupId;
  public final String apId;

  /**
   * Constructor.
   *
   * @param accesspoints AccessPoints handle to use for API calls.
   * @param groupId Group ID of the group whose status is polled.
   * @param apId Access Point ID for which to wait.
   */
  public WaitUntilApOnlineAction(AccessPoints accesspoints, String groupId, String apId) {
    // The first argument is the backoff between attempts, and the second is the overall limit.
    super(BACKOFF_MS, WAIT_FOR_AP_TIMEOUT_MS);
    this.accesspoints = accesspoints;
    this.groupId = groupId;
    this.apId = apId;
  }

  @Override
  protected void executeAction() {
    JetstreamOperation<GetGroupStatusResponse> operation =
        new JetstreamOperation<>(
            new Callback<GetGroupStatusResponse>() {
              @Override
              public AbstractGoogleClientRequest<GetGroupStatusResponse> getRequest() {
                return accesspoints.groups().getStatus(groupId);
              }

              @Override
              public void onOk(GetGroupStatusResponse result) {
                List<ApStatus> apStatuses = result.getApStatuses();
                // A missing status list is treated the same as the AP not being online yet.
                if (apStatuses != null) {
                  for (ApStatus apStatus : apStatuses) {
                    // Both the AP ID and the exact state "AP_ONLINE" must match. apId must be
                    // non-null, since equals is called on it.
                    if (apId.equals(apStatus.getApId()) && "AP_ONLINE".equals(apStatus.getApState())) {
                      reportResult(/* success= */ true, /* isRetryable= */ false, /* result= */ null);
                      return;
                    }
                  }
                }
                // The poll itself succeeded but the AP is not online yet, so the result is
                // reported as retryable to keep polling.
                reportResult(/* success= */ true, /* isRetryable= */ true, /* result= */ null);
              }

              @Override
              public void onError(Exception e) {
                reportResult(/* success= */ false, /* isRetryable= */ true, /* result= */ null);
              }

              @Override
              public void onRecoverable(Intent recoveryIntent) {
                // The recovery intent is not used. This case is handled the same as an error and
                // retried.
                reportResult(/* success= */ false, /* isRetryable= */ true, /* result= */ null);
              }
            });
    runOperation(operation);
  }
}
