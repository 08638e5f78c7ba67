/*
 * Runs EmailPreferencesHelper.refreshData as an action whose max retry count is 2. The helper's
 * boolean maps true to success and false to a recoverable failure with no result. stop forwards to
 * the helper after the base class has stopped.
 */
package com.google.android.apps.access.wifi.consumer.setup.actions.cloud;

import com.google.android.apps.access.wifi.consumer.setup.actions.common.SystemAction;
import com.google.android.apps.access.wifi.consumer.util.EmailPreferencesHelper;

/**
 * An action to refresh email preferences, retried on failure.
 */
public abstract class RefreshEmailPreferencesAction extends SystemAction<Void> {

  public final EmailPreferencesHelper emailPreferencesHelper;

  public RefreshEmailPreferencesAction(EmailPreferencesHelper emailPreferencesHelper) {
    this.emailPreferencesHelper = emailPreferencesHelper;
    setMaxRetryCount(2);
  }

  @Override
  protected void executeAction() {
    emailPreferencesHelper.refreshData(
        isRefreshSuccessful -> {
          reportResult(isRefreshSuccessful, !isRefreshSuccessful, null);
        });
  }

  @Override
  public void stop() {
    super.stop();
    emailPreferencesHelper.stop();
  }
}
