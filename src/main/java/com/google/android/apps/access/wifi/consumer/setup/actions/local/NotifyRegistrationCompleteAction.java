/*
 * Asks the connected access point, through the ApConnector, to confirm that registration is
 * complete, and turns the asynchronous callback into this action's result: a confirmed success
 * carries the AP's result, and anything else requests a retry with no output.
 */
package com.google.android.apps.access.wifi.consumer.setup.actions.local;

import com.google.android.apps.access.wifi.consumer.setup.actions.common.SystemAction;
import com.google.android.libraries.access.apconnection.ApConnector;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult$Status;
import com.google.android.libraries.access.apconnection.ApConnector$Callback;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult;

import java.util.concurrent.TimeUnit;

/**
 * Notifies a connected access point that registration is complete.
 */
public abstract class NotifyRegistrationCompleteAction extends SystemAction<ApConnector$LocalApResult>
    implements ApConnector$Callback {

  /**
   * 20 seconds in milliseconds (20000), passed to the superclass as the action's maximum duration.
   */
  public static final long MAX_DURATION = TimeUnit.SECONDS.toMillis(20);

  public NotifyRegistrationCompleteAction(ApConnector apConnector) {
    super(DEFAULT_RETRY_BACKOFF, MAX_DURATION);
    this.apConnector = apConnector;
  }

  @Override
  protected void executeAction() {
    // Passes this action as the callback, so the outcome arrives in onLocalApOperationComplete.
    apConnector.notifyRegistrationComplete(this);
  }

  @Override
  public void onLocalApOperationComplete(ApConnector$LocalApResult result) {
    // Two checks must both pass: the status must be SUCCESS and the AP's own registration-complete
    // flag must be true. A SUCCESS status with a false flag still fails and is retried.
    if (result.getStatus() == ApConnector$LocalApResult$Status.SUCCESS
        && result.getRegistrationCompleteSuccess()) {
      reportResult(/* success= */ true, /* retry= */ false, result);
    } else {
      reportResult(/* success= */ false, /* retry= */ true, /* outputs= */ null);
    }
  }
}
