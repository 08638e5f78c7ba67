package com.google.android.apps.access.wifi.consumer.app.insights;

import com.google.android.apps.access.wifi.consumer.util.DependencyFactory;
import com.google.android.libraries.access.util.TimestampUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppLogger;
import unnamed.InsightQuery;
import org.joda.time.DateTime;

/**
 * Wraps an insight card together with local state such as progress, pending dismissal, analytics
 * flags and custom actions.
 */
class InsightWrapper {

  /** Cloud-generated object containing information used to power insights. */
  public InsightQuery insightCard;

  /**
   * Starts true so the first build of a card reports it. The factory clears it through
   * setShouldNotSendAnalytics.
   */
  public boolean shouldSendAnalytics;
  public boolean shouldSendStateChangeAnalyticsEvent;
  /** Stores the custom actions to perform, which do not have an action model in the insight card. */
  public final List<CustomAction> customActions;

  /**
   * Time until when this insight should be shown as pending for dismissal. Set by {@link
   * #setPendingForDismissal()} and checked via {@link #isPendingForDismissal()}.
   */
  public long pendingForDismissalUntilMs = 0;

  /** Whether the local app has forced this insight to be shown as in progress. */
  public boolean isForcedInProgress;

  InsightWrapper(InsightQuery insightCard) {
    this.insightCard = insightCard;
    this.shouldSendAnalytics = true;
    this.shouldSendStateChangeAnalyticsEvent = false;
    this.customActions = new ArrayList<>();
  }

  /** Returns the latest version of the insight card. */
  InsightQuery getInsightCard() {
    return insightCard;
  }

  /**
   * Updates the objects attributes to reflect useful information but specifically sets the object
   * card to param {@code newInsightCard}.
   */
  void setInsightCard(InsightQuery newInsightCard) {
    // This must be read before the swap, because isInProgress reads the current card.
    boolean wasInProgress = isInProgress();
    InsightQuery oldInsightCard = insightCard;
    insightCard = newInsightCard;

    // If forced in progress by the local app, clear it once the new card carries a newer user
    // action time than the previous one.
    if (isForcedInProgress) {
      DateTime previousCloudActionTime =
          getLastUserActionTime(oldInsightCard);
      DateTime currentCloudActionTime =
          getLastUserActionTime(newInsightCard);
      // The forced state is cleared only on a strictly later time. An equal time keeps the card
      // forced.
      if (currentCloudActionTime.isAfter(previousCloudActionTime)) {
        // If the cloud action is newer, set to false (so local app can handle insights as normal).
        setNotForcedInProgress();
      }
    }

    // Moving out of progress re-arms both flags, so the next build reports both the display and
    // the state change.
    if (wasInProgress && !isInProgress()) {
      // The insight left its in-progress state; send analytics for the state change.
      shouldSendAnalytics = true;
      shouldSendStateChangeAnalyticsEvent = true;
    }
  }

  void setShouldNotSendAnalytics() {
    this.shouldSendAnalytics = false;
    this.shouldSendStateChangeAnalyticsEvent = false;
  }

  boolean shouldSendAnalytics() {
    return shouldSendAnalytics;
  }

  boolean shouldSendStateChangeAnalyticsEvent() {
    return shouldSendStateChangeAnalyticsEvent;
  }

  /** Sets this insight as pending for dismissal for a fixed period of time. */
  void setPendingForDismissal() {
    // The deadline is on the time-since-boot clock, so wall-clock changes do not move it. Calling
    // this again restarts the period from now.
    this.pendingForDismissalUntilMs =
        getFutureTimeMs(InsightsConfig.PENDING_FOR_DISMISS_PERIOD_MS);
  }

  /** Sets this insight as not pending for dismissal. */
  void setNotPendingForDismissal() {
    // Zero is at or before the current time-since-boot, so the card reads as not pending.
    this.pendingForDismissalUntilMs = 0;
  }

  boolean isPendingForDismissal() {
    return isFutureTime(pendingForDismissalUntilMs);
  }

  void setForcedInProgress() {
    AppLogger.debug(null, "Setting to forced in progress: %s", insightCard.getLabel());
    isForcedInProgress = true;
  }

  void setNotForcedInProgress() {
    AppLogger.debug(null, "Setting to not forced in progress: %s", insightCard.getLabel());
    isForcedInProgress = false;
  }

  boolean isInProgress() {
    // A null isExpanded counts as not in progress.
    return isForcedInProgress || Boolean.TRUE.equals(insightCard.isExpanded());
  }

  void addCustomAction(CustomAction action) {
    customActions.add(action);
  }

  List<CustomAction> getCustomActions() {
    return customActions;
  }

  private static long getCurrentTimeSinceBootMs() {
    return DependencyFactory.get().getClock().getElapsedRealtimeMs();
  }

  private static long getFutureTimeMs(long deltaTimeMs) {
    return getCurrentTimeSinceBootMs() + deltaTimeMs;
  }

  private static boolean isFutureTime(long timeMs) {
    return timeMs > getCurrentTimeSinceBootMs();
  }

  private static DateTime getLastUserActionTime(InsightQuery insightQuery) {
    return TimestampUtils.timestampToDateTime(insightQuery.getTarget());
  }

  /** Locally generated action that has no action model in the cloud insight card. */
  static class CustomAction {

    public final String title;
    public final ActionType actionType;

    CustomAction(
        String title,
        ActionType actionType) {
      this.title = title;
      this.actionType = actionType;
    }

    String getTitle() {
      return title;
    }

    ActionType getActionType() {
      return actionType;
    }

    /** The types of insight actions that are locally generated. */
    enum ActionType {
      DISMISS,
      SYSTEM_WIFI_SETTINGS,
      EDIT_WAN_SETTINGS
    }
  }
}
