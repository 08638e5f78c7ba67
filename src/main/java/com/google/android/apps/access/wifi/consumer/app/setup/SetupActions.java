package com.google.android.apps.access.wifi.consumer.app.setup;

import android.os.Handler;
import android.text.TextUtils;

import com.google.android.apps.access.wifi.consumer.analytics.AnalyticsHelper;
import com.google.android.apps.access.wifi.consumer.util.ApplicationConstants;
import com.google.android.apps.access.wifi.consumer.util.Clock;
import com.google.android.apps.access.wifi.consumer.util.DependencyFactory;
import com.google.android.apps.access.wifi.consumer.util.JetstreamOperation;
import com.google.android.libraries.access.apconnection.ApConnector;
import com.google.android.libraries.access.common.logwrapper.Logger;
import com.google.android.libraries.access.util.ErrorUtils;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import unnamed.AnalyticsEvent;
import unnamed.AnalyticsKeys;
import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;

/**
 * Shared base classes for setup steps. Durations are in milliseconds: retries wait 5000 ms and
 * give up once more than 60000 ms have passed since start.
 */
class SetupActions {

  /**
   * Standard backoff for retries.
   */
  static final long DEFAULT_RETRY_BACKOFF = TimeUnit.SECONDS.toMillis(5);

  /**
   * Standard maximum duration for actions.
   */
  static final long DEFAULT_ACTION_MAX_DURATION = TimeUnit.MINUTES.toMillis(1);

  /**
   * Superclass for actions performed by setup scenarios.  It is the responsibility of subclasses to
   * implement retry behavior, if they need it.
   */
  abstract static class Action {
    public final AnalyticsHelper analyticsHelper = AnalyticsHelper.getInstance();
    /**
     * NOTE: Use this instead of System.currentTimeMillis().  All retry strategies should be aware
     * of how much time has passed since the start of this action.
     */
    public final Clock clock = DependencyFactory.get().getClock();
    /**
     * Set only in start(). Retries do not reset it, so timeouts and analytics measure time across
     * all attempts.
     */
    private long startTimeMs;

    protected Action() {}

    /**
     * Actually performs the action.  It is the responsibility of the subclass to decide whether or
     * not to retry the action.
     */
    abstract protected void executeAction();

    /**
     * Starts the action.
     */
    void start() {
      Logger.i(getActionName());
      // Recorded before executeAction so that results reported synchronously from it already see a
      // valid elapsed time.
      startTimeMs = clock.getCurrentTime();
      executeAction();
    }

    /**
     * Returns true if the action is still executing.
     */
    abstract protected boolean isExecuting();

    protected abstract String getActionName();

    /**
     * @return the number of millis elapsed since the start of this action
     */
    protected long timeElapsedMs() {
      return clock.getCurrentTime() - startTimeMs;
    }
  }

