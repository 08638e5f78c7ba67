/*
 * Base for setup steps the app runs without user input, with retry and timeout handling around
 * each attempt. After start() counts the first attempt, the subclass's work ends in reportResult,
 * which either finishes the action or posts another executeAction on the handler after
 * retryBackoffMs. Finishing goes through actionDone: it marks done, sends one analytics event
 * labelled by outcome, and calls stop() to cancel any JetstreamOperation, ApConnector and pending
 * retry. Only then does it call onComplete.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.actions;

import android.os.Handler;
import android.text.TextUtils;

import com.google.android.apps.access.wifi.consumer.util.JetstreamOperation;
import com.google.android.gms.analytics.HitBuilders.EventBuilder;
import com.google.android.libraries.access.apconnection.ApConnector;
import com.google.android.libraries.access.util.ErrorUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import unnamed.AppLogger;

/**
 * An action (see {@link Action}) ran by the app and
 * not one that involves any user interaction.
 *
 * <p>Retry logic is hooked into the actions.
 *
 * @param <TResult> A class that holds the result of the action
 */
public abstract class SystemAction<TResult> extends Action {
  public static final boolean SUCCESS = true;
  public static final boolean FAILURE = false;
  public static final boolean SHOULD_RETRY = true;
  public static final boolean SHOULD_NOT_RETRY = false;
  /**
   * Sentinel for maxRetryCount; while it is set, reportResult skips the retry-count check and only
   * elapsed time ends retries.
   */
  public static final int UNLIMITED_RETRIES = -1;

  public static final long DEFAULT_RETRY_BACKOFF = TimeUnit.SECONDS.toMillis(5);
  public static final long DEFAULT_ACTION_MAX_DURATION = TimeUnit.MINUTES.toMillis(1);

  /**
   * Matches simple names ending in a dollar sign and digits, such as Outer$1, so getActionName
   * skips them.
   */
  public static final Pattern ANONYMOUS_CLASS_NAME_PATTERN = Pattern.compile("\\$\\d+$");

  /**
   * List of possible outcomes that the action can hit.
   */
  @Retention(RetentionPolicy.SOURCE)
  @interface Status {
    int SUCCESS = 0;
    int FAILURE = 1;
    int TIMED_OUT = 2;
    int RETRY_LIMIT_HIT = 3;
  }

  /**
   * Runs delayed retries; stop() removes all its callbacks so a pending retry never fires after
   * the action ends.
   */
  public final Handler handler = new Handler();

  public final long retryBackoffMs;
  public final long actionMaxDurationMs;
  public int maxRetryCount;

  /**
   * start() sets this to 1 and each retry adds one before executeAction; the completion event
   * reports it.
   */
  public int attempts = 0;
  public boolean done;

  public String actionName;

  public JetstreamOperation<?> jetstreamOperation;

  public ApConnector apConnector;

  public SystemAction() {
    this(true);
  }

  public SystemAction(boolean hasMaxDuration) {
    // Without a max duration the limit becomes 0, and reportResult compares timeElapsedMs()
    // against it before any retry.
    this(DEFAULT_RETRY_BACKOFF, hasMaxDuration ? DEFAULT_ACTION_MAX_DURATION : 0);
  }

  public SystemAction(long retryBackoffMs, long actionMaxDurationMs) {
    this.retryBackoffMs = retryBackoffMs;
    this.actionMaxDurationMs = actionMaxDurationMs;
    this.maxRetryCount = UNLIMITED_RETRIES;
  }

  public void setMaxRetryCount(int maxRetryCount) {
    this.maxRetryCount = maxRetryCount;
  }

  @Override
  public void start() {
    // An action runs once; a second start() fails this check because attempts is already at least
    // 1.
    ErrorUtils.checkState(attempts == 0, "Already started action");
    attempts++;
    super.start();
  }

  @Override
  public final boolean isExecuting() {
    return !done && attempts > 0;
  }

  public boolean isFirstAttempt() {
    return attempts == 1;
  }

