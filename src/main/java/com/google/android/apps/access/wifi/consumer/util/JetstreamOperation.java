package com.google.android.apps.access.wifi.consumer.util;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;

import com.google.android.apps.access.wifi.consumer.analytics.AnalyticsHelper;
import com.google.android.libraries.access.util.ErrorUtils;
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException;
import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.http.HttpHeaders;
import com.google.api.client.http.HttpResponseException;

import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import unnamed.AppLogger;

/**
 * Wrapper for an underlying asynchronous request to a Jetstream API that reports the result to a
 * callback. A recoverable error is passed to the callback with the intent that can resolve it.
 */
public class JetstreamOperation<Result> {

  public static final int HTTP_STATUS_CODE_UNKNOWN = -1;
  public static final String HTTP_PARAMETER_OUTPUT_DEFAULTS = "$outputDefaults";
  public static final String HTTP_HEADER_ACCEPT_LANGUAGE = "Accept-Language";

  public static final String TAG = JetstreamOperation.class.getSimpleName();

  /**
   * An interface to listen to the results of an operation.
   *
   * This callback is passed into the operation and invoked with the results.
   */
  public abstract static class Callback<Result> {
    /**
     * Called if the operation is successful.
     */
    public void onOk(Result result) {}

    /**
     * Called if the request throws a recoverable exception, with the intent that can resolve it.
     * Throws if the callback did not recover.
     */
    public void onRecoverable(Intent recoverIntent) throws Exception {
      // Throwing here means not recovered, so handleResult reports the original exception through
      // onError.
      throw new Exception("Not recovered");
    }

    /**
     * Called when the operation is cancelled.
     */
    public void onCancelled() {}

    /**
     * Called by the JetstreamOperation right before the result is passed to the callback.
     */
    public void onBeforeCallback() {}

    /**
     * Called if the operation fails with an error.
     *
     * @param error The Exception that prompted failure.
     */
    public abstract void onError(Exception error);

    /**
     * Returns the status code of an HTTP error response. Every other input, including null, gives
     * HTTP_STATUS_CODE_UNKNOWN.
     */
    protected int getHttpCode(Exception error) {
      if (error instanceof HttpResponseException) {
        HttpResponseException httpException = (HttpResponseException) error;
        return httpException.getStatusCode();
      }
      return JetstreamOperation.HTTP_STATUS_CODE_UNKNOWN;
    }

    /**
     * @return The request to execute.
     */
    public abstract AbstractGoogleClientRequest<Result> getRequest() throws IOException;
  }

  /**
   * This is a class that encapsulates the delegation of a callback to another set of callbacks.
   * For a recoverable result, the delegates are tried until one of them indicates that it has
   * recovered from the exception.
   *
   * @param <Result> The result that is returned by the operation.
   */
  public abstract static class Delegator<Result> extends Callback<Result> {
    public final Set<Callback<Result>> delegates;

    /**
     * A concurrent set lets delegates be added or removed while a notify loop is iterating.
     * Iteration order is unspecified.
     */
    public Delegator() {
      // Create the concurrent hash set of delegates.
      delegates = Collections.newSetFromMap(new ConcurrentHashMap<Callback<Result>, Boolean>());
    }

    /**
     * Adds a delegate to the set of callbacks that will be called for this request.
     *
     * @param delegate The delegate to be added.
     */
    public void addDelegate(Callback<Result> delegate) {
      ErrorUtils.checkArgumentNotNull(delegate, "Must provide delegate callback");
      delegates.add(delegate);
    }

    /**
     * Adds a set of callbacks as delegates.
     *
     * @param delegates The set of delegates to add.
     */
    public void addAllDelegates(Set<Callback<Result>> delegates) {
      ErrorUtils.checkArgumentNotNull(delegates, "Must provide delegate set");
      for (Callback<Result> delegate : delegates) {
        addDelegate(delegate);
      }
    }

    /**
     * Removes a delegate from the set of callbacks.
     *
     * @param delegate The delegate to be removed.
     */
    public void removeDelegate(Callback<Result> delegate) {
      ErrorUtils.checkArgumentNotNull(delegate, "Must provide delegate callback");
      delegates.remove(delegate);
    }

    /**
     * Removes all delegates from the Delegator.  This will return a set with all of the removed
     * callbacks.
     *
     * @return set containing the set of removed Callbacks.
     */
    public Set<Callback<Result>> removeAllDelegates() {
      // Get a new set filled with delegates and clear.
      Set<Callback<Result>> delegatesSet = new HashSet<>(delegates);
      // The copy is taken before clearing so the caller gets back what was removed.
      clearDelegates();

      return delegatesSet;
    }

    /**
     * Clears all callbacks from execution.
     */
    public void clearDelegates() {
      delegates.clear();
    }

    @Override
    public void onOk(Result result) {
      for (Callback<Result> delegate : delegates) {
        delegate.onOk(result);
      }
    }

