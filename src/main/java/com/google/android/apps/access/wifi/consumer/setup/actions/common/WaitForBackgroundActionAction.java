/*
 * Waits on a background action by registering itself as its callback when started, then turns that
 * callback into this action's single final result.
 */
package com.google.android.apps.access.wifi.consumer.setup.actions.common;

/**
 * Starts a {@link SystemAction} and waits for the specified {@link BackgroundAction} to complete.
 */
public abstract class WaitForBackgroundActionAction<TResult> extends SystemAction<TResult>
    implements BackgroundAction.Callback<TResult> {

  public final BackgroundAction<TResult> backgroundAction;

  public WaitForBackgroundActionAction(BackgroundAction<TResult> backgroundAction) {
    this.backgroundAction = backgroundAction;
  }

  @Override
  public void executeAction() {
    backgroundAction.setCallback(this);
  }

  @Override
  public void backgroundActionCompleted(boolean status, TResult result) {
    // With SHOULD_NOT_RETRY the action ends at once as SUCCESS or FAILURE, so the timeout and
    // retry limit never apply.
    reportResult(status, SHOULD_NOT_RETRY, result);
  }
}
