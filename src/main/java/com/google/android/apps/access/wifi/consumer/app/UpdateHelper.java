package com.google.android.apps.access.wifi.consumer.app;

import android.content.Context;
import android.os.Handler;

import com.google.android.apps.access.wifi.consumer.analytics.AnalyticsHelper;
import com.google.android.apps.access.wifi.consumer.config.Build;
import com.google.android.apps.access.wifi.consumer.config.Config;
import com.google.android.apps.access.wifi.consumer.util.ApplicationConstants;
import com.google.android.apps.access.wifi.consumer.util.ConnectivityManager;
import com.google.android.apps.access.wifi.consumer.util.DependencyFactory;
import com.google.android.apps.access.wifi.consumer.util.Privacy;
import com.google.android.apps.access.wifi.consumer.util.WifiUtilities;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;
import com.google.android.libraries.access.util.ErrorUtils;
import com.google.api.services.accesspoints.v2.AccessPoints;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.AppLogger;
import unnamed.FlowInfo;
import unnamed.Group;
import unnamed.GroupResponse;
import unnamed.GroupStatusRequest;
import unnamed.GroupsServiceMethods;
import unnamed.OperationServiceMethods;
import unnamed.OperationState;
import unnamed.OperationStatusRequest;
import unnamed.OperationStatusResponse;
import unnamed.GrpcResponse;
import unnamed.MethodDescriptor;

/**
 * Base class for sending update requests to the Jetstream API asynchronously.
 */
public abstract class UpdateHelper<RequestT extends GrpcResponse, ResponseT extends GrpcResponse> {
  // Deadline for polling the state of the update operations.
  public static final long OPERATION_DEADLINE_MS = 60 * 1000;

  // Wait 1 seconds between polling operation updates.
  public static final long HALFCOURT_OPERATION_STATUS_DEFAULT_POLL_INTERVAL_MS = 1000;
  /**
   * This is used only after useFastPolling() is called.
   */
  public static final long HALFCOURT_OPERATION_STATUS_FAST_POLL_INTERVAL_MS = 100;

  // Values for the isGroupWifiExpectedToDrop constructor argument.
  public static final boolean WIFI_IS_EXPECTED_TO_DROP = true;
  public static final boolean WIFI_IS_NOT_EXPECTED_TO_DROP = false;

  public final Context context;
  public final Group group;
  public final JetstreamGrpcOperation$Factory grpcFactory;
  public final Callback callback;
  public final boolean isGroupWifiExpectedToDrop;
  public final String groupSsid;

  public final AccessPoints accesspoints;
  public final Handler handler;

  public final ConnectivityManager connectivityManager;
  public JetstreamGrpcOperation<GroupStatusRequest, GroupResponse> checkCloudConnectionOperation;
  public JetstreamGrpcOperation<RequestT, ResponseT> updateRequestOperation;
  public JetstreamGrpcOperation<OperationStatusRequest, OperationStatusResponse> getStatusOperation;

  public Runnable getStatusRunnable;
  public final WifiUtilities wifiUtilities;

  public boolean hasStarted = false;
  public boolean hasRequestBeenQueued = false;
  /**
   * This is read each time a check is posted, so useFastPolling() affects every check posted after
   * it is called.
   */
  public long operationStatusPollInterval = HALFCOURT_OPERATION_STATUS_DEFAULT_POLL_INTERVAL_MS;
  public long operationStartTimeMs;
  public long timeStarted;
  public String requestName;
  public boolean shouldTreatFailuresAsSuccess = false;

  /**
   * Returns the gRPC method descriptor used to send the update request.
   */
  protected abstract MethodDescriptor<RequestT, ResponseT> getMethodDescriptor();

  /**
   * Return {@link RequestT} request.
   *
   * Derived class should override this to return specific request object.
   */
  protected abstract RequestT getUpdateRequest();

  /**
   * Returns initial list of operations from the response for the given {@link ResponseT}.
   *
   * @param response instance of {@link ResponseT}.
   */
  protected abstract List<FlowInfo> getOperationsFromResponse(ResponseT response);

  public abstract static class Callback {
    /**
     * Called if the jetstream request was rejected or if the {@link RequestT} call
     * did not receive a response.
     */
    public abstract void onRequestFailed(Exception e);

    /**
     * Called if the {@link RequestT} runs to completion.
     */
    public abstract void onSuccess();

    /**
     * Called if unable to determine if the update operation is complete.
     */
    public abstract void onGetOperationStateFailed();

    /**
     * Called if group is offline while the update operations are still pending.
     */
    public abstract void onGroupOffline();

