package com.google.android.apps.access.wifi.consumer.setup.actions.local;

import com.google.android.apps.access.wifi.consumer.analytics.AnalyticsService;
import com.google.android.apps.access.wifi.consumer.setup.actions.common.SystemAction;
import com.google.android.libraries.access.apconnection.ApConnector;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult$Status;
import com.google.android.libraries.access.apconnection.ApConnector$Callback;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult;

/**
 * Sets the Wifi psk on the AP. Possible outcomes:
 *
 * <ul>
 *   <li>Success with the result if the set psk call is successful.
 *   <li>Failure with the result if the call fails with an authentication error.
 *   <li>Failure without a result if the call fails for other reasons.
 * </ul>
 */
public abstract class SetPskAction extends SystemAction<ApConnector$LocalApResult> implements ApConnector$Callback {

  public static final int MAX_RETRIES = 2;

  public final String psk;

  public SetPskAction(String psk, ApConnector apConnector) {
    // Set in the constructor, so the limit is in place before start is called.
    setMaxRetryCount(MAX_RETRIES);
    this.psk = psk;
    this.apConnector = apConnector;
  }

  @Override
  protected void executeAction() {
    apConnector.setPsk(this, psk);
  }

  @Override
  public void onLocalApOperationComplete(ApConnector$LocalApResult localApResult) {
    // An authentication error keeps its result for the caller. Any other status fails with no
    // result and is the only case that passes true as the second flag.
    if (localApResult.getStatus() == ApConnector$LocalApResult$Status.SUCCESS) {
      reportResult(true, false, localApResult);
    } else if (localApResult.getStatus() == ApConnector$LocalApResult$Status.AUTHENTICATION_ERROR) {
      reportResult(false, false, localApResult);
    } else {
      reportResult(false, true, null);
    }
  }

  @Override
  public void start(AnalyticsService analyticsService) {
    super.start(analyticsService);
  }

  @Override
  public void stop() {
    super.stop();
  }
}
