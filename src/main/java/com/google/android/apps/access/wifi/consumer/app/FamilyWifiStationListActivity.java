/*
 * Lists the stations of the current group with their usage, blocked stations first under a paused
 * section and the rest under a devices section. Each resume asks UsageRetrievalHelper for a 60-day
 * usage range. Success rebuilds the list through refreshStatesAndUi and createItems; failure shows
 * a toast and closes the screen. Until then the adapter shows only a loading row. The
 * end-pause-on-all menu action opens a dialog whose unblockAll callback starts
 * EndPauseOnAllHelper, and its completion rebuilds the list.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.UsageManager$ClientUsageData;
import com.google.android.apps.access.wifi.consumer.app.UsageManager$ClientUsageSummary;
import com.google.android.apps.access.wifi.consumer.app.UsageManager$UsageRange;
import com.google.android.apps.access.wifi.consumer.app.familywifi.BaseItem;
import com.google.android.apps.access.wifi.consumer.app.familywifi.BaseItem$DividerItem;
import com.google.android.apps.access.wifi.consumer.app.familywifi.BaseItem$HintItem;
import com.google.android.apps.access.wifi.consumer.app.familywifi.BaseItem$LoadingIndicatorItem;
import com.google.android.apps.access.wifi.consumer.app.familywifi.BaseItem$SubHeaderItem;
import com.google.android.apps.access.wifi.consumer.app.familywifi.EndPauseOnAllHelper;
import com.google.android.apps.access.wifi.consumer.app.familywifi.EndPauseOnAllHelper.EndPauseOnAllDialogFragment;
import com.google.android.apps.access.wifi.consumer.app.familywifi.StationAdapter;
import com.google.android.apps.access.wifi.consumer.config.Config;
import com.google.android.apps.access.wifi.consumer.util.FamilyWifiUtils;
import com.google.android.apps.access.wifi.consumer.util.ProgressDialogFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import unnamed.bep;

/**
 * Shows a list of all stations with their current usage summaries.
 */
