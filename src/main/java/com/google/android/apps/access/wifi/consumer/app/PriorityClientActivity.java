/*
 * Screen where the user picks which connected client in a group is prioritized and until when,
 * then saves or clears that choice with a remote request. onCreateDelegate builds the usage and
 * station helpers, reads the optional "stationId" extra and subscribes to group refreshes.
 * onResumeDelegate registers for station callbacks and calls updateView. updateView either binds
 * the adapter at once or shows a progress dialog and fetches stations, which later arrive in
 * onListStationsSuccess or onListStationsError. Save runs saveClientPrioritization, which starts
 * either an update or a delete through an UpdateSettingsHelper subclass. That helper's callbacks
 * clear the pending field, dismiss the dialog and show a toast, and most of them finish the
 * screen.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.analytics.AnalyticsHelper;
import com.google.android.apps.access.wifi.consumer.feedback.FeedbackHelper;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.ProgressDialogFragment;
import com.google.common.collect.ImmutableList;

import java.util.List;

import unnamed.AppLogger;
import unnamed.ConnectionConfig;
import unnamed.ConnectionRequest;
import unnamed.DeletePrioritizedStationRequest;
import unnamed.DeletePrioritizedStationResponse;
import unnamed.FlowInfo;
import unnamed.Group;
import unnamed.MethodDescriptor;
import unnamed.NetworkSettingsServiceMethods;
import unnamed.TimestampFactory;
import unnamed.UpdatePrioritizedStationResponse;

/**
 * The {@link PriorityClientActivity} presents the client priority picker that allows users to
 * select the prioritized client and priority time for a group.
 */
