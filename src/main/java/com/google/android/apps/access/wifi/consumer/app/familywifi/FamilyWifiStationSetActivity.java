/*
 * Shows one station set of a group as a list: a primary pause item, a divider, and one row per
 * member station that has usage data. The list also lets the user edit the set, open family Wi-Fi
 * settings or delete the set. On resume the screen loads 60-day historical usage, first refreshing
 * the group if the group list manager does not know it yet. Successful retrieval rebuilds the list
 * through refreshStatesAndUi. Deleting runs a confirmation dialog, then deleteStationSet, then
 * refreshGroupList, then finishes. Each pending operation or callback is held in a field that its
 * own onBeforeCallback clears, so onPauseDelegate cancels only work that is still outstanding.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.UsageManager;
import com.google.android.apps.access.wifi.consumer.app.UsageManager$UsageRange;
import com.google.android.apps.access.wifi.consumer.app.UsageManager$ClientUsageData;
import com.google.android.apps.access.wifi.consumer.app.UsageRetrievalHelper;
import com.google.android.apps.access.wifi.consumer.app.familywifi.util.AppShortcutManager;
import com.google.android.apps.access.wifi.consumer.app.views.AnimatedPauseView;
import com.google.android.apps.access.wifi.consumer.app.views.LargePauseView;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.ProgressDialogFragment;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import android.support.v7.app.AlertDialog;
import unnamed.AppLogger;
import unnamed.DeleteStationSetRequest;
import unnamed.DeleteStationSetResponse;
import unnamed.ListGroupsResponse;
import unnamed.GroupResponse;
import unnamed.StationGroup;
import unnamed.StationName;
import unnamed.StationsServiceMethods;

public class FamilyWifiStationSetActivity extends FamilyWifiBaseActivity
    implements UsageRetrievalHelper.HistoricalUsageCallback {

  public static final String TAG = FamilyWifiStationSetActivity.class.getSimpleName();
  public FamilyWifiItemAdapter adapter;
  public JetstreamGrpcOperation<DeleteStationSetRequest, DeleteStationSetResponse> deleteStationSetOperation;
  public MenuItem editMenuItem;
  /**
   * Stays false until historical usage is first retrieved; while false, an empty station set shows
   * a loading row instead of an empty list.
   */
  public boolean hasLoadedStations;
  /**
   * Written to the saved instance state so that the blocking toggle requested by the launching
   * intent is not replayed after the activity is recreated.
   */
  public  boolean hasProcessedTransition;
  public  LargePauseView primaryButton;
  public RecyclerView recyclerView;
  /**
   * Non-null only while a group list refresh is in flight; onBeforeCallback and onPauseDelegate
   * both reset it, so a non-null value means the callback can still be removed.
   */
  public JetstreamGrpcOperation$Callback<ListGroupsResponse> refreshGroupListCallback;
  /**
   * Same lifecycle as refreshGroupListCallback, but for the single-group refresh made when the
   * group is not yet known on resume.
   */
  public JetstreamGrpcOperation$Callback<GroupResponse> shortcutRefreshCallback;
  public StationGroup stationSet;
  public  String stationSetId;
  public UsageRetrievalHelper usageRetrievalHelper;
  public static final String TAG_DELETE_STATION_SET_CONFIRMATION_DIALOG_FRAGMENT =
      "tag_delete_station_set_confirmation_dialog_fragment";
  public static final String SAVED_STATE_HAS_PROCESSED_TRANSITION = "has_processed_transition";

  @Override
  protected void onCreateDelegate(Bundle savedInstanceState) {
    super.onCreateDelegate(savedInstanceState);
    setContentView(R.layout.activity_family_wifi_station);
    setToolbar(R.id.toolbar_actionbar);
    getSupportActionBar().setTitle((CharSequence) null);
    Bundle extras = getIntent().getExtras();
    // The set ID is mandatory; without it nothing can be looked up, so the activity finishes
    // before creating any helpers or views.
    stationSetId = extras != null ? extras.getString("stationSetId") : null;
    if (stationSetId == null) {
      AppLogger.wtf(TAG, "Station set ID expected");
      finish();
      return;
    }
    hasProcessedTransition = savedInstanceState != null
        && savedInstanceState.getBoolean(SAVED_STATE_HAS_PROCESSED_TRANSITION, false);
    usageRetrievalHelper = new UsageRetrievalHelper(usageManager);
    primaryButton = new LargePauseView(this);
    recyclerView = (RecyclerView) findViewById(R.id.recycler_view_station_blocking);
    // Starts with a lone loading row until refreshStatesAndUi supplies the real items.
    adapter = new FamilyWifiItemAdapter(
        Collections.singletonList(new FamilyWifiItems$LoadingIndicatorItem()));
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.setAdapter(adapter);
    connectivityManager = application.getConnectivityManager(groupId);
  }

  @Override
  protected void onResumeDelegate() {
    updateInfoBarWithOfflineStatus();
    // When the group is already cached, usage is fetched straight away; otherwise the group is
    // refreshed first and its onOk continues with the usage fetch.
    if (groupListManager.getGroupById(groupId) != null) {
      retrieveHistoricalUsage();
    } else {
      initiateRefreshGroup();
    }
  }

  protected void initiateRefreshGroup() {
    // Stored in a field before the refresh starts so that onPauseDelegate can detach it if the
    // screen pauses mid-request.
    shortcutRefreshCallback = new JetstreamGrpcOperation$Callback<GroupResponse>() {

      @Override
      public void onBeforeCallback() {
        shortcutRefreshCallback = null;
      }

      @Override
      public void onOk(GroupResponse response) {
        AppLogger.debug(TAG, "Successfully retrieved the group");
        // Re-reads the group and station set from the manager because the cached values predate
        // the refresh.
        group = groupListManager.getGroupById(groupId);
        stationSet = GroupHelper.getStationSet(group, stationSetId);
        connectivityManager.refreshGroupStatus();
        retrieveHistoricalUsage();
      }

      @Override
      public void onError(Exception exception) {
        AppLogger.debug(TAG, "Failed to retrieve the group");
        // Nothing can be shown without the group, so the failure is reported with the set ID and
        // the screen closes.
        Toast.makeText(
            getBaseContext(),
            getString(R.string.app_shortcut_station_toggle_fail, stationSetId),
            Toast.LENGTH_LONG)
            .show();
        finish();
      }
    };
    groupListManager.refreshGroup(groupId, shortcutRefreshCallback, false);
  }

  @Override
  protected boolean shouldFinishOnGroupNotFound() {
    // Returning false keeps the base class from finishing when the group is missing, since
    // onResumeDelegate refreshes it instead.
    return false;
  }

  @Override
  protected void onPauseDelegate() {
    // Tears down all in-flight work so that no late callback acts on a paused screen; each
    // reference is nulled so that a later pause does not cancel it twice.
    ProgressDialogFragment.dismissDialog(getSupportFragmentManager());
    usageRetrievalHelper.stop();
    updateStationBlockingHelper.stop();
    if (deleteStationSetOperation != null) {
      AppLogger.warning(TAG, "Cancelling ongoing delete station set operation");
      deleteStationSetOperation.cancel();
      deleteStationSetOperation = null;
    }
    if (refreshGroupListCallback != null) {
      AppLogger.debug(TAG, "Cancelling ongoing refresh group operation");
      groupListManager.removeOperationCallback(refreshGroupListCallback);
      refreshGroupListCallback = null;
    }
    if (shortcutRefreshCallback != null) {
      AppLogger.debug(TAG, "Cancelling initial refresh group operation");
      groupListManager.removeRefreshGroupCallback(shortcutRefreshCallback);
      shortcutRefreshCallback = null;
    }
    AppShortcutManager.updateShortcuts(this, application.getShortcutManager(), group);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.in_extended_toolbar, menu);
    // The edit item comes from the first inflated menu and is cached so its visibility can follow
    // online status.
    editMenuItem = menu.findItem(R.id.action_edit);
    editMenuItem.setTitle(R.string.action_edit_talkback);
    getMenuInflater().inflate(R.menu.station_set, menu);
    updateMenuItemVisibility();
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        onBackPressed();
        return true;
      case R.id.action_edit:
        // Launches are routed through the base class's pending-intent handling rather than started
        // directly.
        startActivityWhenIdle(
            new Intent(this, EditStationSetActivity.class)
                .putExtra("groupId", groupId)
                .putExtra("stationSetId", stationSetId));
        return true;
      case R.id.action_family_wifi_settings:
        // With CLEAR_TOP plus SINGLE_TOP, an existing settings activity in the task is brought
        // forward and given this intent, and the activities above it are closed.
        startActivityWhenIdle(new Intent(this, FamilyWifiActivity.class)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .putExtra("groupId", groupId));
        return true;
      case R.id.action_delete_station_set:
        // The dialog calls deleteStationSet only if the user confirms.
        new DeleteStationSetConfirmationDialogFragment()
            .show(getFragmentManager(), TAG_DELETE_STATION_SET_CONFIRMATION_DIALOG_FRAGMENT);
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putBoolean(SAVED_STATE_HAS_PROCESSED_TRANSITION, hasProcessedTransition);
  }

  private void updateMenuItemVisibility() {
    if (editMenuItem != null) {
      // Editing is offered only when both the app and the group are online; the item is null until
      // the menu has been created.
      editMenuItem.setVisible(isAppOnline() && isGroupOnline());
    }
  }

  private void startActivityWhenIdle(Intent intent) {
    setPendingIntent(intent);
    checkOngoingUpdates();
  }

  private void refreshStationSet() {
    stationSet = GroupHelper.getStationSet(group, stationSetId);
  }

  @Override
  protected void refreshStatesAndUi() {
    refreshGroup();
    refreshStationSet();
    // The set may have been removed, for example by a delete or a change elsewhere, so the screen
    // closes rather than show stale data.
    if (stationSet == null) {
      AppLogger.warning(TAG, "Station set is not found");
      finish();
      return;
    }
    refreshParsedSchedules();
    updateInfoBarWithActiveSchedules();
    List<FamilyWifiItems$BaseItem> items = new ArrayList<>();
    FamilyWifiItems$PrimaryItem item = createStationSetPrimaryItem(stationSet, primaryButton);
    items.add(item);
    items.add(new FamilyWifiItems$DividerItem());
    // Rows are built only for stations that have usage data. For example, 3 stations with usage
    // for 2 of them give 4 items: primary, divider and 2 station rows. An empty set shows a
    // loading row until usage has loaded, and nothing after that.
    List<StationName> stationNames = stationSet.getStations();
    if (!stationNames.isEmpty()) {
      for (StationName stationName : stationNames) {
        UsageManager$ClientUsageData clientUsageData = usageManager.getClientUsageDataByShmac(stationName.getLabel());
        if (clientUsageData != null) {
          items.add(createStationItem(clientUsageData));
        }
      }
    } else if (!hasLoadedStations) {
      items.add(new FamilyWifiItems$LoadingIndicatorItem());
    }
    adapter.updateItems(items);
    // Apply the blocking toggle requested by the launching intent only once.
    if (!hasProcessedTransition && shouldToggleBlocking()) {
      // Set before the click so that the requested toggle happens at most once. The click reuses
      // the same handler as a user tap, and the cast assumes the primary item's button is an
      // AnimatedPauseView.
      hasProcessedTransition = true;
      AnimatedPauseView button = (AnimatedPauseView) item.getButton();
      button.onClick(button);
    }
    updateMenuItemVisibility();
  }

  @Override
  protected void updateInfoBarWithActiveSchedules() {
    // Narrows the info bar to schedules that apply to this station set only.
    updateInfoBarWithActiveSchedules(getActiveSchedulesForStationSet(stationSetId));
  }

  private boolean shouldToggleBlocking() {
    Bundle extras = getIntent().getExtras();
    return extras != null && extras.getBoolean("stationBlockingTransition", false);
  }

  final void retrieveHistoricalUsage() {
    // Results come back to this activity through the HistoricalUsageCallback methods below.
    usageRetrievalHelper.retrieveHistoricalUsage(
        getApplicationContext(), groupId, this, UsageManager$UsageRange.create60DayRange());
  }

  @Override
  public void onHistoricalUsageRetrievalSuccess(long range, long node, int error) {
    // The arguments are not used; success only marks stations as loaded and rebuilds the list from
    // the usage manager.
    hasLoadedStations = true;
    refreshStatesAndUi();
  }

  @Override
  public void onHistoricalUsageRetrievalFailure(Exception exception) {
    // Without usage data no station rows can be built, so failure closes the screen.
    AppLogger.warning(TAG, "Failed to retrieve historical usage");
    Toast.makeText(
        getApplicationContext(),
        getString(R.string.station_blocking_failed_to_retrieve_stations),
        Toast.LENGTH_LONG)
        .show();
    finish();
  }

  final void deleteStationSet() {
    DeleteStationSetRequest request =
        DeleteStationSetRequest.newBuilder().setGroupId(groupId).setStationSetId(stationSetId).build();
    // Kept in a field before execution so that onPauseDelegate can cancel it.
    deleteStationSetOperation = grpcOperationFactory.create(
        StationsServiceMethods.deleteStationSet(),
        request,
        new JetstreamGrpcOperation$Callback<DeleteStationSetResponse>() {

          @Override
          public void onBeforeCallback() {
            deleteStationSetOperation = null;
          }

          @Override
          public void onOk(DeleteStationSetResponse response) {
            // The progress dialog stays up through this follow-up refresh and is dismissed only in
            // refreshGroupList's onBeforeCallback.
            refreshGroupList();
          }

          @Override
          public void onError(Exception exception) {
            // On error the screen stays open with the set intact, so only the dialog is dismissed.
            ProgressDialogFragment.dismissDialog(getSupportFragmentManager());
            Toast.makeText(
                getApplicationContext(),
                getString(R.string.message_settings_update_error),
                Toast.LENGTH_SHORT)
                .show();
          }
        });
    AppLogger.debug(TAG, "Deleting station set");
    ProgressDialogFragment.showDialog(
        getSupportFragmentManager(), R.string.message_updating_settings, false);
    deleteStationSetOperation.executeOnThreadPool();
  }

  final void refreshGroupList() {
    refreshGroupListCallback = new JetstreamGrpcOperation$Callback<ListGroupsResponse>() {

      @Override
      public void onBeforeCallback() {
        // Runs before either outcome, so the progress dialog shown by deleteStationSet is always
        // dismissed. Both outcomes then finish the screen, because the delete itself already
        // succeeded.
        refreshGroupListCallback = null;
        ProgressDialogFragment.dismissDialog(getSupportFragmentManager());
      }

      @Override
      public void onOk(ListGroupsResponse response) {
        Toast.makeText(
            getApplicationContext(),
            getString(R.string.message_settings_update_success),
            Toast.LENGTH_SHORT)
            .show();
        finish();
      }

      @Override
      public void onError(Exception exception) {
        Toast.makeText(
            getApplicationContext(),
            getString(R.string.message_settings_update_polling_error),
            Toast.LENGTH_LONG)
            .show();
        finish();
      }
    };
    groupListManager.refreshGroups(refreshGroupListCallback, true);
  }

  /**
   * Static, so the framework can recreate it. It looks up the activity only when the button is
   * clicked, so it reaches whichever instance is current after recreation.
   */
  public static class DeleteStationSetConfirmationDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
      return new AlertDialog.Builder(getActivity())
          .setTitle(getString(R.string.station_blocking_delete_set_dialog_title))
          .setMessage(getString(R.string.station_blocking_delete_set_dialog_message))
          .setPositiveButton(
              R.string.action_delete,
              (dialog, which) -> {
                Activity activity = getActivity();
                // Does nothing if the fragment is not attached to this activity type.
                if (activity instanceof FamilyWifiStationSetActivity) {
                  ((FamilyWifiStationSetActivity) activity).deleteStationSet();
                }
              })
          .setNegativeButton(R.string.action_cancel, null)
          .create();
    }
  }
}
