/*
 * Refreshes the user's email preferences through EmailPreferencesHelper and reports the outcome,
 * leaving failures retryable.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.actions.cloud;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.SystemAction;
import com.google.android.apps.access.wifi.consumer.util.EmailPreferencesHelper;

/** Refresh action for the user's email preferences. */
public abstract class RefreshEmailPreferencesAction extends SystemAction<Void> {
  public final EmailPreferencesHelper emailPreferencesHelper;

  public RefreshEmailPreferencesAction(EmailPreferencesHelper emailPreferencesHelper) {
    this.emailPreferencesHelper = emailPreferencesHelper;
    // Caps retries at two, so a failing refresh is tried only a bounded number of times.
    setMaxRetryCount(2);
  }

  @Override
  protected void executeAction() {
    emailPreferencesHelper.refreshData(
        success -> reportResult(success, !success, null /* result */));
  }

  @Override
  public void stop() {
    // Stops the base action first, then the helper it started.
    super.stop();
    emailPreferencesHelper.stop();
  }
}
