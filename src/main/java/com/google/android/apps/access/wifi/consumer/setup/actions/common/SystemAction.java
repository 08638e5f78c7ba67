package com.google.android.apps.access.wifi.consumer.setup.actions.common;

import android.os.Handler;
import android.text.TextUtils;

import com.google.android.apps.access.wifi.consumer.analytics.AnalyticsService;
import com.google.android.apps.access.wifi.consumer.analytics.SetupFlowActionStatus;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.libraries.access.apconnection.ApConnector;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import unnamed.AppLogger;

/**
 * Action based on the internal state of the API, such as continuously checking some state. Note
 * that, although network operations often depend on the user, they are handled as
 * system actions as long as they will always complete without dependence on the user.
 *
 * <p>System actions may ask to be retried; they are then run again after a backoff delay until
 * they complete, time out or hit their retry limit.
 *
 * <p>After the action completes, the action's onComplete method is called with either SUCCESS or
 * FAILURE as the final state; it can then output any data as needed based on the reported value:
 * onComplete(status, data). When finished executing the action, the action should call the
 * reportResult() method. Derived classes should define what conditions satisfy success or
 * failure.
 *
 * @param <TResult> The type of data returned by this action upon completion.
 */
public abstract class SystemAction<TResult> extends Action {
  public static final String TAG = "SystemAction";
  public static final boolean SUCCESS = true;
  public static final boolean FAILURE = false;

  public static final boolean SHOULD_RETRY = true;
  public static final boolean SHOULD_NOT_RETRY = false;

  /**
   * maxRetryCount value that turns off the attempt limit in reportResult.
   */
  public static final int UNLIMITED_RETRIES = -1;

  public static final long DEFAULT_RETRY_BACKOFF = TimeUnit.SECONDS.toMillis(5);

  /**
   * Default total amount of time that this action can be retried (for internal retries).
   */
  public static final long DEFAULT_ACTION_MAX_DURATION = TimeUnit.MINUTES.toMillis(1);

  /**
   * Anonymous classes have an empty simple name. This pattern also skips names ending in '$' and
   * digits, such as "Foo$1".
   */
  public static final Pattern ANONYMOUS_CLASS_NAME_PATTERN = Pattern.compile("\\$\\d+$");

  public final long retryBackoffMs;
  public final long actionMaxDurationMs;

  /**
   * The no-argument Handler binds to the constructing thread's Looper. Actions must be built on
   * such a thread, and retries run there.
   */
  public final Handler handler = new Handler();

  /**
   * Indicates whether the action has completed.
   */
  public boolean done;

  /**
   * Cached action name to avoid additional reflection on every report.
   */
  public String actionName;

  /**
   * The maximum number of times to attempt this action.
   */
  public int maxRetryCount;

  /**
   * Indicates the number of times this action has been attempted.
   */
  public int attempts = 0;

  public JetstreamGrpcOperation<?, ?> jetstreamGrpcOperation;

  public ApConnector apConnector;

  /**
   * An annotation used to report action completion status. See {@link SystemAction} for more info.
   */
  @Retention(RetentionPolicy.SOURCE)
  @interface Status {
    int SUCCESS = 0;
    int FAILURE = 1;
    int TIMED_OUT = 2;
    int RETRY_LIMIT_HIT = 3;
  }

  /**
   * Initializes the action with a default re-try backoff delay and action timeout duration.
   */
  public SystemAction() {
    this(true);
  }

  /**
   * Initializes the action with a default re-try backoff delay.
   *
   * @param enableTimeout Whether to use the default action timeout; otherwise the timeout is 0.
   */
  protected SystemAction(boolean enableTimeout) {
    // With 0, any retry request made after at least 1 ms completes as TIMED_OUT.
    this(DEFAULT_RETRY_BACKOFF, enableTimeout ? DEFAULT_ACTION_MAX_DURATION : 0L);
  }

  /**
   * Initializes the action with a specified re-try backoff delay and action timeout duration.
   *
   * @param retryBackoffMs The time to wait before retrying the action.
   * @param actionMaxDurationMs The timeout duration. With a value of 0, a requested retry always
   *                            times out. Note: setting the timeout too low can result in the
   *                            action always timing out before completing.
   */
  public SystemAction(long retryBackoffMs, long actionMaxDurationMs) {
    this.retryBackoffMs = retryBackoffMs;
    this.actionMaxDurationMs = actionMaxDurationMs;
    this.maxRetryCount = UNLIMITED_RETRIES;
  }

  /**
   * Sets the maximum number of times the action should be attempted before reporting that the
   * action has hit a retry limit.
   *
   * @param maxRetryCount The maximum retry count. Defaults to no limit.
   */
  public void setMaxRetryCount(int maxRetryCount) {
    this.maxRetryCount = maxRetryCount;
  }

  @Override
  public void start(AnalyticsService analyticsService) {
    // A non-zero count means start() already ran. The call still proceeds and counts another
    // attempt.
    if (attempts != 0) {
      AppLogger.wtf(TAG, "Calling start on an already started action");
    }
    attempts += 1;
    super.start(analyticsService);
  }

  @Override
  public final boolean isExecuting() {
    // done is never cleared, so a completed or stopped action never reports executing again.
    return !done && attempts > 0;
  }

  public boolean isFirstAttempt() {
    return attempts == 1;
  }

