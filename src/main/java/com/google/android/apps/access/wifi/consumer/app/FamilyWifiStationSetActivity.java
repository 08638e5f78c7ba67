/*
 * Shows one station set from the current group, with its member stations' usage and blocking
 * state. From here the user can block, edit, open or delete the set. onCreateDelegate reads the
 * station set ID and builds the helpers, and onResumeDelegate requests historical usage until it
 * has loaded once. refreshUi redraws from the group and usage data on resume, when usage arrives
 * and after each blocking update. Deletion runs as confirmation dialog, then server delete, then
 * group list refresh, and then the activity finishes. onPauseDelegate stops the helpers and drops
 * any pending delete or refresh.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.apps.access.wifi.consumer.R$id;
import com.google.android.apps.access.wifi.consumer.R$layout;
import com.google.android.apps.access.wifi.consumer.R$menu;
import com.google.android.apps.access.wifi.consumer.R$string;
import com.google.android.apps.access.wifi.consumer.app.views.StationBlockingRecyclerView;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.GroupListManager$OperationCallback;
import com.google.android.apps.access.wifi.consumer.util.JetstreamOperation;
import com.google.android.apps.access.wifi.consumer.util.ProgressDialogFragment;
import com.google.android.libraries.access.common.logwrapper.Logger;
import com.google.android.libraries.access.util.ErrorUtils;
import com.google.api.services.accesspoints.v2.AccessPoints;
import com.google.api.services.accesspoints.v2.model.DeleteStationSetResponse;
import com.google.api.services.accesspoints.v2.model.StationSet;
import com.google.api.services.accesspoints.v2.model.StationSetMember;

import java.util.ArrayList;
import java.util.List;

/**
 * Displays information for a specific station set.
 */