    /**
     * Called immediately before onSuccess(), onRequestFailed(), onGroupOffline() or
     * onGetOperationStateFailed() is called.
     */
    public void onBeforeTerminalCallback() {
      /* Not all callers need to override this, so it has a default implementation. */
    }

    /**
     * Called just before related operation is about to be queued to cloud, and after the initial
     * response from server arrives.
     *
     * It is redundant to do any processing here for failures because they will be detected in
     * calls to onRequestFailed.
     *
     * @param operations List of operations received so far. Should be non-empty.
     */
    protected void onOperationStarted(List<FlowInfo> operations) {
      /* Not all callers need to override this, so it has a default implementation. */
    }

    /**
     * Called at the first call of the queue check logic, right before queueing the first operation
     * state check.
     */
    public void onRequestQueued() {
      /* Not all callers need to override this, so it has a default implementation. */
    }
  }

  /**
   * Constructor for groups whose Wi-Fi isn't expected to drop.
   */
  public UpdateHelper(Context context, Group group,
      JetstreamGrpcOperation$Factory grpcFactory, Callback callback) {
    // A null SSID is allowed because this Wi-Fi is not expected to drop.
    this(context, group, grpcFactory, callback,
        /* isGroupWifiExpectedToDrop= */ false, /* groupSsid= */ null);
  }

  /**
   * Constructor.
   *
   * @param isGroupWifiExpectedToDrop should be true if the operation will change the Group's Wi-Fi
   *     therefore the requesting device's connection to the Group will be actively monitored
   * @param groupSsid must not be null when isGroupWifiExpectedToDrop is true
   */
  public UpdateHelper(Context context, Group group,
      JetstreamGrpcOperation$Factory grpcFactory, Callback callback,
      boolean isGroupWifiExpectedToDrop, String groupSsid) {
    this.context = ErrorUtils.checkArgumentNotNull(context, "Must provide context");
    this.group = ErrorUtils.checkArgumentNotNull(group, "Must provide group");
    // This is not null-checked, unlike the other arguments.
    this.grpcFactory  = grpcFactory;  // Subclass must provide this.
    this.callback = ErrorUtils.checkArgumentNotNull(callback, "Must provide callback");
    this.isGroupWifiExpectedToDrop = isGroupWifiExpectedToDrop;
    this.groupSsid = groupSsid;

    accesspoints = DependencyFactory.get().createAccesspointsService(context);
    connectivityManager = DependencyFactory.get().getConnectivityManager(context, group.getId());
    WifiUtilities utilities = DependencyFactory.get().createWifiUtilities(context);
    // This is null on devices without Wi-Fi.
    wifiUtilities = utilities.hasWifi() ? utilities : null;

    handler = new Handler();

    // The groupSsid requirement is enforced only in debug builds.
    if (Config.build == Build.DEBUG && isGroupWifiExpectedToDrop) {
      ErrorUtils.checkArgumentNotNull(groupSsid, "Must provide groupSsid when group expected to drop");
    }
  }

  public void executeOnThreadPool() {
    // A helper runs once: a second call fails this check, so callers must create a new helper for
    // each update.
    ErrorUtils.checkArgument(!hasStarted, "Cannot execute operation more than once.");
    hasStarted = true;

    timeStarted = System.currentTimeMillis();

    if (isGroupWifiExpectedToDrop) {
      // When the Group's Wi-Fi is expected to drop and this device is still on it, the cloud is
      // pinged first. If the cloud answers, the update goes out with failures treated as success.
      // If this device is not local, the Wi-Fi bounce cannot cut it off, so the request is sent
      // directly.
      connectivityManager.fetchLocalConnectionStatus(context, group, connected -> {
        if (connected) {
          checkConnectionToCloud();
        } else {
          AppLogger.debug(null, "Group Wi-Fi expected to bounce - should not affect this operation since remote");
          // Should not affect this operation since we are now remote.
          sendUpdateRequest();
        }
      });
      return;
    }
    sendUpdateRequest();
  }

  private void checkConnectionToCloud() {
    // Initiate get group request to check the connection to cloud
    checkCloudConnectionOperation = grpcFactory.create(
        GroupsServiceMethods.getGetGroupMethod(),
        GroupStatusRequest.newBuilder().setGroupId(group.getId()).build(),
        new JetstreamGrpcOperation$Callback<GroupResponse>() {
          @Override
          public void onOk(GroupResponse response) {
            // If we have the connection to cloud, treat failue as success.
            AppLogger.debug(null, "Successfully pinged the cloud. Update failures will be treated as success");
            // This must be set before sendUpdateRequest(), because the update's onError and the
            // status poll's onError both read it.
            shouldTreatFailuresAsSuccess = true;
            sendUpdateRequest();
          }

          @Override
          public void onError(Exception e) {
            AppLogger.debug(null, "Failed to ping the cloud");
            handleRequestFailed(e);
          }
        });

    AppLogger.debug(null, "Send GetGroup request to check connection to cloud");
    checkCloudConnectionOperation.executeOnThreadPool();
  }

