/*
 * Requests the AP's full status on each attempt and reports the LocalApResult itself as the value.
 * Attempts are spaced 2 s apart with the default maximum duration given to SystemAction. A SUCCESS
 * reply always continues with its result. If the AP is offline and shouldWaitForApOnline is set,
 * it also asks for another poll. Non-SUCCESS replies retry with no result.
 */
package com.google.android.apps.access.wifi.consumer.setup.actions.local;

import com.google.android.apps.access.wifi.consumer.analytics.AnalyticsService;
import com.google.android.apps.access.wifi.consumer.setup.actions.common.SystemAction;
import com.google.android.libraries.access.apconnection.ApConnector;
import com.google.android.libraries.access.apconnection.ApConnector$Callback;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult$Status;

import java.util.concurrent.TimeUnit;

/**
 * Requests the AP's full status and reports it, optionally waiting for the AP to come online.
 */
public abstract class CheckApStatusAction extends SystemAction<ApConnector$LocalApResult>
    implements ApConnector$Callback {

  /**
   * Example: offline at 38 s elapsed asks for a retry, while offline at 41 s continues with the
   * offline result and no retry.
   */
  public static final long TIME_TO_WAIT_UNTIL_ONLINE_MS = TimeUnit.SECONDS.toMillis(40);

  public final boolean shouldWaitForApOnline;

  public CheckApStatusAction(ApConnector apConnector, boolean shouldWaitForApOnline) {
    super(TimeUnit.SECONDS.toMillis(2), DEFAULT_ACTION_MAX_DURATION);
    this.apConnector = apConnector;
    this.shouldWaitForApOnline = shouldWaitForApOnline;
  }

  @Override
  protected void executeAction() {
    apConnector.requestApFullStatus(/* callback= */ this);
  }

  @Override
  public void onLocalApOperationComplete(ApConnector$LocalApResult result) {
    if (result.getStatus() == ApConnector$LocalApResult$Status.SUCCESS) {
      if (result.isOnline()) {
        reportResult(true, false, result);
        return;
      }

      // When waiting is off, an offline AP is reported at once, with shouldContinue true.
      boolean shouldRetry = shouldWaitForApOnline
          && timeElapsedMs() < TIME_TO_WAIT_UNTIL_ONLINE_MS;
      reportResult(true, shouldRetry, result);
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