  /**
   * Action that corresponds to a cloud API that creates an operation, and getting its results must
   * be polled.
   *
   * {@param TCreateOperationResponse} The data type (if any) of the response when creating
   * the operation.
   * {@param TGetResultResponse} The data type (if any) of the response when getting the cloud
   * operation result.
   * {@param TResult} The data type of the result of the operation.
   */
  abstract static class ResultPollingCloudAction<TCreateOperationResponse, TGetResultResponse,
      TResult> extends SystemAction<TResult> {

    /**
     * The action that represents the create operation call.
     */
    private SystemAction<TCreateOperationResponse> createOperationAction;

    /**
     * The action that represents the call to get the result of the operation.  It is
     * polled.  Will be null until the create operation call completes.
     */
    private SystemAction<TGetResultResponse> getResultAction;

    public ResultPollingCloudAction() {
      super();
    }

    public ResultPollingCloudAction(long retryBackoffMs, long actionMaxDurationMs) {
      super(retryBackoffMs, actionMaxDurationMs);
    }

    /**
     * Override this to create the request that will start the operation.
     */
    abstract AbstractGoogleClientRequest<TCreateOperationResponse> createCreateOperationRequest();

    /**
     * Override this to create the request that will get the result of the operation.
     */
    abstract AbstractGoogleClientRequest<TGetResultResponse> createGetResultRequest(
        TCreateOperationResponse operationCreatedResponse);

    /**
     * Override this to extract the state of the operation as a string.
     */
    abstract String extractOperationState(TGetResultResponse getResultResponse);

    /**
     * Override this to extract the overall result of the operation.
     */
    protected abstract TResult getResult(TGetResultResponse getResultResponse);

    /**
     * Override this to determine if the operation should be retried based on its result.
     */
    protected abstract boolean shouldRetry(TResult result);

    @Override
    protected void executeAction() {
      // A fresh inner action is made for each outer attempt, since a SystemAction can be started
      // only once. The inner actions use the default backoff and maximum duration, not the values
      // passed to this action.
      createOperationAction = new SystemAction<TCreateOperationResponse>() {
        @Override
        protected void executeAction() {
          runOperation(new JetstreamOperation<>(
                  new JetstreamOperation.Callback<TCreateOperationResponse>() {
                    @Override
                    public AbstractGoogleClientRequest<TCreateOperationResponse> getRequest() {
                      return createCreateOperationRequest();
                    }

                    @Override
                    public void onOk(TCreateOperationResponse response) {
                      reportResult(SUCCESS, SHOULD_NOT_RETRY, response);
                    }

                    @Override
                    public void onError(Exception e) {
                      reportResult(FAILURE, SHOULD_RETRY, null);
                    }
                  }));
        }

        @Override
        public void onComplete(boolean isSuccess, TCreateOperationResponse response) {
          if (isSuccess) {
            pollForResults(response);
          } else {
            // The create step fails only by timing out after its own retries. The outer action
            // then retries, which sends a new create request, unless its own time limit has
            // passed.
            ResultPollingCloudAction.this.reportResult(FAILURE, SHOULD_RETRY, null);
          }
        }

        @Override
        protected String getActionName() {
          return "CreateOperation-" + ResultPollingCloudAction.this.getActionName();
        }
      };

      createOperationAction.start();
    }

    final void pollForResults(final TCreateOperationResponse operationCreatedResponse) {
      getResultAction = new SystemAction<TGetResultResponse>() {
        @Override
        protected void executeAction() {
          runOperation(new JetstreamOperation<>(
                  new JetstreamOperation.Callback<TGetResultResponse>() {
                    @Override
                    public AbstractGoogleClientRequest<TGetResultResponse> getRequest() {
                      return createGetResultRequest(operationCreatedResponse);
                    }

                    @Override
                    public void onOk(TGetResultResponse getResultResponse) {
                      String operationState = extractOperationState(getResultResponse);

                      // A completed state ends polling, and an in-progress state polls again after
                      // the backoff. Any other state ends the poll as a failure, and the outer
                      // action then starts over with a new create request.
                      if (ApplicationConstants.halfcourtOperationCompleted(
                              operationState)) {
                        reportResult(SUCCESS, SHOULD_NOT_RETRY, getResultResponse);
                      } else if (ApplicationConstants.halfcourtOperationInProgress(
                              operationState)) {
                        reportResult(SUCCESS, SHOULD_RETRY, getResultResponse);
                      } else {
                        reportResult(FAILURE, SHOULD_NOT_RETRY, getResultResponse);
                      }
                    }

                    @Override
                    public void onError(Exception e) {
                      reportResult(FAILURE, SHOULD_RETRY, null);
                    }
                  }));
        }

        @Override
        public void onComplete(boolean isSuccess, TGetResultResponse response) {
          if (isSuccess) {
            TResult result = getResult(response);
            // If shouldRetry says so, the whole action reruns, including a new create request.
            ResultPollingCloudAction.this.reportResult(SUCCESS, shouldRetry(result), result);
          } else {
            ResultPollingCloudAction.this.reportResult(FAILURE, SHOULD_RETRY, null);
          }
        }

        @Override
        protected String getActionName() {
          return "GetResults-" + ResultPollingCloudAction.this.getActionName();
        }
      };

      getResultAction.start();
    }

    /**
     * Stops this action.  All resources will be closed.
     */
    @Override
    protected void stop() {
      // This action is marked done before the children are stopped, so a late child result
      // reaching reportResult here is logged and ignored.
      super.stop();
      if (createOperationAction != null) {
        createOperationAction.stop();
        createOperationAction = null;
      }
      if (getResultAction != null) {
        getResultAction.stop();
        getResultAction = null;
      }
    }
  }