  final void sendUpdateRequest() {
    // getUpdateRequest() is called twice, here and for the sent request, so subclasses should
    // build equivalent requests each time.
    requestName = getUpdateRequest().getClass().getCanonicalName();
    // Initiate update setting request
    updateRequestOperation = grpcFactory.create(
        getMethodDescriptor(),
        getUpdateRequest(),
        new JetstreamGrpcOperation$Callback<ResponseT> () {
          /**
           * Clears the pending update request operation.
           */
          @Override
          public void onBeforeCallback() {
            // Clearing this before the result is delivered means cancel() will not try to cancel
            // an operation that has already finished.
            updateRequestOperation = null;
          }

          public void onOk(ResponseT result) {
            operationStartTimeMs = System.currentTimeMillis();

            // This is copied into a mutable list because processOperations removes entries and
            // replaces the head.
            List<FlowInfo> operations = new ArrayList<>(
                getOperationsFromResponse(result));

            // getOperationsFromResponse must return at least one operation; get(0) throws on an
            // empty list.
            AppLogger.debug(null, "%s received: [%s]/[%s]",
                result.getClass().getSimpleName(),
                Privacy.redact(operations.get(0).getName()),
                operations.get(0).getState());
            callback.onOperationStarted(operations);

            processOperations(operations);
          }

          public void onError(Exception e) {
            if (shouldTreatFailuresAsSuccess) {
              AppLogger.debug(null, "Treating update failure as a success");
              handleUpdateComplete();
              return;
            }

            handleRequestFailed(e);
          }
        });

    AppLogger.debug(null, "Send update request");
    updateRequestOperation.executeOnThreadPool();
  }

  /**
   * Continue posting operation state checks, if not already done, until the list of
   * operations is reduced to empty indicating success, or an unexpected state indicating
   * error is received.
   *
   * @param operations list of operations to continue polling.
   */
  protected void processOperations(List<FlowInfo> operations) {
    // Remove completed entries.
    for (Iterator<FlowInfo> i = operations.iterator(); i.hasNext(); ) {
      // Completed entries are dropped. The first state that is neither completed nor in progress
      // fails the whole update at once, and later entries are not examined.
      OperationState t = i.next().getState();
      if (ApplicationConstants.halfcourtOperationCompleted(t)) {
        i.remove();
      } else if (!ApplicationConstants.halfcourtOperationInProgress(t)) {
        handleRequestFailed(new Exception("Update operation state indicates failure"));
        return;
      }
    }

    // If there are no further operations to check then set state and return success.
    if (operations.isEmpty()) {
      handleUpdateComplete();
      return;
    } else if (!connectivityManager.isGroupOnline(group)) {
      handleUpdateQueuedWhileOffline();
      return;
    }

    queueCheckOperationStateRequest(operations);
  }

