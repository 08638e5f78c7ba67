/*
 * Polls the AP's full status over the local connector and hands the connector's result object back
 * as this action's value. Each attempt calls requestApFullStatus with this object as the callback,
 * and retries wait 2 seconds up to the default maximum duration. When the AP answers but is
 * offline, the action retries only if the caller asked to wait and fewer than 40 seconds have
 * passed. Otherwise it ends with that offline result.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.actions.local;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.SystemAction;
import com.google.android.libraries.access.apconnection.ApConnector;
import com.google.android.libraries.access.apconnection.ApConnector$Callback;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult$Status;

import java.util.concurrent.TimeUnit;

/**
 * Tries to retrieve the AP full status locally.
 */
public abstract class CheckApStatusAction extends SystemAction<ApConnector$LocalApResult>
    implements ApConnector$Callback {
  public final boolean shouldWaitForApOnline;
  /**
   * Read only when shouldWaitForApOnline is true and is compared with timeElapsedMs(). For
   * example, an offline reply at 41 seconds ends the action instead of retrying.
   */
  public static final long TIME_TO_WAIT_UNTIL_ONLINE_MS = TimeUnit.SECONDS.toMillis(40);

  /**
   * Default constructor.
   *
   * @param apConnector Connector that talks to the Ap.
   * @param shouldWaitForApOnline Indicates whether this action should wait until the Ap is online.
   */
  public CheckApStatusAction(ApConnector apConnector, boolean shouldWaitForApOnline) {
    super(TimeUnit.SECONDS.toMillis(2), DEFAULT_ACTION_MAX_DURATION);
    this.apConnector = apConnector;
    this.shouldWaitForApOnline = shouldWaitForApOnline;
  }

  @Override
  protected void executeAction() {
    apConnector.requestApFullStatus(this);
  }

  @Override
  public void onLocalApOperationComplete(ApConnector$LocalApResult result) {
    if (result.getStatus() == ApConnector$LocalApResult$Status.SUCCESS) {
      if (result.isOnline()) {
        // we are done
        reportResult(true, false, result);
      } else {
        boolean shouldRetry = shouldWaitForApOnline
            && timeElapsedMs() < TIME_TO_WAIT_UNTIL_ONLINE_MS;
        reportResult(true, shouldRetry, result);
      }
    } else {
      // A failed request is retried whatever shouldWaitForApOnline says, and reports no result
      // object.
      reportResult(false, true, null);
    }
  }

  @Override
  public void start() {
    super.start();
  }

  @Override
  public void stop() {
    super.stop();
  }
}