  /**
   * Superclass for actions that interact with systems.
   *
   * {@param <TResult>} The data type (if any) of the response when the action completes.
   */
  abstract static class SystemAction<TResult> extends Action {
    public static final boolean SUCCESS = true;
    public static final boolean FAILURE = false;
    public static final boolean SHOULD_RETRY = true;
    public static final boolean SHOULD_NOT_RETRY = false;
    private static final boolean NOT_TIMED_OUT = false;
    private static final boolean TIMED_OUT = true;
    /**
     * Matches a trailing "$" plus digits. getActionName skips such names and empty ones, using the
     * nearest named superclass, so an anonymous SetSsidPskAction subclass is named
     * "SetSsidPskAction". The name is cached after the first call.
     */
    private static final Pattern ANONYMOUS_CLASS_NAME_PATTERN = Pattern.compile("\\$\\d+$");

    private final long retryBackoffMs;
    private final long actionMaxDurationMs;

    /**
     * Used to schedule retries.
     */
    public final Handler handler = new Handler();

    public ApConnector apConnector;

    /**
     * Set to true after this action has completed.
     */
    private boolean done;

    /**
     * Number of times this action has been attempted.  0 means it hasn't been attempted yet.
     */
    int attempts = 0;

    private JetstreamOperation<?> jetstreamOperation;

    private String actionName;

    /**
     * Called when this action is complete.
     *
     * @param success True if the action is successful, false if unsuccessful.
     * @param result The result of this action.
     */
    public abstract void onComplete(boolean success, TResult result);

    /**
     * Constructor that uses the default backoff and maximum duration for actions.
     */
    SystemAction() {
      this(true);
    }

    SystemAction(boolean hasTimeout) {
      this(DEFAULT_RETRY_BACKOFF, hasTimeout ? DEFAULT_ACTION_MAX_DURATION : 0);
    }

    /**
     * @param retryBackoffMs How long to wait before trying to re-execute the action
     * @param actionMaxDurationMs How long the action can retry for before it should give up
     */
    SystemAction(long retryBackoffMs, long actionMaxDurationMs) {
      this.retryBackoffMs = retryBackoffMs;
      this.actionMaxDurationMs = actionMaxDurationMs;
    }

    /**
     * Starts the action.
     */
    @Override
    void start() {
      // Only a single start is allowed. Retries call executeAction directly, so the start log and
      // the start time happen once.
      ErrorUtils.checkState(attempts == 0, "Already started action");
      attempts++;
      super.start();
    }

    /**
     * Returns true if the action is still executing.  Once it has returned false, it will never
     * return true again.
     */
    @Override
    protected final boolean isExecuting() {
      // done is never reset, so once this returns false it stays false.
      return !done && attempts > 0;
    }

    /**
     * Returns true if is the first attempt to execute this action.
     */
    boolean isFirstAttempt() {
      return attempts == 1;
    }

    @Override
    protected String getActionName() {
      if (actionName == null) {
        for (Class<?> myClass = getClass();
             myClass != null;
             myClass = myClass.getSuperclass()) {
          if (!TextUtils.isEmpty(myClass.getSimpleName())
              && !ANONYMOUS_CLASS_NAME_PATTERN.matcher(myClass.getSimpleName()).find()) {
            actionName = myClass.getSimpleName();
            break;
          }
        }
      }

      return actionName;
    }

    /**
     * Stops this action.  No other callbacks will be invoked.
     */
    void stop() {
      // Only the first stop sends "Cancelled". When called from actionDone, done is already true,
      // so no cancel event follows the completion event.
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
      // A null token removes every pending retry posted by this action.
      handler.removeCallbacksAndMessages(null);
    }