public class FamilyWifiStationListActivity extends FamilyWifiBaseActivity implements
    UsageRetrievalHelper.HistoricalUsageCallback, EndPauseOnAllDialogFragment.Callback,
    ProgressDialogFragment.Callback {

  public StationAdapter adapter;
  public RecyclerView recyclerView;
  public UsageRetrievalHelper usageRetrievalHelper;
  public EndPauseOnAllHelper endPauseOnAllHelper;

  @Override
  public void onCreateDelegate(Bundle savedInstanceState) {
    super.onCreateDelegate(savedInstanceState);

    setContentView(R.layout.activity_family_wifi_station_list);
    setToolbar(R.id.toolbar_actionbar);

    usageRetrievalHelper = new UsageRetrievalHelper(usageManager);
    // The completion callback ignores the allowed flag and rebuilds the list in both cases.
    endPauseOnAllHelper = new EndPauseOnAllHelper(
        this,
        application.getAccesspointsService(),
        group,
        groupListManager,
        analyticsHelper,
        new EndPauseOnAllHelper.Callback() {
          @Override
          public void onCompleted(boolean allowed) {
            refreshStatesAndUi();
          }
        });

    recyclerView = (RecyclerView) findViewById(R.id.recycler_view_station_list);
    // Starts with a single loading row; refreshStatesAndUi replaces it once historical usage has
    // been retrieved.
    adapter = new StationAdapter(Collections.<BaseItem>singletonList(new BaseItem$LoadingIndicatorItem()));

    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.setAdapter(adapter);
  }

  @Override
  protected void onResumeDelegate() {
    // Retrieval runs on every resume, so returning to the screen fetches usage again and rebuilds
    // the list.
    retrieve60DaysHistoricalUsage();
  }

  @Override
  protected void onPauseDelegate() {
    // Stops each helper this screen uses and removes any progress dialog while the activity is
    // paused.
    ProgressDialogFragment.dismissDialog(getFragmentManager());
    updateStationBlockingHelper.stop();
    usageRetrievalHelper.stop();
    endPauseOnAllHelper.stop();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // The menu item is inflated only when this flag is set, so the action_end_pause_on_all case
    // below is reachable only then.
    if (Config.enableFamilyWifiEndPauseOnAll) {
      getMenuInflater().inflate(R.menu.end_pause_on_all, menu);
    }

    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean ret;
    switch (item.getItemId()) {
      case android.R.id.home:
        onBackPressed();
        ret = true;
        break;
      case R.id.action_end_pause_on_all:
        // The dialog's confirmation reaches unblockAll below. After showing it, control falls
        // through so the base class still handles the item and supplies the return value.
        EndPauseOnAllDialogFragment dialog = new EndPauseOnAllDialogFragment();
        dialog.show(getFragmentManager(), /* tag */ null);
        // Fall through to avoid duplication.
      default:
        ret = super.onOptionsItemSelected(item);
    }
    return ret;
  }

  private void retrieve60DaysHistoricalUsage() {
    usageRetrievalHelper.retrieveHistoricalUsage(
        getApplicationContext(),
        group.getId(),
        this,
        UsageManager$UsageRange.create60DayRange());
  }

  @Override
  protected void refreshStatesAndUi() {
    // The group is refreshed first so that createItems reads the current immediately-blocked set
    // from it.
    refreshGroup();
    refreshParsedSchedules();
    final List<UsageManager$ClientUsageSummary> stationsUsageInfo = getStationsUsageInfo();

    adapter.updateItems(createItems(stationsUsageInfo));
  }

  /**
   * Builds the rows in this order: the paused sub-header, then the sorted stations, with a divider
   * and a devices sub-header before the first unblocked one. If the usage list is null or empty,
   * the result is just the paused sub-header.
   */
  private List<BaseItem> createItems(List<UsageManager$ClientUsageSummary> stationsUsageInfo) {
    List<BaseItem> items = new ArrayList<>();

    items.add(
        new BaseItem$SubHeaderItem(
            getString(R.string.family_wifi_subheader_paused),
            getString(R.string.family_wifi_subheader_paused_talkback)));

    Set<String> blockedStationIds = FamilyWifiUtils.getImmediateBlockedStations(group);

    if (stationsUsageInfo != null) {
      // Sorts the caller's list in place. Blocked stations come first, so the one switch to the
      // devices section below happens at the first unblocked station.
      Collections.sort(
          stationsUsageInfo,
          new StationComparator(this, FamilyWifiUtils.getImmediateBlockedStations(group)));
      boolean hasPaused = false;
      // hasNonPaused stays true until the devices header is added. hasPaused becomes true after
      // the first station, whatever its state.
      boolean hasNonPaused = true;

      for (UsageManager$ClientUsageSummary summary : stationsUsageInfo) {
        UsageManager$ClientUsageData data = summary.clientUsageData;
        // True when the station is blocked, either immediately or by a schedule.
        boolean doesStationHaveAccess = blockedStationIds.contains(data.getShmac())
                                        || isStationBlockedByScheduledBlocking(data.getShmac());

        // Example: sorted [A blocked, B free, C free] gives paused header, A, divider, devices
        // header, B, C. Sorted [B free] gives paused header, hint, divider, devices header, B.
        if (!doesStationHaveAccess && hasNonPaused) {
          // The paused section is empty only when the very first station is unblocked, so the hint
          // goes there.
          if (!hasPaused) {
            items.add(
                new BaseItem$HintItem(getString(R.string.family_wifi_message_no_paused_devices)));
          }

          items.add(new BaseItem$DividerItem());
          items.add(
              new BaseItem$SubHeaderItem(
                  getString(R.string.family_wifi_subheader_devices),
                  getString(R.string.family_wifi_subheader_devices_talkback)));
          hasNonPaused = false;
        }
        hasPaused = true;

        items.add(createStationItem(data));
      }
    }
    return items;
  }

  @Override
  public void onHistoricalUsageRetrievalSuccess(long startTimeMs, long endTimeMs,
      int maxDaysForUsage) {
    refreshStatesAndUi();
  }

  @Override
  public void onHistoricalUsageRetrievalFailure(Exception cause) {
    Toast.makeText(
        getApplicationContext(),
        getString(R.string.station_blocking_failed_to_retrieve_stations),
        Toast.LENGTH_LONG)
        .show();
    // Closing the screen keeps it from showing a list that has no usage data.
    finish();
  }

  @Override
  public void onProgressDialogCancelled() {
    // User cancelled progress dialog.
    bep.c(null, "User cancelled progress dialog");
    // Cancelling the progress dialog also closes the screen.
    finish();
  }

  @Override
  public void unblockAll() {
    endPauseOnAllHelper.start(getActiveSchedules());
  }

  /**
   * Orders stations: blocked (immediately or by schedule) before unblocked, then connected before
   * disconnected, then higher total usage first. It calls back into the activity for schedule
   * checks, so it reads that activity's current schedules.
   */
  public static class StationComparator implements Comparator<UsageManager$ClientUsageSummary> {
    private final FamilyWifiStationListActivity activity;
    public final Set<String> immediateBlockedStationIds;

    public StationComparator(
        FamilyWifiStationListActivity activity, Set immediateBlocked) {
      this.activity = activity;
      this.immediateBlockedStationIds = immediateBlocked;
    }

    @Override
    public int compare(UsageManager$ClientUsageSummary summary0, UsageManager$ClientUsageSummary summary1) {
      String shmac0 = summary0.clientUsageData.getShmac();
      String shmac1 = summary1.clientUsageData.getShmac();
      boolean station0BlockedByImmediateBlocking = immediateBlockedStationIds.contains(shmac0);
      boolean station0BlockedByScheduledBlocking =
          activity.isStationBlockedByScheduledBlocking(shmac0);
      boolean station0Blocked =
          station0BlockedByImmediateBlocking || station0BlockedByScheduledBlocking;
      boolean station1BlockedByImmediateBlocking = immediateBlockedStationIds.contains(shmac1);
      boolean station1BlockedByScheduledBlocking =
          activity.isStationBlockedByScheduledBlocking(shmac1);
      boolean station1Blocked =
          station1BlockedByImmediateBlocking || station1BlockedByScheduledBlocking;
      int ret;

      if (station0Blocked == station1Blocked) {
        if (summary0.clientUsageData.isConnected() != summary1.clientUsageData.isConnected()) {
          ret = summary0.clientUsageData.isConnected() ? -1 : 1;
        } else {
          Long total0 = summary0.usageSummary.getTotalUsageK();
          Long total1 = summary1.usageSummary.getTotalUsageK();
          // Negating reverses the order. Example: totals 500 and 200 give compareTo 1, times -1 is
          // -1, so the 500 station sorts first.
          ret = total0.compareTo(total1) * -1;
        }
      } else {
        ret = station0Blocked ? -1 : 1;
      }
      return ret;
    }
  }
}
