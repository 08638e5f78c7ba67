package com.google.android.apps.access.wifi.consumer.app.familywifi.util;

import static com.google.android.libraries.access.util.ErrorUtils.checkArgumentNotNull;

import android.content.Context;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.UpdateSettingsHelper;
import com.google.android.apps.access.wifi.consumer.app.UpdateSettingsHelper$Callback;
import com.google.android.apps.access.wifi.consumer.util.DependencyFactory;
import com.google.android.apps.access.wifi.consumer.util.GroupListManager;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.AppLogger;
import unnamed.TimestampFactory;
import unnamed.FamilyHubServiceMethods;
import unnamed.UpdateBlockingRequest;
import unnamed.UpdateBlockingResponse;
import unnamed.Group;
import unnamed.FlowInfo;
import unnamed.MethodDescriptor;

/**
 * Creates group station pause update operations as requested by callers.
 */
public class UpdateStationBlockingHelper {

  public final Context context;
  public final GroupListManager groupListManager;
  public final JetstreamGrpcOperation$Factory grpcFactory;

  public ArrayList<Operation> operations = new ArrayList<>();
  public Callback callback;

  /**
   * Values for the isStation argument: true selects station IDs and false selects station set IDs.
   */
  public static final boolean STATIONS = true;
  public static final boolean SETS = false;

  public static final boolean SUCCESS = true;
  public static final boolean FAILURE = false;

  public UpdateStationBlockingHelper(Context context, GroupListManager groupListManager, Callback callback) {
    // Only the application context is kept, so the helper does not hold the caller's activity
    // alive.
    this.context = checkArgumentNotNull(context, "Context required").getApplicationContext();
    this.groupListManager = checkArgumentNotNull(groupListManager, "GroupListManager required");
    this.grpcFactory = DependencyFactory.get().getGrpcFactory();
    setCallback(callback);
  }

  /**
   * Sets the state change callback.
   */
  public void setCallback(Callback callback) {
    this.callback = checkArgumentNotNull(callback, "Callback required");
  }

  /**
   * Cancels all outstanding requests.
   */
  public void stop() {
    for (Operation operation : operations) {
      operation.cancel();
    }
    operations.clear();
  }

  /**
   * Returns the IDs of all stations or station sets being updated.
   */
  public Set<String> getItemsBeingUpdated(boolean forStations) {
    final Set<String> itemsUpdating = new HashSet<>();

    for (final Operation op : operations) {
      if (op.isStation == forStations) {
        itemsUpdating.addAll(op.ids);
      }
    }

    return itemsUpdating;
  }

  /**
   * Returns {@code true} if there are any update operations currently being performed.
   */
  public boolean hasUpdatesInProgress() {
    return !operations.isEmpty();
  }

  /**
   * Updates the paused state of the provided station or station set in the provided group.
   */
  public void updateStationBlocking(Group group, boolean isStation, String id, boolean pause) {
    // Passes 0 as the end time, which the request still sends as an end timestamp.
    updateStationBlocking(group, isStation, id, pause, 0);
  }

  /**
   * Pauses the provided station or station set in the provided group until the given end time.
   */
  public void updateStationBlocking(Group group, boolean isStation, String id, long endTimestampMs) {
    updateStationBlocking(group, isStation, id, STATIONS, endTimestampMs);
  }

  /**
   * Updates the paused state of the provided stations or station sets in the provided group.
   */
  public void updateStationBlocking(Group group, boolean isStation, List<String> ids, boolean pause) {
    updateStationBlocking(group, isStation, ids, pause, 0);
  }