    /**
     * Reports a result from the subclass.  The action is either executed again at a later time
     * (if asked to retry and not timed out), or finished.
     */
    protected final void reportResult(boolean success, boolean shouldRetry, TResult result) {
      // Results that arrive after completion or stop, including from a cancelled operation that
      // still answers, are logged and dropped.
      if (done) {
        Logger.e("Reporting a result after the action is done");
      } else if (!shouldRetry) {
        if (success) {
          Logger.i("Completed %s", getActionName());
        } else {
          Logger.i("Failed %s", getActionName());
        }
        actionDone(success, NOT_TIMED_OUT, result);
      } else {
        Logger.i("Asked to retry %s %s", success ? "successful" : "failed", getActionName());
        // The limit is checked only when a retry is requested, and the comparison is strictly
        // greater. With the defaults, a retry asked for at 60000 ms still runs. At 60001 ms the
        // action ends as a timed-out FAILURE, even if success was true, and the result is kept.
        if (timeElapsedMs() > actionMaxDurationMs) {
          Logger.w("Not retrying due to timeout: %s", getActionName());
          actionDone(FAILURE, TIMED_OUT, result);
        } else {
          retryActionAfterDelay();
        }
      }
    }

    /**
     * Only one operation runs at a time: the previous one is cancelled before the new one is
     * started on the thread pool.
     */
    protected void runOperation(JetstreamOperation<?> jetstreamOperation) {
      if (this.jetstreamOperation != null) {
        this.jetstreamOperation.cancel();
        this.jetstreamOperation = null;
      }

      this.jetstreamOperation = jetstreamOperation;
      this.jetstreamOperation.executeOnThreadPool();
    }

    /**
     * Order matters. done is set before stop() so no "Cancelled" event is sent. stop() clears
     * operations and pending retries before onComplete lets the caller react.
     */
    private void actionDone(boolean success, boolean timedOut, TResult result) {
      done = true;
      sendCompletionAnalyticsEvent(timedOut ? "Timed out" : (success ? "Succeeded" : "Failed"));
      stop();
      onComplete(success, result);
    }

    private void retryActionAfterDelay() {
      // The Handler was created without a Looper argument, so the retry runs on the thread that
      // constructed this action.
      handler.postDelayed(new Runnable() {
        @Override
        public void run() {
          // Counted before executing, so attempts is 2 on the first retry. stop() removes this
          // runnable if it is still pending.
          attempts++;
          executeAction();
        }
      }, retryBackoffMs);
    }

    private void sendCompletionAnalyticsEvent(String label) {
      AnalyticsHelper analyticsHelper = this.analyticsHelper;
      String actionName = getActionName();
      AnalyticsEvent<Void> analyticsEvent = new AnalyticsEvent<Void>('\0')
          .category("Setup")
          .action(actionName)
          .label(label)
          .setValue(2, attempts)
          .setValue(1, timeElapsedMs());
      // The attempt count is sent twice: as value 2 and as a string under key 3.
      String key3 = String.valueOf(attempts);
      analyticsEvent.put(AnalyticsKeys.key(3), key3);
      analyticsHelper.sendEvent(analyticsEvent);
    }
  }

  /**
   * Superclass for actions that require user input.  Behavior will depend on the user's reaction
   * to a system event.
   */
  abstract static class UserAction<TResult> extends Action implements UserCallback<TResult> {
    // No label is sent for user actions.
    private static final String NO_LABEL = null;

    private final String actionName;
    private boolean executing;

    protected UserAction(String actionName) {
      this.actionName = actionName;
    }

    /**
     * Starts the action.
     */
    @Override
    void start() {
      // Unlike SystemAction, only a running action is rejected. After complete() it may be started
      // again, which resets the start time.
      ErrorUtils.checkState(!executing, "Already started action!");
      executing = true;
      super.start();
    }

    /**
     * Marks this action as done.
     */
    @Override
    public final void complete(TResult result) {
      analyticsHelper.sendEvent("Setup", actionName, NO_LABEL, timeElapsedMs());
      Logger.i("User action complete: %s", actionName);
      executing = false;
      onComplete(result);
    }

    /**
     * Returns true if the action is still executing.
     */
    @Override
    protected final boolean isExecuting() {
      return executing;
    }

    @Override
    protected String getActionName() {
      return actionName;
    }

    /**
     * Called when the action is complete.
     */
    protected abstract void onComplete(TResult result);
  }

  interface UserCallback<TResult> {
    void complete(TResult result);
  }
}