    @Override
    public void onCancelled() {
      for (Callback<Result> delegate : delegates) {
        delegate.onCancelled();
      }
    }

    @Override
    public void onBeforeCallback() {
      for (Callback<Result> delegate : delegates) {
        delegate.onBeforeCallback();
      }
    }

    @Override
    public void onError(Exception error) {
      for (Callback<Result> delegate : delegates) {
        delegate.onError(error);
      }
    }

    @Override
    public void onRecoverable(Intent recoverIntent) throws Exception {
      // Delegates are tried in set order, and the first that returns without throwing ends the
      // loop. If the set is empty or every delegate throws, the operation falls back to onError.
      for (Callback<Result> delegate : delegates) {
        try {
          delegate.onRecoverable(recoverIntent);
          return; // Only allow one delegate to handle the exception.
        } catch (Exception ignore) {
          // Ignore it as it may still be handled later.
        }
      }
      throw new Exception("Not recovered");
    }
  }

  /**
   * Represents the state of the operation.  This is used to track the progress of the request
   * through the JetstreamOperation.
   */
  public enum State {
    /** Initial state where the execution of the request is unknown.  */
    UNKNOWN,
    /** Completed successfully.  */
    OK,
    /** Failed with some error that cannot be recovered.  */
    ERROR,
    /** Cancellation occurred. */
    CANCELLED,
    /** Request failed but can be recovered. */
    RECOVERABLE;

    /**
     * Formats a name like RECOVERABLE as "Recoverable"; this text is the state label in logs and
     * timing events.
     */
    @Override
    public final String toString() {
      String name = super.toString();
      char firstChar = name.charAt(0);
      String rest = name.substring(1).toLowerCase();
      return new StringBuilder(String.valueOf(rest).length() + 1).append(firstChar)
          .append(rest).toString();
    }
  }

  public Callback<Result> callback;

  public InternalAsyncTask asyncTask;
  public String requestName;
  public long timeStarted;

  /**
   * Class constructor. Requires a callback to notify of execution's results.
   */
  public JetstreamOperation(Callback<Result> callback) {
    // One AsyncTask per operation, and an AsyncTask runs only once, so an operation executes at
    // most once.
    this.asyncTask = new InternalAsyncTask(this);
    this.callback = callback;
  }

  /**
   * Executes the request using AsyncTask.executeOnExecutor.
   */
  public void executeOnThreadPool() {

    // Verify initial operational conditions.
    ErrorUtils.checkArgument(isUiThread(), "The execute() method must be called from the UI thread.");
    ErrorUtils.checkArgument(asyncTask != null, "Cannot execute task after it has been disposed.");
    // Only a task still in PENDING status may start.
    ErrorUtils.checkArgument(!wasTaskAlreadyStarted(), "Cannot execute task more than once.");
    ErrorUtils.checkArgument(!asyncTask.isCancelled(), "Cannot execute task after it's been cancelled.");

    try {
      // Get the request from callback and ensure that it is not null.
      @SuppressWarnings("unchecked")
      AbstractGoogleClientRequest<Result> request = callback.getRequest();
      ErrorUtils.checkState(request != null, "Null parameter cannot be executed");

      // Set up logging information.
      requestName = request.getClass().getCanonicalName();
      // A non-zero timeStarted marks a pending timing; logOperationTime reads it and resets it to
      // 0.
      timeStarted = System.currentTimeMillis();

      Executor executor = DependencyFactory.get().getExecutor();
      asyncTask.executeOnExecutor(executor, request);
    }
    catch (IOException error) {
      // A failure building the request is reported at once on the calling thread. timeStarted is
      // still 0, so no timing is logged.
      handleResult(State.ERROR, null, error);
    }
  }

  /**
   * Cancels the operation and notifies the callback of the cancellation.
   */
  public final void cancel() {
    ErrorUtils.checkArgument(isUiThread(), "The cancel() method must be called from the UI thread.");
    ErrorUtils.checkArgument(asyncTask != null, "Cannot execute task after it has been disposed.");

    // With false, a running request is not interrupted. Because the task is cancelled, AsyncTask
    // skips onPostExecute, so only this call notifies the callback, whether or not the request had
    // already finished.
    asyncTask.cancel(false /* mayInterruptIfRunning */);
    handleResult(State.CANCELLED, null, null);
  }

  /**
   * Releases the task and the callback that the operation is holding on to.  No callback is
   * invoked after this.
   */
  public void dispose() {
    ErrorUtils.checkArgument(isUiThread(), "The dispose() method must be called from the UI thread.");
    // Once both are null, handleResult drops any later result, and execute or cancel fail their
    // checks.
    asyncTask = null;
    callback = null;
  }

  private static boolean isUiThread() {
    return (Looper.myLooper() == Looper.getMainLooper());
  }

