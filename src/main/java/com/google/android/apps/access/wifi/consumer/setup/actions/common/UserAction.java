package com.google.android.apps.access.wifi.consumer.setup.actions.common;

import com.google.android.apps.access.wifi.consumer.analytics.AnalyticsService;
import com.google.android.apps.access.wifi.consumer.setup.ui.UserCallback;

import unnamed.AppLogger;

/**
 * A user action is different from a System action. In the latter, the action is done once we get a
 * result. A UserAction instead takes as much time as desired, as long as it is run by the user.
 */
public abstract class UserAction<TResult> extends Action implements UserCallback<TResult> {
  public static final String TAG = "UserAction";
  public boolean executing;

  public final String actionName;

  public UserAction(String name) {
    actionName = name;
  }

  @Override
  protected String getActionName() {
    return actionName;
  }

  @Override
  public void start(AnalyticsService analyticsService) {
    if (executing) {
      AppLogger.wtf(TAG, "Calling start on an already started action");
    }
    // Set before super.start() so isExecuting() is already true while executeAction() runs.
    executing = true;
    super.start(analyticsService);
  }

  /**
   * Call this when the user completed its work.
   */
  @Override
  public final void complete(TResult param) {
    // Elapsed time and analyticsService both come from start(), so complete() depends on start()
    // having run.
    analyticsService.recordUserAction(actionName, timeElapsedMs());
    AppLogger.info(null, "User action complete: %s", actionName);
    // Cleared before onComplete() so onComplete() can start this action again without the
    // already-started warning.
    executing = false;
    onComplete(param);
  }

  protected abstract void onComplete(TResult param);

  @Override
  public final boolean isExecuting() {
    return executing;
  }
}
