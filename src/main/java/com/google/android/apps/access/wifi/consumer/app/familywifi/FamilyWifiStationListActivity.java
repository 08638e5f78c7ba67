/*
 * Shows the group's stations in a RecyclerView, with every paused or schedule-blocked station
 * listed under a paused subheader ahead of the other devices. On resume it asks for 60 days of
 * historical usage. A successful fetch rebuilds the group, schedules and usage data, sorts the
 * stations with StationComparator and hands a new item list to the adapter. A failed fetch shows a
 * toast and closes the screen. The menu's end-pause dialog calls back into unblockAll, which
 * starts EndPauseOnAllHelper, and that helper refreshes the list when it completes.
 * onPauseDelegate dismisses the progress dialog and stops the helpers.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.UsageManager;
import com.google.android.apps.access.wifi.consumer.app.UsageManager$UsageRange;
import com.google.android.apps.access.wifi.consumer.app.UsageManager$ClientUsageSummary;
import com.google.android.apps.access.wifi.consumer.app.UsageManager$ClientUsageData;
import com.google.android.apps.access.wifi.consumer.app.UsageRetrievalHelper;
import com.google.android.apps.access.wifi.consumer.app.familywifi.util.EndPauseOnAllHelper;
import com.google.android.apps.access.wifi.consumer.app.familywifi.util.ScheduleUtils;
import com.google.android.apps.access.wifi.consumer.util.FamilyWifiUtils;
import com.google.android.apps.access.wifi.consumer.util.ProgressDialogFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import unnamed.AppLogger;
import unnamed.CollectionUtils2;

/**
 * Activity showing the list of stations, with the paused stations first.
 */