  /**
   * Updates the paused state of the provided stations or station sets in the provided group,
   * with the given end time.
   */
  public void updateStationBlocking(Group group, boolean isStation, List<String> ids, boolean pause, long endTimestampMs) {
    // Null or empty input is logged and ignored, and the callback is not called.
    if (ids == null || ids.isEmpty()) {
      AppLogger.warning(null, "No station or station sets to pause.");
      return;
    }

    // See if there is an operation currently running.  If so, cancel and
    // replace it.
    Operation tempOp = removeOperation(isStation, ids);
    if (tempOp != null) {
      tempOp.cancel();
    }

    final Operation operation = new Operation(
            isStation, ids, pause, endTimestampMs, context, group, grpcFactory, new UpdateSettingsHelper$Callback() {
      @Override
      public void onBeforeTerminalCallback() {
        // Remove this operation from the ops list before the terminal callback runs.
        removeOperation(isStation, ids);
      }

      @Override
      public void onSuccess() {
        callback.onCompleted(SUCCESS, R.string.message_settings_update_success);
      }

      @Override
      public void onSuccessGroupRefreshFailed() {
        callback.onCompleted(SUCCESS, R.string.message_settings_update_success);
      }

      @Override
      public void onGroupOffline() {
        callback.onCompleted(FAILURE, R.string.message_settings_update_device_offline);
      }

      @Override
      public void onRequestFailed(Exception exception) {
        callback.onCompleted(FAILURE, R.string.message_settings_update_error);
      }

      @Override
      public void onGetOperationStateFailed() {
        callback.onCompleted(FAILURE, R.string.message_settings_update_polling_error);
      }
    }, groupListManager);

    // Added before it starts, so onBeforeTerminalCallback can find and remove it even if it
    // finishes quickly.
    operations.add(operation);
    operation.executeOnThreadPool();
  }

  /**
   * Updates the paused state of the provided station or station set in the provided group,
   * with the given end time.
   */
  private void updateStationBlocking(
      Group group, boolean isStation, String id, boolean pause, long endTimestampMs) {

    updateStationBlocking(group, isStation, Collections.singletonList(id), pause, endTimestampMs);
  }

  /**
   * Removes the operation for the given type and IDs from the list of ongoing operations and
   * returns it, or {@code null} if there is no such operation.
   */
  final Operation removeOperation(boolean isStation, List<String> ids) {
    for (Operation operation : operations) {
      // Matches when both ID lists hold the same elements, ignoring order. For example, [a, b]
      // matches [b, a]. Removing inside the loop is safe only because the method returns at once.
      if (operation.isStation == isStation && operation.ids.containsAll(ids) && ids.containsAll(operation.ids)) {
        operations.remove(operation);
        return operation;
      }
    }
    return null;
  }

  /**
   * Callback notified when a station blocking update completes.
   */
  public interface Callback {
    public void onCompleted(boolean success, int messageId);
  }

  /**
   * Update operation that sets the blocking state of stations or station sets.
   */
  static class Operation extends
      UpdateSettingsHelper<UpdateBlockingRequest, UpdateBlockingResponse> {
    public final boolean isStation;
    public final List<String> ids;
    public final boolean isBlocked;
    public final long endTimestampMs;

    /**
     * ids is stored as given, so callers must not change the list afterwards, or later matching in
     * removeOperation changes too.
     */
    Operation(boolean isStation, List<String> ids, boolean isBlocked, long endTimestampMs,
        Context context, Group group, JetstreamGrpcOperation$Factory grpcFactory,
        UpdateSettingsHelper$Callback callback, GroupListManager groupListManager) {
      super(context, group, grpcFactory, callback, groupListManager);
      this.isStation = isStation;
      this.ids = ids;
      this.isBlocked = isBlocked;
      this.endTimestampMs = endTimestampMs;
    }

    @Override
    protected UpdateBlockingRequest getUpdateRequest() {
      final UpdateBlockingRequest.Builder builder =
          UpdateBlockingRequest.newBuilder()
              .setGroupId(group.getId())
              .setBlocked(isBlocked)
              .setEndTimestamp(TimestampFactory.fromMillis(endTimestampMs));
      // The IDs go into exactly one of the two request fields, chosen by isStation.
      if (isStation) {
          builder.addAllStationIds(ids);
      } else {
          builder.addAllStationSetIds(ids);
      }
      return builder.build();
    }

    @Override
    protected List<FlowInfo> getOperationsFromResponse(UpdateBlockingResponse pauseResponse) {
      // The response carries a single operation, which is wrapped as a one-element list.
      return ImmutableList.of(pauseResponse.getOperation());
    }

    @Override
    protected MethodDescriptor<UpdateBlockingRequest, UpdateBlockingResponse> getMethodDescriptor() {
      return FamilyHubServiceMethods.updateStationBlocking();
    }
  }
}
