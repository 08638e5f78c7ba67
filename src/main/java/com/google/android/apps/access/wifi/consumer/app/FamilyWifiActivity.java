/*
 * Lists a group's stations and station sets so each can be paused, unpaused or opened. On resume,
 * refreshUi pushes the group's station and station-set block expiries into the recycler view. A
 * 60-day usage fetch then runs, and its success callback sorts the stations and hands them to the
 * same view. Blocking toggles from the view go through UpdateStationBlockingHelper behind a
 * progress dialog, and its completion callback refreshes the UI again. onPauseDelegate stops both
 * helpers and dismisses the dialog.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.google.android.apps.access.wifi.consumer.R$id;
import com.google.android.apps.access.wifi.consumer.R$layout;
import com.google.android.apps.access.wifi.consumer.R$menu;
import com.google.android.apps.access.wifi.consumer.R$string;
import com.google.android.apps.access.wifi.consumer.app.views.StationBlockingRecyclerView;
import com.google.android.apps.access.wifi.consumer.config.Config;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.ProgressDialogFragment;
import com.google.android.libraries.access.common.logwrapper.Logger;
import com.google.api.services.accesspoints.v2.model.StationSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import unnamed.jt;

/**
 * The station blocking activity, which displays the stations and station sets that can be tapped
 * to open up the station or station set specific activity to allow for immediate pause and
 * unpause.
 */
