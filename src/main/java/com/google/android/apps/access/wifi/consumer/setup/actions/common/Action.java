package com.google.android.apps.access.wifi.consumer.setup.actions.common;

import com.google.android.apps.access.wifi.consumer.analytics.AnalyticsService;

import unnamed.AppLogger;
import unnamed.ElapsedRealtimeClock;

/**
 * Base class for setup flow actions. An action is an async operation that is part of the setup
 * flow (optional or not). Actions should not be used directly. Instead, use {@link SystemAction}
 * or {@link UserAction} that provide more specific capabilities.
 *
 * <p>An Action should be responsible for handling timeouts or retries itself.
 */
public abstract class Action {
  /**
   * Not read here; elapsed time is taken through the static
   * ElapsedRealtimeClock.elapsedRealtime().
   */
  public final ElapsedRealtimeClock clock = ElapsedRealtimeClock.INSTANCE;
  /** Holds the start time (in realtime) of the action. */
  public long startRealtimeMs;
  public AnalyticsService analyticsService;

  protected Action() {}

  /**
   * Determines if the action task is running.
   *
   * @return true if an action task is running, otherwise false.
   */
  public abstract boolean isExecuting();

  protected abstract String getActionName();

  /**
   * Enable this action. Once this is called, results may be reported after an arbitrary amount of
   * time.
   */
  public void start(AnalyticsService analyticsService) {
    AppLogger.info(null, getActionName());
    // Stored before executeAction() because subclasses hand it to the nested actions they start.
    this.analyticsService = analyticsService;
    // Set once per start(). SystemAction retries skip start(), so time and timeouts count from the
    // first attempt.
    startRealtimeMs = ElapsedRealtimeClock.elapsedRealtime();
    executeAction();
  }

  /** Performs enabled action task. */
  protected abstract void executeAction();

  public long timeElapsedMs() {
    // Before start() the start time is 0, so this returns the whole realtime clock value.
    return ElapsedRealtimeClock.elapsedRealtime() - startRealtimeMs;
  }
}