public class PriorityClientActivity extends JetstreamActionBarActivity implements
    PriorityClientAdapter.Callback, StationsRetrievalHelper.Callback,
    ProgressDialogFragment.Callback {

  public UsageManager usageManager;
  public AnalyticsHelper analyticsHelper;
  public StationsRetrievalHelper stationsRetrievalHelper;
  public PriorityClientAdapter adapter;
  /**
   * Non-null only while an update request is pending. It is cleared in onBeforeTerminalCallback or
   * when onPauseDelegate cancels it.
   */
  public UpdateSettingsHelper<ConnectionRequest, UpdatePrioritizedStationResponse> updatePriorityHelper;
  /**
   * Same lifecycle as updatePriorityHelper, but for the request that removes the prioritization.
   */
  public UpdateSettingsHelper<DeletePrioritizedStationRequest, DeletePrioritizedStationResponse> deletePriorityOperation;

  /**
   * Client to preselect in the adapter. It is null when the intent has no extras or no "stationId"
   * entry.
   */
  public String selectedStationId;

  @Override
  protected void onCreateDelegate(Bundle savedInstanceState) {
    setEditToolbarStatusBarColor();

    analyticsHelper = application.getAnalyticsHelper();
    usageManager = application.getUsageManager(groupId);
    stationsRetrievalHelper = new StationsRetrievalHelper(groupId, usageManager);

    setContentView(R.layout.activity_priority_client);
    setToolbarWithCloseButton(R.id.toolbar_in_dialog);
    Bundle bundle = getIntent().getExtras();
    selectedStationId = bundle == null ? null : bundle.getString("stationId");
    // A change to the prioritized station redraws the list, and any online-state change refreshes
    // the offline info bar.
    enableBackgroundRefreshes(true, true, true, new GroupRefreshCallback() {
      @Override
      public void onPriorityStationChanged(Group newGroup) {
        updateView();
      }

      @Override
      public void onAnyOnlineStateChange(boolean oldGroup, boolean newGroup) {
        updateInfoBarWithOfflineStatus();
      }
    });
  }

  @Override
  protected boolean automaticallyIncludeHelpAndFeedbackMenu() {
    return false;
  }

  @Override
  protected void onResumeDelegate() {
    // Registered before updateView, because updateView may call getStationList and its result is
    // delivered through this callback.
    stationsRetrievalHelper.registerCallback(this);
    updateView();
  }

  @Override
  protected void onPauseDelegate() {
    // Stops station retrieval, drops any progress dialog, and cancels and nulls both pending
    // requests. After a pause, neither field refers to a request that is still in flight.
    stationsRetrievalHelper.stop();
    ProgressDialogFragment.dismissDialog(getSupportFragmentManager());
    if (updatePriorityHelper != null) {
      updatePriorityHelper.cancel();
      updatePriorityHelper = null;
    }
    if (deletePriorityOperation != null) {
      deletePriorityOperation.cancel();
      deletePriorityOperation = null;
    }
  }

  /** Refresh the screen. */
  final void updateView() {
    List<UsageManager$ClientUsageData> clientUsageDataList =
        usageManager.getConnectedClientUsageDataList();
    // A null list means usage data is not loaded yet, so a station fetch is started. An empty list
    // still goes straight to updateAdapter and shows an empty picker.
    if (clientUsageDataList != null) {
      updateAdapter();
    } else {
      ProgressDialogFragment.showDialog(getSupportFragmentManager(),
          R.string.message_priority_client_loading_clients);
      stationsRetrievalHelper.getStationList();
    }
  }

  /**
   * Create the adapter using the present local group and device list and bind it to the
   * {@link RecyclerView}. The list is scrolled to the selected item, if there is one.
   */
  private void updateAdapter() {
    // The current prioritized station and its end time are read from the group. They are passed to
    // the adapter so it can mark the active prioritization.
    ConnectionConfig connectionConfig = GroupHelper.extractPrioritizedStation(group);
    String prioritizedStation = GroupHelper.extractStationId(connectionConfig);
    long priorityEndTimestamp = GroupHelper.extractPrioritizationEndTime(connectionConfig);
    List<UsageManager$ClientUsageData> clientUsageDataList =
        usageManager.getConnectedClientUsageDataList(prioritizedStation);
    // The size is only logged, and a null list counts as 0.
    int size = clientUsageDataList == null ? 0 : clientUsageDataList.size();
    AppLogger.info(null, "Updating adapter with client count: " + size);
    // A new adapter is built on every call, so any selection held by the previous adapter is
    // dropped. The initial selection again comes from selectedStationId.
    adapter = new PriorityClientAdapter(this, this, clientUsageDataList,
        prioritizedStation, priorityEndTimestamp, selectedStationId);
    RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view_priority_client);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.setAdapter(adapter);

    // Bring the selected item into view.
    if (adapter.getSelectedPosition() != RecyclerView.NO_POSITION) {
      recyclerView.smoothScrollToPosition(adapter.getSelectedPosition());
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    super.onCreateOptionsMenu(menu);
    getMenuInflater().inflate(R.menu.dialog, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Home closes the screen without saving. Save either sends a request or finishes at once when
    // nothing changed.
    switch (item.getItemId()) {
      case android.R.id.home:
        finish();
        return true;
      case R.id.action_save:
        saveClientPrioritization();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  // PriorityClientAdapter.Callback

  @Override
  public void onLearnMoreClicked() {
    FeedbackHelper helper = new FeedbackHelper();
    helper.startHelpAndFeedback(this, application.getSelectedAccount(), group,
        "6246483");
  }

  // ProgressDialogFragment.Callback

  @Override
  public void onProgressDialogCancelled() {
    // The progress dialog is used both while loading clients and while saving, so cancelling it in
    // either phase closes the screen.
    finish();
  }

  /**
   * Saves the selected client and priority time, or ends the prioritization when no client is
   * selected.
   */
  private void saveClientPrioritization() {
    // Unchanged state finishes without any request. A changed state with no selected client ends
    // the prioritization, and otherwise the chosen client and end time are sent.
    if (adapter.hasClientPrioritizationChanged()) {
      String shmac = adapter.getSelectedClient();
      long endTimestamp = adapter.getSelectedEndTime();
      if (shmac != null) {
        updateClientPrioritization(shmac, endTimestamp, adapter.isNewClientSelected());
      } else {
        endClientPrioritization();
      }
    } else {
      AppLogger.debug(null, "No change in client prioritization");
      finish();
    }
  }

  /**
   * Updates the client prioritization.
   */
  private void updateClientPrioritization(final String shmac, final long endTimestamp,
      boolean isNewClient) {

    // Every outcome first passes through onBeforeTerminalCallback, which clears the pending field
    // and closes the progress dialog. onSuccessGroupRefreshFailed passes on the values that were
    // sent so the cached group can be patched locally.
    UpdateSettingsHelper$Callback callback = new UpdateSettingsHelper$Callback() {
      @Override
      public void onBeforeTerminalCallback() {
        updatePriorityHelper = null;
        ProgressDialogFragment.dismissDialog(getSupportFragmentManager());
      }

      @Override
      public void onSuccess() {
        handleUpdateSuccess();
      }

      @Override
      public void onSuccessGroupRefreshFailed() {
        handleUpdateSuccessGroupRefreshFailed(shmac, endTimestamp);
      }

      @Override
      public void onGroupOffline() {
        handleUpdateWhileDeviceOffline();
      }

      @Override
      public void onRequestFailed(Exception e) {
        handleUpdateError();
      }

      @Override
      public void onGetOperationStateFailed() {
        handleUpdateQueued();
      }
    };

    // The anonymous subclass supplies three things: the request to send, the RPC method to call,
    // and how to pull the operation list from the response. The request holds the group id plus a
    // ConnectionConfig with the station id and the end time converted from milliseconds.
    updatePriorityHelper = new UpdateSettingsHelper<ConnectionRequest, UpdatePrioritizedStationResponse>(
        getApplicationContext(), group, grpcOperationFactory, callback, groupListManager) {

      @Override
      protected ConnectionRequest getUpdateRequest() {
        return ConnectionRequest.newBuilder().setGroupId(PriorityClientActivity.this.groupId)
            .setPrioritizedStation(ConnectionConfig.newBuilder()
                .setStationId(shmac)
                .setPrioritizationEndTime(TimestampFactory.fromMillis(endTimestamp)))
            .build();
      }

      @Override
      protected List<FlowInfo> getOperationsFromResponse(UpdatePrioritizedStationResponse response) {
        // The response carries one FlowInfo, which is wrapped in a one-element immutable list.
        return ImmutableList.of(response.getInfo());
      }

      @Override
      protected MethodDescriptor<ConnectionRequest, UpdatePrioritizedStationResponse> getMethodDescriptor() {
        return NetworkSettingsServiceMethods.getUpdatePrioritizedStationMethod();
      }
    };

    // The action text depends on whether a different client was chosen. The label is the selected
    // duration as text, for example 60 becomes "60".
    analyticsHelper.sendEvent("Device Prioritization",
        isNewClient ? "Start prioritization" : "Change prioritization time",
        Integer.toString(adapter.getSelectedDuration()));
    AppLogger.info(null, "Update client prioritization");
    // The dialog is shown before the request starts. It stays up until onBeforeTerminalCallback or
    // onPauseDelegate dismisses it.
    ProgressDialogFragment.showDialog(getSupportFragmentManager(),
        R.string.message_saving_priority_client);
    updatePriorityHelper.executeOnThreadPool();
  }

  /**
   * Ends a prioritization.
   */
  private void endClientPrioritization() {

    // Mirrors the update callback, but clears deletePriorityOperation instead of
    // updatePriorityHelper.
    UpdateSettingsHelper$Callback callback = new UpdateSettingsHelper$Callback() {
      @Override
      public void onBeforeTerminalCallback() {
        deletePriorityOperation = null;
        ProgressDialogFragment.dismissDialog(getSupportFragmentManager());
      }

      @Override
      public void onSuccess() {
        handleUpdateSuccess();
      }

      @Override
      public void onSuccessGroupRefreshFailed() {
        // The unset station id and end time 0 clear the prioritization in the cached group.
        handleUpdateSuccessGroupRefreshFailed("", 0L);
      }

      @Override
      public void onGroupOffline() {
        handleUpdateWhileDeviceOffline();
      }

      @Override
      public void onRequestFailed(Exception e) {
        handleUpdateError();
      }

      @Override
      public void onGetOperationStateFailed() {
        handleUpdateQueued();
      }
    };

    deletePriorityOperation = new UpdateSettingsHelper<DeletePrioritizedStationRequest,
        DeletePrioritizedStationResponse>(
        getApplicationContext(), group, grpcOperationFactory, callback, groupListManager) {

      @Override
      protected DeletePrioritizedStationRequest getUpdateRequest() {
        // Removing the prioritization needs only the group id, with no station or end time.
        return DeletePrioritizedStationRequest.newBuilder()
            .setGroupId(PriorityClientActivity.this.groupId).build();
      }

      @Override
      protected List<FlowInfo> getOperationsFromResponse(DeletePrioritizedStationResponse response) {
        // The delete response exposes its single FlowInfo through getOperation rather than
        // getInfo.
        return ImmutableList.of(response.getOperation());
      }

      @Override
      protected MethodDescriptor<DeletePrioritizedStationRequest, DeletePrioritizedStationResponse>
      getMethodDescriptor() {
        return NetworkSettingsServiceMethods.getDeletePrioritizedStationMethod();
      }
    };

    // No label is sent, because ending the prioritization has no duration.
    analyticsHelper.sendEvent("Device Prioritization", "End prioritization", null);
    AppLogger.info(null, "End client prioritization");
    ProgressDialogFragment.showDialog(getSupportFragmentManager(),
        R.string.message_saving_priority_client);
    deletePriorityOperation.executeOnThreadPool();
  }

  /**
   * Used only when the server accepted the change but the group could not be fetched again. It
   * builds a ConnectionConfig from the given values, puts it into the local group, and stores the
   * result in groupListManager under groupId.
   */
  private void updateCache(String shmac, long endTimestamp) {
    ConnectionConfig newConfig = ConnectionConfig.newBuilder().setStationId(shmac)
        .setPrioritizationEndTime(TimestampFactory.fromMillis(endTimestamp)).build();
    group = GroupHelper.updatePrioritizedStation(group, newConfig);
    groupListManager.updateGroupInGroupList(groupId, group);
  }

  /** Callback when the request for update settings results in success. */
  final void handleUpdateSuccess() {
    Toast.makeText(getApplicationContext(),
        getString(R.string.message_priority_client_update_success),
        Toast.LENGTH_SHORT).show();
    finish();
  }

  /**
   * Callback when the request for setting the config results in success, but syncing the local
   * group copy with the server failed.
   */
  final void handleUpdateSuccessGroupRefreshFailed(String shmac, long endTimestamp) {
    Toast.makeText(getApplicationContext(),
        getString(R.string.message_priority_client_update_success),
        Toast.LENGTH_SHORT).show();
    // The local cache is patched before finishing, so the group held by groupListManager carries
    // the values that were sent.
    updateCache(shmac, endTimestamp);
    finish();
  }

  /** Callback when the request for updating the settings results in failure. */
  final void handleUpdateError() {
    // Unlike the other outcomes, this one keeps the screen open, so the user's selection stays and
    // Save can be pressed again.
    Toast.makeText(getApplicationContext(),
        getString(R.string.message_priority_client_update_error),
        Toast.LENGTH_LONG).show();
  }

  /**
   * Callback when the state of the update operation could not be retrieved.
   */
  final void handleUpdateQueued() {
    // The change may still take effect even though its state could not be read, so the screen
    // closes with a long notice instead of staying open.
    Toast.makeText(getApplicationContext(),
        getString(R.string.message_priority_client_update_polling_error),
        Toast.LENGTH_LONG).show();
    finish();
  }

  /**
   * Callback when the group is reported as offline during the update.
   */
  final void handleUpdateWhileDeviceOffline() {
    Toast.makeText(getApplicationContext(),
        getString(R.string.message_priority_client_update_device_offline),
        Toast.LENGTH_LONG).show();
    finish();
  }

  // StationsRetrievalHelper.Callback

  @Override
  public void onListStationsSuccess() {
    // Dismisses the loading dialog shown by updateView, then builds the adapter from the fetched
    // stations.
    ProgressDialogFragment.dismissDialog(getSupportFragmentManager());
    updateAdapter();
  }

  @Override
  public void onListStationsError(Exception e) {
    // The picker cannot work without a client list, so a fetch error closes the screen after a
    // short toast.
    ProgressDialogFragment.dismissDialog(getSupportFragmentManager());
    Toast.makeText(getApplicationContext(),
        getString(R.string.message_priority_client_loading_clients_failed),
        Toast.LENGTH_SHORT).show();
    finish();
  }
}
