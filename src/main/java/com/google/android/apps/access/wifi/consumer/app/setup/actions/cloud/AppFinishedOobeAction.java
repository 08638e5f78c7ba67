/*
 * Posts an appFinishedOobe event for the group through a JetstreamOperation, and serves as a
 * BackgroundAction whose system action is itself. A response is reported without retry. Any error
 * is logged and asks for a retry, so with the default constructor it tries again every five
 * seconds until timeElapsedMs() passes the one-minute limit. onComplete does nothing, so the
 * outcome shows only in the logs and the completion analytics event.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.actions.cloud;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.BackgroundAction;
import com.google.android.apps.access.wifi.consumer.app.setup.actions.SystemAction;
import com.google.android.apps.access.wifi.consumer.util.JetstreamOperation;
import com.google.api.services.accesspoints.v2.AccessPoints;
import com.google.api.services.accesspoints.v2.model.AppFinishedOobeRequest;
import com.google.api.services.accesspoints.v2.model.AppFinishedOobeResponse;

import unnamed.AppLogger;
import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;

/**
 * Action used to notify halfcourt that the user has finished OOBE on their pod.
 */
public class AppFinishedOobeAction  extends SystemAction<AppFinishedOobeResponse> implements
    BackgroundAction<AppFinishedOobeResponse> {
  public static final String TAG = AppFinishedOobeAction.class.getSimpleName();

  public final AccessPoints accesspoints;
  public final String groupId;

  public AppFinishedOobeAction(AccessPoints accesspoints, String groupId) {
    this.accesspoints = accesspoints;
    this.groupId = groupId;
  }

  @Override
  protected void executeAction() {
    runOperation(new JetstreamOperation<>(new JetstreamOperation.Callback<AppFinishedOobeResponse>() {
      @Override
      public AbstractGoogleClientRequest<AppFinishedOobeResponse> getRequest() {
        // The request body is empty; only the group id in the call identifies the target.
        AppFinishedOobeRequest body = new AppFinishedOobeRequest();

        return accesspoints.groups()
            .events()
            .appFinishedOobe(groupId, body);
      }

      @Override
      public void onOk(AppFinishedOobeResponse content) {
        reportResult(SystemAction.SUCCESS, SystemAction.SHOULD_NOT_RETRY, content);
      }

      @Override
      public void onError(Exception e) {
        AppLogger.warning(TAG, "Error notifying halfcourt that OOBE finished: %s",
            e.getMessage());
        // No retry limit is set here, so only the elapsed-time check stops these retries.
        reportResult(SystemAction.FAILURE, SystemAction.SHOULD_RETRY, null);
      }
    }));

  }

  @Override
  protected void onComplete(boolean success, AppFinishedOobeResponse result) {
  }

  @Override
  public void setCallback(Callback<AppFinishedOobeResponse> callback) {
    // The callback is not stored, so nothing is notified through it.
    AppLogger.error(TAG, "Calling unimplemented method");
  }

  @Override
  public SystemAction<AppFinishedOobeResponse> getSystemAction() {
    return this;
  }
}
