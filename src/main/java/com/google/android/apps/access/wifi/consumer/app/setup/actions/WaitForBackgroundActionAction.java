package com.google.android.apps.access.wifi.consumer.app.setup.actions;

/**
 * A base class for actions that delegate to background actions.
 *
 * @param <TResult> A class that holds the result of the action
 */
public abstract class WaitForBackgroundActionAction<TResult> extends SystemAction<TResult>
    implements BackgroundAction$Callback<TResult> {

  public final BackgroundAction<TResult> backgroundAction;

  public WaitForBackgroundActionAction(BackgroundAction<TResult> backgroundAction) {
    this.backgroundAction = backgroundAction;
  }

  @Override
  protected void executeAction() {
    // Registering is the whole work; the background result arrives in backgroundActionCompleted
    // and is final, never retried here.
    backgroundAction.setCallback(this);
  }

  @Override
  public void backgroundActionCompleted(boolean success, TResult result) {
    reportResult(success, SHOULD_NOT_RETRY, result);
  }
}