  @Override
  protected String getActionName() {
    if (actionName == null) {
      // Use the first non-anonymous class name, walking up the class hierarchy, as the action
      // name. This name is used in any reported analytics categories, as well as log output.
      for (Class<?> clazz = this.getClass(); clazz != null; clazz = clazz.getSuperclass()) {
        if (!TextUtils.isEmpty(clazz.getSimpleName()) &&
            !ANONYMOUS_CLASS_NAME_PATTERN.matcher(clazz.getSimpleName()).find()) {
          actionName = clazz.getSimpleName();
          break;
        }
      }
    }
    return actionName;
  }

  /**
   * Stop any network activity related to this action. If the action was not done yet, it is
   * recorded as cancelled.
   */
  public void stop() {
    // actionDone() sets done before calling stop(), so CANCELLED is recorded only for an action
    // stopped before it finished.
    if (!done) {
      done = true;
      sendCompletionAnalyticsEvent(SetupFlowActionStatus.CANCELLED);
    }

    if (jetstreamGrpcOperation != null) {
      jetstreamGrpcOperation.cancel();
      jetstreamGrpcOperation = null;
    }

    if (apConnector != null) {
      apConnector.stop();
      apConnector = null;
    }

    // Drops pending retry runnables so a stopped action never executes again.
    handler.removeCallbacksAndMessages(null);
  }

  /** Should implement the code to be run when the action is done. */
  protected abstract void onComplete(boolean status, TResult result);

  /**
   * Report the result of this system action. If a retry is requested but the action has timed
   * out or hit its retry limit, the action completes as a failure.
   *
   * @param success boolean indicates whether this response was successful.
   * @param shouldRetry boolean indicates whether to retry the operation.
   * @param result operation result.
   */
  public final void reportResult(boolean success, boolean shouldRetry,
      TResult result) {
    // Drops results that arrive after completion or stop, such as a callback from an RPC finishing
    // around a cancel.
    if (done) {
      AppLogger.error(null, "Reporting a result after the action is done");
      return;
    }

    if (!shouldRetry) {
      if (success) {
        AppLogger.info(null, "Completed %s", getActionName());
        actionDone(Status.SUCCESS, result);
      } else {
        AppLogger.info(null, "Failed %s", getActionName());
        actionDone(Status.FAILURE, result);
      }
      return;
    }

    AppLogger.info(null, "Asked to retry %s %s", success ? "successful" : "failed",
        getActionName());

    // The operation should be retried, unless it timed out or hit the retry limit.
    if (timeElapsedMs() > actionMaxDurationMs) {
      AppLogger.warning(null, "Not retrying due to timeout: %s", getActionName());
      actionDone(Status.TIMED_OUT, result);
      return;
    }

    // attempts includes the first run. With maxRetryCount 3 there are three executions, and the
    // third retry request ends as RETRY_LIMIT_HIT. Values 0 and 1 allow a single execution.
    if (maxRetryCount != UNLIMITED_RETRIES && attempts >= maxRetryCount) {
      AppLogger.warning(null, "Not retrying due to maximum number of retries hit: %s",
          getActionName());
      actionDone(Status.RETRY_LIMIT_HIT, result);
      return;
    }

    retryActionAfterDelay();
  }

  public void runOperation(JetstreamGrpcOperation<?, ?> op) {
    // Only one RPC is tracked. The previous one is cancelled so that stop() always cancels the
    // current one.
    if (jetstreamGrpcOperation != null) {
      jetstreamGrpcOperation.cancel();
      jetstreamGrpcOperation = null;
    }
    jetstreamGrpcOperation = op;
    jetstreamGrpcOperation.executeOnThreadPool();
  }

  /**
   * Called when the operation is complete, either in success or failure. This
   * should not be called when the operation is to be retried.
   */
  private void actionDone(@Status int status, TResult result) {
    // Set before stop() so stop() does not record CANCELLED, and any reportResult made from
    // onComplete is ignored.
    done = true;

    switch (status) {
      case Status.SUCCESS:
        sendCompletionAnalyticsEvent(SetupFlowActionStatus.SUCCESS);
        break;
      case Status.FAILURE:
        sendCompletionAnalyticsEvent(SetupFlowActionStatus.FAILURE);
        break;
      case Status.TIMED_OUT:
        sendCompletionAnalyticsEvent(SetupFlowActionStatus.TIMED_OUT);
        break;
      case Status.RETRY_LIMIT_HIT:
        sendCompletionAnalyticsEvent(SetupFlowActionStatus.RETRY_LIMIT_HIT);
        break;
      default:
        AppLogger.wtf(null, "A system action reported done with an unexpected status.");
        break;
    }
    // Clears the pending RPC and retries before subclass code runs. Overrides of stop() also shut
    // down their nested actions here.
    stop();

    // TIMED_OUT and RETRY_LIMIT_HIT arrive as false with the last reported result, which may be
    // non-null.
    onComplete(status == Status.SUCCESS, result);
  }

  private void retryActionAfterDelay() {
    // Retry this action after a period of time. This assumes that each system action can be
    // executed again.
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        // Retries bypass start(), so startRealtimeMs and analyticsService keep their first-start
        // values.
        attempts += 1;
        executeAction();
      }
    }, retryBackoffMs);
  }

  private void sendCompletionAnalyticsEvent(SetupFlowActionStatus status) {
    // Reports the total attempts and the time since the first start.
    analyticsService.recordSystemAction(getActionName(), status, attempts,
        timeElapsedMs());
  }
}