  @Override
  protected String getActionName() {
    if (actionName == null) {
      Class<?> clazz = getClass();
      while (clazz != null) {
        // Anonymous subclasses have an empty or $-suffixed simple name, so the walk moves up to
        // the superclass. SystemAction itself is named, so the walk stops there at the latest, and
        // the name is cached.
        if (TextUtils.isEmpty(clazz.getSimpleName())
            || ANONYMOUS_CLASS_NAME_PATTERN.matcher(clazz.getSimpleName()).find()) {
          clazz = clazz.getSuperclass();
        } else {
          actionName = clazz.getSimpleName();
          break;
        }
      }

    }

    return actionName;
  }

  public void stop() {
    // actionDone sets done before calling stop(), so Cancelled is only sent when stop() ends an
    // unfinished action.
    if (!done) {
      done = true;
      sendCompletionAnalyticsEvent("Cancelled");
    }

    if (jetstreamOperation != null) {
      jetstreamOperation.cancel();
      jetstreamOperation = null;
    }

    if (apConnector != null) {
      apConnector.stop();
      apConnector = null;
    }
    handler.removeCallbacksAndMessages(null);

  }

  /**
   * Subclasses call this when the action has a result to report.
   */
  public final void reportResult(boolean success, boolean shouldRetry, TResult result) {
    // Late callbacks, such as an operation finishing after stop(), are dropped, so onComplete runs
    // at most once.
    if (done) {
      AppLogger.warning(null, "Reporting a result after the action is done");
      return;
    }

    if (shouldRetry) {
      AppLogger.debug(null, "Asked to retry %s %s" , (success ? "successful" : "failed"),
          getActionName());

      // The time limit is checked before the count. A retry can be requested even on success,
      // which lets polling actions loop.
      if (timeElapsedMs() > actionMaxDurationMs) {
        AppLogger.info(null, "Not retrying due to timeout: %s", getActionName());
        actionDone(Status.TIMED_OUT, result);
      } else if ((maxRetryCount != UNLIMITED_RETRIES) && (attempts >= maxRetryCount) ) {
        AppLogger.info(null, "Not retrying due to maximum number of retries hit: %s",
            getActionName());
        actionDone(Status.RETRY_LIMIT_HIT, result);
      } else {
        retryActionAfterDelay();
      }
    } else {
      if (success) {
        AppLogger.debug(null, "Completed %s", getActionName());
        actionDone(Status.SUCCESS, result);
      } else {
        AppLogger.debug(null, "Failed %s", getActionName());
        actionDone(Status.FAILURE, result);
      }
    }
  }

  public void runOperation(JetstreamOperation<?> jetstreamOperation) {
    // Only one operation stays in flight: the previous one is cancelled before it is replaced.
    if (this.jetstreamOperation != null) {
      this.jetstreamOperation.cancel();
      this.jetstreamOperation = null;
    }

    this.jetstreamOperation = jetstreamOperation;
    this.jetstreamOperation.executeOnThreadPool();
  }

  /**
   * Called once the action is done, with whether it succeeded and its result.
   */
  protected abstract void onComplete(boolean success, TResult result);

  private void actionDone(@Status int result, TResult actionResult) {
    done = true;

    switch (result) {
      case Status.SUCCESS:
        sendCompletionAnalyticsEvent("Succeeded");
        break;
      case Status.FAILURE:
        sendCompletionAnalyticsEvent("Failed");
        break;
      case Status.TIMED_OUT:
        sendCompletionAnalyticsEvent("Timed out");
        break;
      case Status.RETRY_LIMIT_HIT:
        sendCompletionAnalyticsEvent("Retry limit hit");
        break;
      default:
        AppLogger.error(null, "A system action reported done with an unexpected status.");
        break;
    }

    // stop() runs before onComplete, so the operation, connector and pending retries are torn down
    // before the subclass reacts.
    stop();

    onComplete(result == Status.SUCCESS, actionResult);
  }

  private void retryActionAfterDelay() {
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        attempts++;
        executeAction();
      }
    }, retryBackoffMs);
  }

  private void sendCompletionAnalyticsEvent(String resultDetail) {
    analyticsHelper.sendEvent(new EventBuilder()
        .setCategory("Setup")
        .setAction(getActionName())
        .setLabel(resultDetail)
        .setCustomMetric(2, attempts)
        .setCustomMetric(1,
            timeElapsedMs())
        .setCustomDimension(3,
            String.valueOf(attempts)));
  }
}