public class FamilyWifiStationSetActivity extends JetstreamActionBarActivity implements
        UsageRetrievalHelper.HistoricalUsageCallback, StationBlockingRecyclerView.Callback {
  /**
   * Bundle key that carries hasProcessedTransition across recreation, so the entry transition is
   * not applied a second time.
   */
  private static final String SAVED_STATE_HAS_PROCESSED_TRANSITION = "has_processed_transition";

  /**
   * Tag used when the delete confirmation dialog is shown through the fragment manager.
   */
  private static final String TAG_DELETE_STATION_SET_CONFIRMATION_DIALOG_FRAGMENT =
      "tag_delete_station_set_confirmation_dialog_fragment";

  /**
   * The ID of the station set to display.
   */
  String stationSetId;

  /**
   * The main view for the activity.
   */
  private StationBlockingRecyclerView recyclerView;

  /**
   * The edit menu item.
   */
  private MenuItem editMenuItem;

  /**
   * Flag indicating whether stations have been successfully loaded.
   */
  private boolean hasLoadedStations;

  /**
   * Holds historical usage data, as well as the most recent usage data.
   */
  private UsageManager usageManager;

  /**
   * Helper class used to retrieve historical usage data from the server.
   */
  private UsageRetrievalHelper usageRetrievalHelper;

  /**
   * Updates blocking settings for the station set and its stations.
   */
  private UpdateStationBlockingHelper updateStationBlockingHelper;

  /**
   * Flag indicating if an activity transition has been processed yet.
   */
  private boolean hasProcessedTransition;

  /**
   * Service for updating stations.
   */
  AccessPoints accesspoints;

  /**
   * An operation to delete a station set.
   */
  JetstreamOperation<DeleteStationSetResponse> deleteStationSetOperation;

  /**
   * Callback which triggers after the group list has been refreshed from the server.
   */
  GroupListManager$OperationCallback refreshGroupListCallback;

  @Override
  protected void onCreateDelegate(Bundle savedInstanceState) {
    setDefaultStatusBarColor();

    // The registered callback only updates the offline info bar when the app's or the group's
    // online state changes.
    enableBackgroundRefreshes(true, true, false, new FamilyWifiStationSetActivity$1(this));

    setContentView(R$layout.activity_family_wifi_station);
    setToolbar(R$id.toolbar_actionbar);
    getSupportActionBar().a((CharSequence) null);
    // Sets the info bar once now, before any online state change has been reported.
    updateInfoBarWithOfflineStatus();

    Bundle extras = getIntent().getExtras();
    // A missing extras bundle and a missing key both give null, and the screen then closes because
    // there is nothing to show.
    stationSetId = extras != null ? extras.getString("stationSetId") : null;
    if (stationSetId == null) {
      Logger.i("Station set ID expected");
      finish();
      return;
    }

    // On a fresh start the state bundle is null, so the flag is false; after recreation the saved
    // value is restored.
    hasProcessedTransition = savedInstanceState != null
        && savedInstanceState.getBoolean(SAVED_STATE_HAS_PROCESSED_TRANSITION, false);

    accesspoints = application.getAccesspointsService();
    // groupId, group, application and groupListManager are inherited, and the usage data is taken
    // for this group.
    usageManager = application.getUsageManager(groupId);
    usageRetrievalHelper = new UsageRetrievalHelper(usageManager);
    // The helper reports through a callback that dismisses the progress dialog, shows the message
    // and calls refreshUi.
    updateStationBlockingHelper =
        new UpdateStationBlockingHelper(this, groupListManager,
            new FamilyWifiStationSetActivity$2(this));

    recyclerView = (StationBlockingRecyclerView) findViewById(R$id.recycler_view_station_blocking);
    // The activity serves as the view's callback for item clicks, blocking toggles and end-time
    // clicks.
    recyclerView.initialize(this);
  }

  @Override
  protected void onResumeDelegate() {
    // Usage is fetched only until the first success; later resumes redraw from the data already
    // held in usageManager.
    if (!hasLoadedStations) {
      retrieveHistoricalUsage();
    }

    // Runs even before usage arrives, so the station set and blocking state appear at once while
    // the member stations wait.
    refreshUi();
  }

  @Override
  protected void onPauseDelegate() {
    // Any progress dialog is closed, because the work it waits on is stopped or cancelled below.
    ProgressDialogFragment.dismissDialog(getFragmentManager());

    usageRetrievalHelper.stop();
    updateStationBlockingHelper.stop();

    // The field is non-null only while a delete has not yet reached onBeforeCallback.
    if (deleteStationSetOperation != null) {
      Logger.w("Cancelling ongoing delete station set operation");
      deleteStationSetOperation.cancel();
      deleteStationSetOperation = null;
    }

    // Unregisters a pending group-refresh callback, so it does not stay registered with
    // groupListManager while the screen is paused.
    if (refreshGroupListCallback != null) {
      groupListManager.removeOperationCallback(refreshGroupListCallback);
      refreshGroupListCallback = null;
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Saves the flag so a recreated activity skips the transition it has already applied.
    outState.putBoolean(SAVED_STATE_HAS_PROCESSED_TRANSITION, hasProcessedTransition);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R$menu.in_extended_toolbar, menu);
    editMenuItem = menu.findItem(R$id.action_edit);
    // The edit item comes from the shared toolbar menu, and its title is replaced with the
    // talkback string.
    editMenuItem.setTitle(R$string.action_edit_talkback);

    getMenuInflater().inflate(R$menu.station_set, menu);

    // Visibility depends on online state, so it is set as soon as the item exists.
    updateMenuItemVisibility();

    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();

    switch (id) {
      case android.R.id.home:
        finish();
        return true;
      case R$id.action_edit:
        Intent editIntent = new Intent(this, EditStationSetActivity.class);
        editIntent.putExtra("groupId", groupId);
        editIntent.putExtra("stationSetId", stationSetId);
        startActivity(editIntent);
        return true;
      case R$id.action_family_wifi_settings:
        Intent intent = new Intent(this, FamilyWifiActivity.class);
        // With CLEAR_TOP plus SINGLE_TOP, an existing FamilyWifiActivity is reused and the screens
        // above it are removed, so no new copy is stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("groupId", groupId);
        startActivity(intent);

        return true;
      case R$id.action_delete_station_set:
        // Nothing is deleted here; deletion starts only when the dialog's delete button calls
        // deleteStationSet.
        new FamilyWifiStationSetActivity$DeleteStationSetConfirmationDialogFragment().show(
            getFragmentManager(), TAG_DELETE_STATION_SET_CONFIRMATION_DIALOG_FRAGMENT);
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  @Override
  public void onItemClicked(boolean isStation, String id) {
    // This screen lists only stations as clickable items, so a station set click is rejected.
    ErrorUtils.checkArgument(isStation, "Station set unexpected");

    Intent intent = new Intent(this, FamilyWifiStationActivity.class);
    intent.putExtra("groupId", groupId);
    intent.putExtra("stationId", id);
    startActivity(intent);
  }

  @Override
  public void onBlockingChanged(boolean shouldBlock, String id, boolean isStation) {
    // The saving dialog stays up until the blocking helper's callback dismisses it.
    ProgressDialogFragment.showDialog(getFragmentManager(), R$string.message_saving_settings);
    updateStationBlockingHelper.updateStationBlocking(group, shouldBlock, id, isStation);
  }

  @Override
  public void onEndTimeClicked(boolean isStation, String id) {
    // End times belong to station sets, so only a station set row may trigger this, and the ID
    // passed on is a station set ID.
    ErrorUtils.checkArgument(!isStation, "Station unexpected");

    Intent intent = new Intent(this, EndStationBlockingActivity.class);
    intent.putExtra("groupId", groupId);
    intent.putExtra("stationSetId", id);
    startActivity(intent);
  }

  /**
   * Updates which menu items are visible in the toolbar.
   */
  private void updateMenuItemVisibility() {
    if (editMenuItem != null) {
      // Editing needs both the app and the group online; until the menu is created the item is
      // null and nothing happens.
      editMenuItem.setVisible(isAppOnline() && isGroupOnline());
    }
  }

  final void refreshUi() {
    // Verify that the desired station set is part of the current group.
    StationSet stationSet = GroupHelper.getStationSet(group, stationSetId);
    // When the set is no longer in the group, for example after it was deleted, the screen closes
    // instead of showing stale data.
    if (stationSet == null) {
      Logger.i("Station set not found");
      finish();
      return;
    }

    recyclerView.setPrimaryStationSet(stationSet);

    Bundle extras = getIntent().getExtras();
    // The launching screen's transition is applied only the first time this runs with extras, and
    // it defaults to 0 when the extra is absent.
    if (!hasProcessedTransition && extras != null) {
      hasProcessedTransition = true;
      recyclerView.setPrimaryStationSetTransition(extras.getInt("stationBlockingTransition", 0));
    }

    List<StationSetMember> members = stationSet.getMembers();
    // A missing or empty member list clears the stations at once, without waiting for usage data.
    if (members == null || members.isEmpty()) {
      recyclerView.setStations(null);
    } else {
      // When there are members but no usage yet, the station list is left untouched until
      // onHistoricalUsageRetrievalSuccess calls back here.
      if (hasLoadedStations) {
        List<UsageManager$ClientUsageData> clients = new ArrayList<>();
        for (StationSetMember member : members) {
          // Members are matched to usage clients by station ID, and members with no match are
          // dropped; for example, 3 members with one unknown client show 2 rows.
          UsageManager$ClientUsageData client =
              usageManager.getClientUsageDataByShmac(member.getStationId());
          if (client != null) {
            clients.add(client);
          }
        }
        recyclerView.setStations(clients);
      }
    }

    // Expiries are looked up from the group fetched by groupId, with false for the station set
    // expiries and true for the individual station expiries.
    recyclerView.setBlockedStationSetExpiries(GroupHelper.extractBlockedStationExpiries(
        groupListManager.getGroupById(groupId), false));
    recyclerView.setBlockedStationExpiries(GroupHelper.extractBlockedStationExpiries(
        groupListManager.getGroupById(groupId), true));

    // Pushes everything set above to the view, then rechecks the edit item, because online state
    // may have changed.
    recyclerView.refreshUi();
    updateMenuItemVisibility();
  }

  /**
   * Retrieves historical usage from the server.
   */
  private void retrieveHistoricalUsage() {
    // Results arrive in the two retrieval callbacks below, and the range comes from
    // create60DayRange.
    usageRetrievalHelper.retrieveHistoricalUsage(getApplicationContext(), group.getId(), this,
        UsageManager$UsageRange.create60DayRange());
  }

  @Override
  public void onHistoricalUsageRetrievalSuccess(long startTimeMillis, long endTimeMillis,
      int intervalSeconds) {
    // Setting the flag enables the member-to-client mapping in refreshUi and stops further fetches
    // on resume.
    hasLoadedStations = true;
    refreshUi();
  }

  @Override
  public void onHistoricalUsageRetrievalFailure(Exception exception) {
    Logger.w("Failed to retrieve historical usage");
    Toast.makeText(getApplicationContext(),
        getString(R$string.station_blocking_failed_to_retrieve_stations), Toast.LENGTH_LONG).show();
    // Without usage data the members cannot be listed, so the screen shows a long toast and
    // closes.
    finish();
  }

  /**
   * Deletes a station set.
   */
  final void deleteStationSet() {
    // Kept in a field so onPauseDelegate can cancel it; its callback clears the field before it
    // reports a result.
    deleteStationSetOperation =
        new JetstreamOperation<>(new FamilyWifiStationSetActivity$3(this));

    // The dialog stays up through the delete and the group refresh that follows, until the refresh
    // callback or the error path closes it.
    ProgressDialogFragment.showDialog(getFragmentManager(), R$string.message_updating_settings,
        false);
    deleteStationSetOperation.executeOnThreadPool();
  }

  /**
   * Refreshes the group and then closes the activity when done.
   */
  final void refreshGroup() {
    // Stored so onPauseDelegate can unregister it if the screen pauses before the refresh
    // completes.
    refreshGroupListCallback = new FamilyWifiStationSetActivity$4(this);
    groupListManager.refreshGroups(refreshGroupListCallback, true);
  }
}