  /**
   * Posts a command to be run after operationStatusPollInterval ms delay for a cloud check for
   * operation state. Result values are then passed back to {@link #processOperations}.
   */
  private void queueCheckOperationStateRequest(List<FlowInfo> operations) {
    // This cannot fail from processOperations, which returns early on an empty list.
    ErrorUtils.checkArgument(!operations.isEmpty(), "Empty operation list.");
    // onRequestQueued fires at most once per helper, on the first posted check.
    if (!hasRequestBeenQueued) {
      hasRequestBeenQueued = true;
      // Tell the caller that the first operation check has been queued.
      callback.onRequestQueued();
    }

    // The deadline counts from when the update response arrived, not from timeStarted. It is
    // checked only before posting, so the last check can be posted just before 60,000 ms and still
    // run one interval later (for example, at 60,900 ms with the 1000 ms default).
    if (System.currentTimeMillis() > operationStartTimeMs + OPERATION_DEADLINE_MS) {
      handleCheckOperationStateFailed(new Exception("Polling deadline exceeded"));
      return;
    }

    getStatusRunnable = new Runnable() {
      @Override
      public void run() {
        // The runnable has left the queue once it runs, so cancel() should now stop
        // getStatusOperation instead.
        getStatusRunnable = null;
        // Only the head operation is polled. Once it completes, processOperations removes it and
        // the next entry becomes the head.
        final FlowInfo operation = operations.get(0);
        // Initiate get operation status request to get the status of the setting with
        // delay of operationStatusPollInterval.
        getStatusOperation = grpcFactory.create(
            OperationServiceMethods.getGetOperationStateMethod(),
            OperationStatusRequest.newBuilder().setName(operation.getName()).build(),
            new JetstreamGrpcOperation$Callback<OperationStatusResponse>() {
              public void onOk(OperationStatusResponse response) {
                FlowInfo newOperation = FlowInfo.newBuilder()
                    .setName(operation.getName())
                    .setState(response.getState())
                    .build();
                AppLogger.debug(null, "UpdateOperation status: [%s]/[%s]",
                    Privacy.redact(newOperation.getName()),
                    newOperation.getState());

                // Replacing the head with its fresh state lets processOperations drop it if it has
                // completed, or fail the whole update on an unexpected state.
                operations.set(0, newOperation);
                processOperations(operations);
              }

              public void onError(Exception e) {
                if (shouldTreatFailuresAsSuccess) {
                  AppLogger.debug(null, "Treating get operation state failure as a success");
                  handleUpdateComplete();
                  return;
                }

                handleCheckOperationStateFailed(e);
              }
          }
        );
        getStatusOperation.executeOnThreadPool();
      }
    };
    // The Handler was created in the constructor with no Looper argument, so the constructor must
    // run on a Looper thread, and this runnable runs there.
    handler.postDelayed(getStatusRunnable, operationStatusPollInterval);
  }

  public void useFastPolling() {
    operationStatusPollInterval = HALFCOURT_OPERATION_STATUS_FAST_POLL_INTERVAL_MS;
  }

  /**
   * No callback is invoked on cancel. The timing is logged only if the run started and no terminal
   * result was logged yet.
   */
  public void cancel() {
    logUpdateTime("Cancelled");

    if (this.checkCloudConnectionOperation != null) {
      AppLogger.debug(null, "Cancel update while checking connection to cloud");
      this.checkCloudConnectionOperation.cancel();
      this.checkCloudConnectionOperation = null;
    }

    if (this.updateRequestOperation != null) {
      AppLogger.debug(null, "Cancel update while updating setting");
      this.updateRequestOperation.cancel();
      this.updateRequestOperation = null;
    }

    if (this.getStatusOperation != null) {
      AppLogger.debug(null, "Cancel update while getting operation state");
      this.getStatusOperation.cancel();
      this.getStatusOperation = null;
    }

   if (this.getStatusRunnable != null) {
     AppLogger.debug(null, "Cancel update with a queued get operation state command");
     this.handler.removeCallbacks(this.getStatusRunnable);
     this.getStatusRunnable = null;
   }
  }

  private void logUpdateTime(String result) {
    // A zero value means the run never started or its timing was already logged, so each run
    // reports at most one timing event.
    if (this.timeStarted != 0) {
      long now = System.currentTimeMillis();
      long totalRequestTime = now - this.timeStarted;
      AppLogger.info(null,
          "Asynchronous update for '" + this.requestName + "' (" + result + ") took "
              + totalRequestTime + "ms");

      // When no analytics instance exists, the event is skipped.
      AnalyticsHelper analytics = AnalyticsHelper.getInstance();
      if (analytics != null) {
        analytics.sendTimingEvent("Update Operations", this.requestName, result, totalRequestTime);
      }

      this.timeStarted = 0;
    }
  }

  /**
   * Handles the update operation completing.
   */
  protected void handleUpdateComplete() {
    logUpdateTime("Ok");

    // Every terminal callback is preceded by onBeforeTerminalCallback.
    callback.onBeforeTerminalCallback();
    callback.onSuccess();
  }

  /**
   * Handles the update operation being queued while group is offline.
   */
  private void handleUpdateQueuedWhileOffline() {
    logUpdateTime("Offline");

    callback.onBeforeTerminalCallback();
    callback.onGroupOffline();
  }

  /**
   * Helper for handling when the onRequestFailed call.
   *
   * @param e The exception object that represents the error that triggered the failure.
   */
  final void handleRequestFailed(Exception e) {
    logUpdateTime("Failed");

    callback.onBeforeTerminalCallback();
    callback.onRequestFailed(e);
  }

  /**
   * Handles the update operation failing because the GetOperationState request failed.
   *
   * @param e The exception object that represents the error that triggered the failure.
   */
  protected void handleCheckOperationStateFailed(Exception e) {
    logUpdateTime("UpdateStateFailed");

    callback.onBeforeTerminalCallback();
    callback.onGetOperationStateFailed();
  }
}
