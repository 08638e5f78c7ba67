package com.google.android.apps.access.wifi.consumer.app.setup;

import com.google.android.apps.access.wifi.consumer.app.setup.SetupActions.SystemAction;
import com.google.android.libraries.access.apconnection.ApConnector;
import com.google.android.libraries.access.apconnection.ApConnector$Callback;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult;

import java.util.concurrent.TimeUnit;

/**
 * {@link SystemAction} that fetches current AP status.
 */
public abstract class CheckApStatusAction extends SystemAction<ApConnector$LocalApResult>
    implements ApConnector$Callback {
  /** How long to keep retrying while the AP is not yet online. */
  private static final long TIME_TO_WAIT_UNTIL_ONLINE_MS = TimeUnit.SECONDS.toMillis(15);

  /**
   * When false, an offline AP is returned as soon as its status is fetched.
   */
  private final boolean shouldWaitForApOnline;

  /**
   * @param shouldWaitForApOnline If true, we keep trying to fetch the AP status until we find it
   *     online, rather than simply until we find it.
   */
  public CheckApStatusAction(ApConnector apConnector, boolean shouldWaitForApOnline) {
    // Polls every 2 seconds.
    super(TimeUnit.SECONDS.toMillis(2), SetupActions.DEFAULT_ACTION_MAX_DURATION);
    this.apConnector = apConnector;
    this.shouldWaitForApOnline = shouldWaitForApOnline;
  }

  @Override
  protected void executeAction() {
    apConnector.requestApFullStatus(this);
  }

  @Override
  public void onLocalApOperationComplete(ApConnector$LocalApResult result) {
    if (result.getStatus() == ApConnector$LocalApResult.Status.SUCCESS) {
      if (result.isOnline()) {
        reportResult(true, false, result);
      } else {
        // Keep trying to fetch the status if we know we don't have it and we have not waited too
        // long for it to come online.
        boolean shouldRetry = shouldWaitForApOnline
            && timeElapsedMs() < TIME_TO_WAIT_UNTIL_ONLINE_MS;
        // Offline results still count as successful fetches. Retrying stops once 15 seconds have
        // elapsed or when not waiting for online.
        reportResult(true, shouldRetry, result);
      }
    } else {
      // Fetch failures always retry with a null result.
      reportResult(false, true, null);
    }
  }

  /**
   * Both overrides only delegate to the base class and give callers public access.
   */
  @Override
  public void start() {
    super.start();
  }

  @Override
  public void stop() {
    super.stop();
  }

}