public class FamilyWifiStationListActivity extends FamilyWifiBaseActivity implements
        UsageRetrievalHelper.HistoricalUsageCallback, EndPauseOnAllHelper
        .EndPauseOnAllDialogFragment.Callback, ProgressDialogFragment.Callback {

    /**
     * Created in onCreateDelegate from the inherited usageManager, so it exists before
     * onResumeDelegate or onPauseDelegate run.
     */
    public UsageRetrievalHelper usageRetrievalHelper;
    public EndPauseOnAllHelper endPauseOnAllHelper;
    public FamilyWifiItemAdapter adapter;
    public RecyclerView recyclerView;

    @Override
    public void onCreateDelegate(Bundle savedInstanceState) {
        super.onCreateDelegate(savedInstanceState);
        setContentView(R.layout.activity_family_wifi_station_list);
        setToolbar(R.id.toolbar_actionbar);

        usageRetrievalHelper = new UsageRetrievalHelper(usageManager);
        // The completion lambda ignores its success flag and rebuilds the list whether or not the
        // end-pause call worked.
        endPauseOnAllHelper = new EndPauseOnAllHelper(
                FamilyWifiStationListActivity.this,
                grpcOperationFactory,
                group,
                groupListManager,
                analyticsHelper,
                success -> refreshStatesAndUi()
        );

        recyclerView = findViewById(R.id.recycler_view_station_list);
        // The list starts as a single loading indicator, which stays until a usage fetch succeeds
        // and refreshStatesAndUi replaces the items.
        adapter = new FamilyWifiItemAdapter(
                Collections.singletonList(new FamilyWifiItems$LoadingIndicatorItem()));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResumeDelegate() {
        // Refresh historical usage for the last 60 days.
        retrieve60DaysHistoricalUsage();
    }

    @Override
    protected void onPauseDelegate() {
        // Dismisses the progress dialog if it is showing.
        ProgressDialogFragment.dismissDialog(getSupportFragmentManager());

        // In case we still have running async tasks make sure to stop them
        // when activity is paused.
        updateStationBlockingHelper.stop();
        usageRetrievalHelper.stop();
        endPauseOnAllHelper.stop();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.end_pause_on_all, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            // This case breaks instead of returning true, so after showing the dialog the item
            // still falls through to super.onOptionsItemSelected, unlike the home case.
            case R.id.action_end_pause_on_all:
                EndPauseOnAllHelper.EndPauseOnAllDialogFragment fragment =
                        new EndPauseOnAllHelper.EndPauseOnAllDialogFragment();
                // Shown with the framework fragment manager, while the progress dialog is
                // dismissed through the support fragment manager.
                fragment.show(getFragmentManager(), null /* tag */);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void retrieve60DaysHistoricalUsage() {
        // Passing this activity as the callback routes the result to
        // onHistoricalUsageRetrievalSuccess or onHistoricalUsageRetrievalFailure.
        usageRetrievalHelper.retrieveHistoricalUsage(
                getApplicationContext(),
                group.getId(),
                this,
                UsageManager$UsageRange.create60DayRange());
    }

    @Override
    protected void refreshStatesAndUi() {
        // Group and schedules are refreshed before the items are built because createItems and
        // StationComparator read the group's blocked sets and scheduled blocking.
        refreshGroup();
        refreshParsedSchedules();
        List<UsageManager$ClientUsageSummary> stationUsageDataList = getStationsUsageInfo();
        List<FamilyWifiItems$BaseItem> items = createItems(stationUsageDataList);
        adapter.updateItems(items);
    }

    /**
     * Creates the content items displayed in the RecyclerView.
     * @param stationsUsageInfo usage data for the stations
     */
    private List<FamilyWifiItems$BaseItem> createItems(
            List<UsageManager$ClientUsageSummary> stationsUsageInfo) {
        // The paused subheader is always added first. When stationsUsageInfo is null, that
        // subheader is the only item returned, with no hint and no devices subheader.
        final List<FamilyWifiItems$BaseItem> items = new ArrayList<>();

        // Subheader of the paused section at the top of the list.
        String pausedSubheaderTitle = getString(R.string.family_wifi_subheader_paused);
        String pausedSubheaderTalkbackDescription =
                getString(R.string.family_wifi_subheader_paused_talkback);
        items.add((new FamilyWifiItems$SubHeaderItem(
                pausedSubheaderTitle, pausedSubheaderTalkbackDescription)));

        // Holds only immediately paused stations. Schedule blocking is checked separately for each
        // station in the loop.
        Set<String> currentBlockedStations =
                FamilyWifiUtils.getImmediateBlockedStations(group);
        // Whether the paused section has been closed by the devices subheader.
        boolean isDevicesSubheaderInserted = false;
        // Whether any station item has been added yet.
        boolean isAnyStationAdded = false;

        if (stationsUsageInfo != null) {
            // The sort treats a station as blocked if it is in either set or is blocked by
            // schedule, which is the same test the loop uses. So every paused station sorts ahead
            // of the first unblocked one, and one devices subheader is enough.
            Set<String> immediateBlockedStationsForSort =
                    FamilyWifiUtils.getImmediateBlockedStations(group);
            Set<String> scheduledBlockedStationsForSort =
                    ScheduleUtils.getScheduleBlockedStations(group);
            Comparator<UsageManager$ClientUsageSummary> comparator =
                    new StationComparator(FamilyWifiStationListActivity.this,
                            /* blockedStationIds */
                            CollectionUtils2.union(
                                    immediateBlockedStationsForSort,
                                    scheduledBlockedStationsForSort)
                    );

            // Blocked stations first, then connected ones, then by usage.
            Collections.sort(stationsUsageInfo, comparator);
            // Collections.sort reordered the caller's list in place, so this walks it blocked
            // first.
            for (UsageManager$ClientUsageSummary item : stationsUsageInfo) {
                UsageManager$ClientUsageData stationUsageData = item.clientUsageData;
                boolean stationIsPaused = currentBlockedStations.contains(
                        stationUsageData.getShmac());
                final boolean stationIsBlockedBySchedule = isStationBlockedByScheduledBlocking(
                        stationUsageData.getShmac());

                // Example: if the sorted list is [A paused, B, C], the items become paused
                // subheader, A, divider, devices subheader, B, C. If it is [B, C], a hint item
                // goes before the divider. If every station is paused, no divider or devices
                // subheader is added.
                if (!stationIsPaused && !stationIsBlockedBySchedule
                        && !isDevicesSubheaderInserted) {
                    // First station that is not blocked: close the paused section and start the
                    // devices section. A hint is shown when no paused station came before.
                    if (!isAnyStationAdded) {
                        items.add((new FamilyWifiItems$HintItem(
                                getString(R.string.family_wifi_message_no_paused_devices))));
                    }
                    items.add((new FamilyWifiItems$DividerItem()));

                    String devicesSubheaderTitle =
                            getString(R.string.family_wifi_subheader_devices);
                    String devicesSubheaderTalkbackDescription =
                            getString(R.string.family_wifi_subheader_devices_talkback);
                    items.add((new FamilyWifiItems$SubHeaderItem(
                            devicesSubheaderTitle, devicesSubheaderTalkbackDescription)));
                    isDevicesSubheaderInserted = true;
                }

                items.add(createStationItem(stationUsageData));
                isAnyStationAdded = true;
            }
        }

        return items;
    }

    /**
     * The timestamps and newDataCount are not used; any success triggers a full rebuild.
     */
    @Override
    public void onHistoricalUsageRetrievalSuccess(
            long startTimestampInSec, long endTimestampInSec, int newDataCount) {
        // Refresh stations to reflect retrieved historical usage data.
        refreshStatesAndUi();
    }

    @Override
    public void onHistoricalUsageRetrievalFailure(Exception error) {
        // A failed fetch closes the activity after the toast; nothing here retries it.
        Toast.makeText(getApplicationContext(),
                getString(R.string.station_blocking_failed_to_retrieve_stations), Toast.LENGTH_LONG)
                .show();
        finish();
    }

    @Override
    public void onProgressDialogCancelled() {
        // Cancelling the progress dialog also ends the activity, the same as a failed fetch.
        AppLogger.warning(null, "User cancelled progress dialog");

        // Finish the activity when the progress dialog is cancelled.
        finish();
    }

    @Override
    public void unblockAll() {
        // Called from the end-pause dialog's callback. The active schedules go to the helper, and
        // its completion lambda set in onCreateDelegate refreshes the list.
        endPauseOnAllHelper.start(getActiveSchedules());
    }

    /**
     * Compares stations.
     * In this order of priority:
     * - blocked devices before unblocked devices
     * - connected devices before disconnected devices
     * - higher total usage before lower total usage
     */
    public static class StationComparator
            implements Comparator<UsageManager$ClientUsageSummary> {

        /**
         * Kept so that each comparison can call isStationBlockedByScheduledBlocking on the
         * activity.
         */
        public final FamilyWifiStationListActivity outerActivity;
        public final Set<String> blockedStationIds;

        public StationComparator(FamilyWifiStationListActivity outerActivity,
                Set<String> blockedStationIds) {
            this.outerActivity = outerActivity;
            this.blockedStationIds = blockedStationIds;
        }

        /**
         * Returns at the first rule that tells the stations apart. Example: for two unblocked,
         * connected stations with totals 500 and 200, Long.compareTo gives 1 and the factor of -1
         * turns it into -1, so the 500 station sorts first.
         */
        @Override
        public int compare(UsageManager$ClientUsageSummary a, UsageManager$ClientUsageSummary b) {
            String shmacA = a.clientUsageData.getShmac();
            String shmacB = b.clientUsageData.getShmac();

            // Compare if one is blocked while other is not.
            boolean isBlocked = blockedStationIds.contains(shmacA)
                    || outerActivity.isStationBlockedByScheduledBlocking(shmacA);
            boolean isBlockedOther = blockedStationIds.contains(shmacB)
                    || outerActivity.isStationBlockedByScheduledBlocking(shmacB);
            // A blocked station against an unblocked one returns -1, so the blocked one sorts
            // earlier.
            if (isBlocked != isBlockedOther) {
                return isBlocked ? -1 : 1;
            }

            // Compare if connection status is different.
            if (a.clientUsageData.isConnected() != b.clientUsageData.isConnected()) {
                return a.clientUsageData.isConnected() ? -1 : 1;
            }

            // Last resort is the total usage, highest first.
            return Long.valueOf(a.usageSummary.getTotalUsageK())
                    .compareTo(b.usageSummary.getTotalUsageK()) * -1;
        }
    }
}
