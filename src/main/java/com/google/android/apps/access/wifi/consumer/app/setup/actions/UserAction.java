/*
 * Base for setup steps that wait on the user. start() marks the action executing, and the UI
 * answers through complete(). That call sends a timed analytics event, clears executing and passes
 * the result to onComplete.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.actions;

import com.google.android.apps.access.wifi.consumer.app.setup.ui.SetupUi;
import com.google.android.libraries.access.util.ErrorUtils;

import unnamed.AppLogger;

/**
 * An action (see {@link Action}) that involves user interaction.
 *
 * @param <TResult> A class that holds the result of the action
 */
public abstract class UserAction<TResult> extends Action implements SetupUi.UserCallback<TResult> {

  public static final String NO_LABEL = null;

  public boolean executing;
  public final String actionName;

  public UserAction(String name) {
    this.actionName = name;
  }

  @Override
  public void start() {
    // Rejects a second start while one is pending; complete() clears the flag, so start() is
    // allowed again afterwards.
    ErrorUtils.checkState(!executing, "Already started action!");
    executing = true;
    super.start();
  }

  @Override
  public final void complete(TResult result) {
    analyticsHelper.sendEvent("Setup", actionName, NO_LABEL, timeElapsedMs());
    AppLogger.debug(null, "User action complete: %s", actionName);

    executing = false;
    onComplete(result);
  }

  @Override
  public final boolean isExecuting() {
    return executing;
  }

  @Override
  protected String getActionName() {
    return actionName;
  }

  public abstract void onComplete(TResult result);
}
