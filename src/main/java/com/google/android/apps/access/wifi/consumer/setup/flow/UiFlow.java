package com.google.android.apps.access.wifi.consumer.setup.flow;

import com.google.android.apps.access.wifi.consumer.setup.actions.common.Action;
import com.google.android.apps.access.wifi.consumer.setup.actions.common.SystemAction;

/**
 * A flow that initiates actions based on user input. Bound to a UI lifecycle.
 *
 */
public abstract class UiFlow<TResult> {

  /** Callback that is notified of the result of the sub-flow. */
  public interface Callback<R> {
    /**
     * This is called when the sub-flow is over.
     *
     * @param result Data that was generated through the sub-flow.
     */
    void onSubFlowDone(R result);
  }

  /**
   * Null until setCallback() is called.
   */
  public Callback<TResult> callback;
  public Action currentAction;

  /** Sets the callback that is notified of the status of the sub-flow. */
  public void setCallback(Callback<TResult> callback) {
    this.callback = callback;
  }

  /** Called to start the flow. */
  public abstract void start();

  /** Cancels currently running system action. */
  void cancelCurrentAction() {
    // Only a SystemAction can be stopped; any other action is left running.
    if (currentAction != null && (currentAction instanceof SystemAction)) {
      ((SystemAction) currentAction).stop();
    }
  }

  /** To be called when the Setup flow is paused (e.g. Activity onPause) */
  public void pause() {
    // Only cancels the running system action; currentAction and callback are kept.
    cancelCurrentAction();
  }

  /** Resumes this flow. */
  protected abstract void resume();

  /** Stops this sub-flow by cancelling the currently running system action. */
  protected void stop() {
    // Same effect as pause(); neither clears currentAction or callback.
    cancelCurrentAction();
  }
}