  private boolean wasTaskAlreadyStarted() {
    return (asyncTask.getStatus() == AsyncTask.Status.RUNNING) ||
        (asyncTask.getStatus() == AsyncTask.Status.FINISHED);
  }

  /**
   * Runs on the UI thread, either from onPostExecute or from the public methods. Timing is logged
   * even when the callback has been disposed.
   */
  void handleResult(State requestState, Result result, Exception exception) {
    logOperationTime(requestState);
    if (callback == null) {
      return;
    }

    // First, let's call back.
    callback.onBeforeCallback();

    switch (requestState) {
      case RECOVERABLE:
        try {
          // A wrong exception type, or a cause that is not a UserRecoverableAuthException, lands in
          // the catch below and is reported as an error.
          UserRecoverableAuthIOException recoverableException = (UserRecoverableAuthIOException) exception;
          Intent recoverIntent = recoverableException.getCause().getIntent();
          callback.onRecoverable(recoverIntent);
        } catch (Exception ex) {
          // Without a usable intent, or when not recovered, this is treated as an error.
          callback.onError(exception);
        }
        break;

      case OK:
        callback.onOk(result);
        break;

      case ERROR:
        callback.onError(exception);
        break;

      case CANCELLED:
        callback.onCancelled();
        break;

      case UNKNOWN:
      default:
        AppLogger.wtf(TAG, "Unexpected Status: " + requestState.name());
        break;
    }
  }

  private void logOperationTime(State state) {
    // A zero value means either not started or already logged, so each start yields at most one
    // timing event.
    if (timeStarted != 0) {
      long duration = System.currentTimeMillis() - timeStarted;
      AppLogger.warning(TAG, new StringBuilder(55 + String.valueOf(requestName).length() + String.valueOf(state.toString()).length()).append("Asynchronous call for '").append(requestName).append("' (").append(state.toString()).append(") took ").append(duration).append("ms").toString());

      // Send the information to Google Analytics.
      AnalyticsHelper analyticsHelper = AnalyticsHelper.getInstance();
      if (analyticsHelper != null) {
        analyticsHelper.sendTimingEvent("Network Operations", requestName, state.toString(), duration);
      }
    }
    timeStarted = 0;
  }

  /**
   * Performs the background request using an AsyncTask.  If an exception is thrown, this task
   * stores it together with the resulting state.
   */
  @SuppressWarnings("unchecked")
  class InternalAsyncTask extends AsyncTask<AbstractGoogleClientRequest, Void, Object> {

    public InternalAsyncTask(JetstreamOperation operation) {
      this.operation = operation;
    }

    @Override
    protected Object doInBackground(AbstractGoogleClientRequest... params) {
      // Validate parameters.
      ErrorUtils.checkArgument(params.length == 1, "doBackground must have exactly one parameter.");
      AbstractGoogleClientRequest request = ErrorUtils.checkArgumentNotNull(params[0], "The single AbstractGoogleClientRequest must not be null");

      // Ask Jetstream to return default values for all fields of message not specified.
      request.set(HTTP_PARAMETER_OUTPUT_DEFAULTS, true);

      // Add an Accept-Language header for locale info.
      HttpHeaders headers = request.getRequestHeaders();
      Locale currentLocale = Locale.getDefault();
      // The header is added only when the request exposes a header object.
      if (headers != null && currentLocale != null) {
        headers.set(HTTP_HEADER_ACCEPT_LANGUAGE, LocaleFallbackUtil.sanitizeLocaleString(currentLocale));
      }

      // Execute and watch for exceptions.
      Object result = null;
      // Result stays null unless execute returns.
      try {
        result = request.execute();
        requestState = State.OK;
      }
      catch (UserRecoverableAuthIOException recoverableException) {
        // It is caught ahead of the IOException clause, so it always takes the RECOVERABLE path.
        requestState = State.RECOVERABLE;
        exceptionThrown = recoverableException;
      }
      catch (IOException | SecurityException e) {
        AppLogger.error(TAG, new StringBuilder(51 + String.valueOf(request.getClass().getCanonicalName()).length() + String.valueOf(Privacy.redact(request.toString())).length() + String.valueOf(e.getMessage()).length()).append("API Error. Request: ").append(request.getClass().getCanonicalName()).append(", parameters: ").append(Privacy.redact(request.toString())).append(", error message: ").append(e.getMessage()).toString());
        requestState = State.ERROR;
        exceptionThrown = e;
      }

      return result;
    }

    @Override
    protected void onPostExecute(Object result) {
      // Runs on the UI thread with the state and exception recorded by doInBackground.
      operation.handleResult(requestState, (Result) result, exceptionThrown);
    }

    private final JetstreamOperation operation;
    public State requestState;
    public Exception exceptionThrown;

    // The state stays UNKNOWN until the request has been executed.
    {
      // State stays UNKNOWN if the task never runs to completion.
      requestState = State.UNKNOWN;
      exceptionThrown = null;
    }
  }
}