public class FamilyWifiActivity extends JetstreamActionBarActivity implements
    UsageRetrievalHelper.HistoricalUsageCallback, StationBlockingRecyclerView.Callback {

  /**
   * Fragment tag for the info dialog shown from the options menu.
   */
  private static final String TAG_INFO_DIALOG_FRAGMENT = "tag_info_dialog_fragment";

  private StationBlockingRecyclerView recyclerView;
  private UpdateStationBlockingHelper updateStationBlockingHelper;
  private UsageManager usageManager;
  private UsageRetrievalHelper usageRetrievalHelper;

  @Override
  protected void onCreateDelegate(Bundle savedInstanceState) {
    setDefaultStatusBarColor();
    // On any change in the group's online state, the offline info bar is recomputed. It is also
    // computed once after the layout is set.
    enableBackgroundRefreshes(true, true, false, new JetstreamActionBarActivity.GroupRefreshCallback() {
      @Override
      public void onAnyOnlineStateChange(boolean isGroupOnline, boolean gotPreviousValue) {
        updateInfoBarWithOfflineStatus();
      }
    });

    setContentView(R$layout.activity_family_wifi);
    setToolbar(R$id.toolbar_actionbar);
    updateInfoBarWithOfflineStatus();

    FloatingActionButton createStationSetButton =
        (FloatingActionButton) findViewById(R$id.button_create_station_set);
    createStationSetButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(FamilyWifiActivity.this, FamilyWifiSetupActivity.class);
        // Opens setup in single-station-set mode for the current group. The button is hidden when
        // station set blocking is off.
        intent.putExtra("groupId", group.getId());
        intent.putExtra("shouldCreateSingleStationSet", true);
        startActivity(intent);
      }
    });
    if (!Config.enableStationSetBlocking) {
      // If station set blocking is not enabled, hide the FAB that allows its creation.
      createStationSetButton.setVisibility(View.GONE);
    }

    usageManager = application.getUsageManager(groupId);
    usageRetrievalHelper = new UsageRetrievalHelper(usageManager);

    // Runs for every block update, whatever the result. It removes the saving dialog shown in
    // onBlockingChanged and shows a short toast on success or a long one on failure. It then
    // always redraws from local group data.
    updateStationBlockingHelper = new UpdateStationBlockingHelper(
        this,
        groupListManager,
        new UpdateStationBlockingHelper.Callback() {
            @Override
            public void onCompleted(boolean success, int messageResId) {
              ProgressDialogFragment.dismissDialog(getFragmentManager());
              Toast.makeText(
                  getApplicationContext(),
                  getString(messageResId),
                  success ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG)
                  .show();

              refreshUi();
            }
          });

    recyclerView = (StationBlockingRecyclerView) findViewById(R$id.recycler_view_station_blocking);
    // Registers this activity as the view's callback, so item clicks, blocking toggles and
    // end-time clicks come back to the methods below.
    recyclerView.initialize(this);
  }

  @Override
  protected void onResumeDelegate() {
    // Block state from local data is drawn at once. The station list itself only appears when the
    // usage callback arrives.
    refreshUi();
    // Usage is fetched on every resume, since onPauseDelegate stops a fetch still pending.
    retrieveHistoricalUsage();
  }

  @Override
  protected void onPauseDelegate() {
    // Undoes what onResumeDelegate and onBlockingChanged start: the saving dialog, and both
    // helpers' work.
    ProgressDialogFragment.dismissDialog(getFragmentManager());
    updateStationBlockingHelper.stop();
    usageRetrievalHelper.stop();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Returning true keeps the menu shown with the inflated info item.
    super.onCreateOptionsMenu(menu);

    MenuInflater inflater = getMenuInflater();
    inflater.inflate(R$menu.info, menu);

    MenuItem item = menu.findItem(R$id.action_more_information);
    item.setTitle(R$string.button_more_information);

    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean status;

    switch (item.getItemId()) {
      case android.R.id.home:
        finish();
        status = true;
        break;

      case R$id.action_more_information:
        FamilyWifiActivity$StationBlockingInfoDialogFragment dialogFragment =
                new FamilyWifiActivity$StationBlockingInfoDialogFragment();
        dialogFragment.show(getFragmentManager(), TAG_INFO_DIALOG_FRAGMENT);
        status = true;
        break;

      default:
        status = super.onOptionsItemSelected(item);
        break;
    }

    return status;
  }

  @Override
  public void onItemClicked(boolean isStation, String id) {
    Intent intent;
    if (isStation) {
      intent = new Intent(this, FamilyWifiStationActivity.class);
      intent.putExtra("stationId", id);
    } else {
      intent = new Intent(this, FamilyWifiStationSetActivity.class);
      intent.putExtra("stationSetId", id);
    }
    intent.putExtra("groupId", group.getId());
    startActivity(intent);
  }

  @Override
  public void onBlockingChanged(boolean isStation, String id, boolean blocked) {
    // The dialog stays up until the helper's onCompleted callback or onPauseDelegate dismisses it.
    ProgressDialogFragment.showDialog(getFragmentManager(), R$string.message_saving_settings);
    updateStationBlockingHelper.updateStationBlocking(group, isStation, id, blocked);
  }

  @Override
  public void onEndTimeClicked(boolean isStation, String id) {
    // This list never sends end-time clicks, so the call is logged and dropped.
    Logger.e("Ignoring unexpected callback");
  }

  private void retrieveHistoricalUsage() {
    // The helper was built around usageManager. The success callback then reads only a 7-day
    // summary out of usageManager.
    usageRetrievalHelper.retrieveHistoricalUsage(
        getApplicationContext(), group.getId(), this, UsageManager$UsageRange.create60DayRange());
  }

  @Override
  public void onHistoricalUsageRetrievalSuccess(
      long startTimeSecs, long endTimeSecs, int latestDataRetrievalTimeSecs) {
    // If a station is still subject to blocking, we don't want to show it in this list.
    jt<String, Long> blockedStationExpiries =
        GroupHelper.extractBlockedStationExpiries(group, true);
    // Gathers the shmacs passed to getHistoricalUsageSummary: stations that belong to station
    // sets, plus the keys of active station blocks when the group has any.
    Set<String> stationsInStationSets =
        UsageManager.getStationsInOtherSets(GroupHelper.extractStationSets(group), null);
    // Null when the group has no active station blocks; in that case only the station-set members
    // are used.
    if (blockedStationExpiries != null) {
      stationsInStationSets.addAll(blockedStationExpiries.keySet());
    }

    // We want to display the last 7 days of data, so ask for 7 days worth of data always.
    List<UsageManager$ClientUsageSummary> stations = usageManager.getHistoricalUsageSummary(
        UsageManager$UsageRange.create7DayRange(), stationsInStationSets);
    // An empty list is substituted so that sorting and the view still get a list.
    if (stations == null) {
      Logger.e("Station list not expected to be null");
      stations = new ArrayList<UsageManager$ClientUsageSummary>();
    }

    // Sort stations.
    List<UsageManager$ClientUsageData> sortedStations = new ArrayList<UsageManager$ClientUsageData>();
    if (stations != null) {
      // The same blocked map drives the sort order: blocked first, then online, then heavier
      // usage.
      Collections.sort(stations, new FamilyWifiActivity$StationComparator(blockedStationExpiries));
      for (UsageManager$ClientUsageSummary clientUsageSummary : stations) {
        sortedStations.add(clientUsageSummary.clientUsageData);
      }
    }

    // The view gets only each summary's clientUsageData, in the sorted order.
    recyclerView.setStations(sortedStations);
    recyclerView.refreshUi();
  }

  @Override
  public void onHistoricalUsageRetrievalFailure(Exception error) {
    // Without a station list this screen has nothing to show, so the failure toast is followed by
    // closing the activity.
    Toast.makeText(
        getApplicationContext(),
        getString(R$string.station_blocking_failed_to_retrieve_stations),
        Toast.LENGTH_LONG)
        .show();
    finish();
  }

  /**
   * Refreshes the UI shown on the page based on local information.
   */
  final void refreshUi() {
    // Looks the group up again through groupListManager by groupId on each refresh, so it reflects
    // the group as groupListManager currently holds it. A null result leaves stationSets null and
    // skips the sort.
    List<StationSet> stationSets =
        GroupHelper.extractStationSets(groupListManager.getGroupById(groupId));
    if (stationSets != null) {
      Collections.sort(stationSets, new FamilyWifiActivity$StationSetComparator());
    }

    // Active blocked stations are shown in this list.
    recyclerView.setBlockedStationExpiries(
        GroupHelper.extractBlockedStationExpiries(groupListManager.getGroupById(groupId), true));
    // Set expiries are only pushed when station set blocking is enabled. Otherwise the view is
    // given no station-set expiries here.
    if (Config.enableStationSetBlocking) {
      // We also want to show active blocks for the station sets.
      recyclerView.setBlockedStationSetExpiries(
          stationSets,
          GroupHelper.extractBlockedStationExpiries(groupListManager.getGroupById(groupId), false));
    }

    recyclerView.refreshUi();
  }
}
