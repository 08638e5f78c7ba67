/*
 * Builds the family Wi-Fi home screen as one RecyclerView of items: a sorted, optionally truncated
 * list of station-set labels, then entries for devices, schedules and site blocking, plus premium
 * entries when enabled. On resume, a cached group is set up at once; otherwise
 * RefreshGroupCallback fetches it first and runs the same setup. The list is filled only once
 * historical usage has arrived, and is rebuilt after end-pause-on-all finishes and when "view all"
 * is tapped. Every navigation to another screen goes through setPendingIntent followed by
 * checkOngoingUpdates. onPauseDelegate stops each helper and unregisters any pending group
 * refresh.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.apps.access.wifi.consumer.R$drawable;
import com.google.android.apps.access.wifi.consumer.R$id;
import com.google.android.apps.access.wifi.consumer.R$layout;
import com.google.android.apps.access.wifi.consumer.R$menu;
import com.google.android.apps.access.wifi.consumer.R$string;
import com.google.android.apps.access.wifi.consumer.app.UsageManager$ClientUsageSummary;
import com.google.android.apps.access.wifi.consumer.app.UsageManager$UsageRange;
import com.google.android.apps.access.wifi.consumer.app.UsageRetrievalHelper;
import com.google.android.apps.access.wifi.consumer.app.familywifi.reporting.FamilyWifiReportingActivity;
import com.google.android.apps.access.wifi.consumer.app.familywifi.util.EndPauseOnAllHelper;
import com.google.android.apps.access.wifi.consumer.app.familywifi.util.FamilyWifiViewUtils;
import com.google.android.apps.access.wifi.consumer.config.Config;
import com.google.android.apps.access.wifi.consumer.util.FamilyWifiUtils;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.ProgressDialogFragment;
import com.google.android.apps.access.wifi.consumer.util.UiUtilities;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import unnamed.AppLogger;
import unnamed.CollectionUtils2;
import android.support.v4.content.res.ResourcesCompat;
import unnamed.GroupResponse;
import com.google.common.base.Optional;
import unnamed.StationGroup;
import unnamed.ScheduleEntry;
import unnamed.StationSchedule;

/**
 * Station Blocking Home Activity.
 */
public class FamilyWifiActivity extends
        FamilyWifiBaseActivity
        implements UsageRetrievalHelper.HistoricalUsageCallback,
        EndPauseOnAllHelper.EndPauseOnAllDialogFragment.Callback,
        ProgressDialogFragment.Callback {
    /**
     * Also used as the log tag by RefreshGroupCallback.
     */
    public static final String TAG = FamilyWifiActivity.class.getSimpleName();

    public static final String TAG_INFO_DIALOG_FRAGMENT = "tag_info_dialog_fragment";
    /**
     * Number of station-set labels shown before a "view all" button is added; it matters only
     * while shouldShowAllLabels is false.
     */
    public static final int DEFAULT_LABELS_TO_DISPLAY = 4;

    public UsageRetrievalHelper usageRetrievalHelper;
    /**
     * Starts false and is set to true by ViewAllClickListener; this activity never resets it, so
     * once the list is expanded it stays expanded for this instance.
     */
    public boolean shouldShowAllLabels;
    public FamilyWifiItemAdapter adapter;
    public RecyclerView recyclerView;
    /**
     * Non-null only while a refresh started by initiateRefreshGroup is outstanding;
     * RefreshGroupCallback clears it in onBeforeCallback, and onPauseDelegate unregisters and
     * clears it.
     */
    public JetstreamGrpcOperation$Callback<GroupResponse> refreshGroupCallback;
    /**
     * Stays null until the group is available, which is why onPauseDelegate checks it before
     * stopping it.
     */
    public EndPauseOnAllHelper endPauseOnAllHelper;

    @Override
    protected void onCreateDelegate(Bundle savedInstanceState) {
        super.onCreateDelegate(savedInstanceState);

        setContentView(R$layout.activity_family_wifi);
        setToolbar(R$id.toolbar_actionbar);

        usageRetrievalHelper = new UsageRetrievalHelper(usageManager);

        recyclerView = findViewById(R$id.recycler_view_station_blocking);
        // The adapter starts with a single loading indicator, which stays until refreshStatesAndUi
        // supplies the real item list.
        adapter = new FamilyWifiItemAdapter(Collections.singletonList(
                new FamilyWifiItems$LoadingIndicatorItem()));
        recyclerView.setLayoutManager(new LinearLayoutManager(FamilyWifiActivity.this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResumeDelegate() {
        // Both branches end in the same setup steps: the cached branch runs them now, and the
        // other runs them from RefreshGroupCallback.onOk once the refresh returns.
        if (groupListManager.getGroupById(groupId) != null) {
            refreshGroup();
            retrieveHistoricalUsage();
            updateInfoBarWithOfflineStatus();
            setUpFloatingActionButton();
            setUpEndPauseOnAllHelper();
        } else {
            // The group is not cached yet, so refresh it before setting up the screen.
            initiateRefreshGroup();
        }
    }

    private void initiateRefreshGroup() {
        // The callback is kept in a field so onPauseDelegate can unregister it if the activity
        // pauses before the refresh answers.
        refreshGroupCallback = new RefreshGroupCallback(this);
        groupListManager.refreshGroup(groupId, refreshGroupCallback, false);
    }

    final void setUpFloatingActionButton() {
        // Set up FAB
        FloatingActionButton createStationSetButton = this.findViewById(
                R$id.button_create_station_set);
        createStationSetButton.setOnClickListener(
                unused -> {
                    Intent intent = new Intent(FamilyWifiActivity.this,
                            FamilyWifiSetupActivity.class);
                    intent.putExtra("groupId", groupId);
                    intent.putExtra("shouldCreateSingleStationSet",
                            true);
                    // Like every other navigation here, the intent is handed to setPendingIntent
                    // and followed by checkOngoingUpdates instead of being started directly.
                    setPendingIntent(intent);
                    checkOngoingUpdates();
                });
    }

    final void setUpEndPauseOnAllHelper() {
        // Receives the current value of the group field, so this must run after the group is
        // loaded; both onResumeDelegate and RefreshGroupCallback.onOk call it last. The completion
        // lambda ignores its argument and rebuilds the whole list.
        endPauseOnAllHelper = new EndPauseOnAllHelper(
                this,
                grpcOperationFactory,
                group,
                groupListManager,
                analyticsHelper,
                group -> refreshStatesAndUi());
    }

    @Override
    protected boolean shouldFinishOnGroupNotFound() {
        // A missing group is refreshed in onResumeDelegate().
        return false;
    }

    @Override
    protected void onPauseDelegate() {
        // Cleanup on pause: close any progress dialog, then stop each background helper so none
        // reports back into a paused screen.
        ProgressDialogFragment.dismissDialog(getSupportFragmentManager());

        updateStationBlockingHelper.stop();

        usageRetrievalHelper.stop();

        // Still null if the activity pauses before the group was ever available.
        if (endPauseOnAllHelper != null) {
            endPauseOnAllHelper.stop();
        }

        // Unregistering keeps an in-flight refresh from running setup and usage retrieval on a
        // paused activity.
        if (refreshGroupCallback != null) {
            groupListManager.removeRefreshGroupCallback(refreshGroupCallback);
            refreshGroupCallback = null;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R$menu.family_wifi_main, menu);
        getMenuInflater().inflate(R$menu.end_pause_on_all, menu);
        getMenuInflater().inflate(R$menu.info, menu);
        // super runs after the three menus are inflated, so whatever it does sees these items.
        super.onCreateOptionsMenu(menu);

        MenuItem moreInfoItem = menu.findItem(R$id.action_more_information);
        moreInfoItem.setTitle(R$string.button_more_information);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        Intent intent;

        // Branches that return true consume the event, while learn-more and end-pause-on-all act
        // and then fall through to super.onOptionsItemSelected.
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (itemId == R$id.action_more_information) {
            FamilyWifiActivity$StationBlockingInfoDialogFragment dialog =
                    new FamilyWifiActivity$StationBlockingInfoDialogFragment();
            dialog.show(getFragmentManager(), TAG_INFO_DIALOG_FRAGMENT);
            return true;
        } else if (itemId == R$id.action_view_paused_devices) {
            intent = new Intent(this, FamilyWifiStationListActivity.class);
            intent.putExtra("groupId", groupId);
            setPendingIntent(intent);
            checkOngoingUpdates();
            return true;
        } else if (itemId == R$id.action_learn_more) {
            application.getFeedbackHelper()
                    .startHelpAndFeedback(this,
                            application.getSelectedAccount(),
                            application.getCurrentlySelectedGroup(),
                            "7315367");
        } else if (itemId == R$id.action_end_pause_on_all) {
            EndPauseOnAllHelper.EndPauseOnAllDialogFragment dialog =
                    new EndPauseOnAllHelper.EndPauseOnAllDialogFragment();
            // The dialog is shown without a tag, and the end-pause work itself starts in
            // unblockAll.
            dialog.show(getFragmentManager(), null /* tag */);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onProgressDialogCancelled() {
        // Cancelling the progress dialog closes the whole screen instead of leaving it
        // half-loaded.
        AppLogger.warning(TAG, "User cancelled progress dialog");
        finish();
    }

    final void retrieveHistoricalUsage() {
        // Requests usage for a 60-day range, and the outcome comes back to this activity through
        // onHistoricalUsageRetrievalSuccess or onHistoricalUsageRetrievalFailure.
        usageRetrievalHelper.retrieveHistoricalUsage(
                getApplicationContext(),
                groupId,
                this,
                UsageManager$UsageRange.create60DayRange());
    }

    @Override
    public void onHistoricalUsageRetrievalSuccess(long fromTimestampMs, long toTimestampMs,
            int numWeeksOfHistoricalData) {
        // The timestamps and week count are ignored, and success only triggers a full rebuild of
        // the list.
        refreshStatesAndUi();
    }

    @Override
    public void onHistoricalUsageRetrievalFailure(Exception e) {
        // On failure the activity shows a long toast and finishes, so the screen never stays on
        // the loading indicator.
        Toast.makeText(
                getApplicationContext(),
                getString(R$string.station_blocking_failed_to_retrieve_stations),
                Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    protected void refreshStatesAndUi() {
        // The group and parsed schedules are refreshed before the info bar and item list, which
        // are built from them below.
        refreshGroup();
        refreshParsedSchedules();
        updateInfoBarWithActiveSchedules();

        List<StationGroup> stationSets =
                new ArrayList<>(GroupHelper.extractStationSets(group));
        Collections.sort(stationSets, new FamilyWifiActivity$StationSetComparator());

        List<FamilyWifiItems$BaseItem> items = new ArrayList<>();
        // The premium flag picks the top subtitle here and also adds the premium section at the
        // end; reporting appears only inside that section.
        if (Config.enableFamilyWifiPremium) {
            items.add(new FamilyWifiItems$SubHeaderItem(
                    getString(R$string.family_wifi_item_family_wifi_subtitle),
                    getString(R$string.family_wifi_item_family_wifi_subtitle_talkback)));
        } else {
            items.add(new FamilyWifiItems$SubHeaderItem(
                    getString(R$string.family_wifi_item_labels_subtitle),
                    getString(R$string.family_wifi_item_labels_subtitle_talkback)));
        }

        // Example: 6 sets collapsed gives min(4, 6) = 4 labels plus a "view all" button; 3 sets
        // gives 3 labels and no button; once expanded, all 6 are shown with no button.
        final int labelsToDisplay = shouldShowAllLabels
                ? stationSets.size()
                : Math.min(DEFAULT_LABELS_TO_DISPLAY, stationSets.size());
        for (int i = 0; i < labelsToDisplay; i++) {
            StationGroup stationGroup = stationSets.get(i);
            // Each label icon is tinted with the color taken from that station group's config.
            items.add(createStationSetItem(
                    stationGroup,
                    UiUtilities.createTintedDrawable(
                            this,
                            R$drawable.quantum_ic_loyalty_white_24,
                            UiUtilities.convertColorProtoToInt(
                                    stationGroup.getConfig()))
            ));
        }

        if (!shouldShowAllLabels && stationSets.size() > DEFAULT_LABELS_TO_DISPLAY) {
            items.add(createViewAllItem());
        }

        items.add(new FamilyWifiItems$DividerItem());

        // Device Section
        items.add(new FamilyWifiItems$GeneralItem()
                .setTitle(getString(R$string.family_wifi_item_devices_title))
                .setDescription(getString(
                        R$string.family_wifi_item_devices_subtitle_fmt,
                        getBlockedStationCount()))
                .setStartIcon(
                        ResourcesCompat.getDrawable(
                                getResources(),
                                R$drawable.quantum_ic_devices_grey600_24,
                                null))
                .setBodyCallback(
                        view -> {
                            Intent intent = new Intent(this, FamilyWifiStationListActivity.class);
                            intent.putExtra("groupId", groupId);
                            setPendingIntent(intent);
                            checkOngoingUpdates();
                        }));
        items.add(new FamilyWifiItems$DividerItem());

        // Schedule Section
        items.add(new FamilyWifiItems$GeneralItem()
                .setTitle(getString(R$string.family_wifi_item_schedules_title))
                .setDescription(FamilyWifiViewUtils.getSchedulesPreviewText(
                        this, GroupHelper.extractBlockingSchedules(group)))
                .setStartIcon(
                        ResourcesCompat.getDrawable(
                                getResources(),
                                R$drawable.quantum_ic_event_grey600_24,
                                null))
                .setBodyCallback(
                        view -> {
                            Intent intent = new Intent(this, FamilyWifiScheduleListActivity.class);
                            intent.putExtra("groupId", groupId);
                            setPendingIntent(intent);
                            checkOngoingUpdates();
                        }));
        items.add(new FamilyWifiItems$DividerItem());

        // Site Blocking Section
        items.add(createSiteBlockingItem());
        items.add(new FamilyWifiItems$DividerItem());

        // Family Wi-Fi Premium Section
        if (Config.enableFamilyWifiPremium) {
            items.add(new FamilyWifiItems$SubHeaderItem(
                    getString(R$string.family_wifi_item_family_wifi_premium_subtitle),
                    getString(R$string.family_wifi_item_family_wifi_premium_subtitle_talkback)));
            items.add(createBlockListItem());
            items.add(new FamilyWifiItems$DividerItem());

            if (Config.enableFamilyWifiReporting) {
                items.add(createReportingItem());
                items.add(new FamilyWifiItems$DividerItem());
            }
        }

        // The adapter's items are replaced as a whole on every rebuild, not patched.
        adapter.updateItems(items);
    }

    private FamilyWifiItems$BaseItem createBlockListItem() {
        // The description shows the number of distinct blocked-list entries from
        // getBlockedListCount.
        return new FamilyWifiItems$GeneralItem()
                .setTitle(getString(R$string.family_wifi_item_content_filtering_title))
                .setDescription(getString(
                        R$string.family_wifi_item_content_filtering_subtitle_fmt,
                        getBlockedListCount()))
                .setStartIcon(
                        ResourcesCompat.getDrawable(
                                getResources(),
                                R$drawable.quantum_ic_pageview_grey600_24,
                                null))
                .setBodyCallback(
                        view -> {
                            Intent intent = new Intent(this,
                                    ContentFilteringSettingsActivity.class);
                            intent.putExtra("groupId", groupId);
                            setPendingIntent(intent);
                            checkOngoingUpdates();
                        });
    }

    private FamilyWifiItems$BaseItem createSiteBlockingItem() {
        return new FamilyWifiItems$GeneralItem()
                .setTitle(getString(R$string.family_wifi_item_site_blocking_title))
                .setDescription(getString(R$string.family_wifi_item_site_blocking_subtitle))
                .setStartIcon(
                        ResourcesCompat.getDrawable(
                                getResources(),
                                R$drawable.quantum_ic_pageview_grey600_24,
                                null))
                .setBodyCallback(
                        view -> {
                            Intent intent = new Intent(this,
                                    ContentFilteringSettingsActivity.class);
                            intent.putExtra("groupId", groupId);
                            setPendingIntent(intent);
                            checkOngoingUpdates();
                        });
    }

    private FamilyWifiItems$BaseItem createReportingItem() {
        return new FamilyWifiItems$GeneralItem()
                .setTitle(getString(R$string.family_wifi_item_reporting_title))
                .setDescription(getString(R$string.family_wifi_item_reporting_subtitle))
                .setStartIcon(
                        ResourcesCompat.getDrawable(
                                getResources(),
                                R$drawable.quantum_ic_bar_chart_grey600_24,
                                null))
                .setBodyCallback(
                        view -> {
                            Intent intent = new Intent(this, FamilyWifiReportingActivity.class);
                            intent.putExtra("groupId", groupId);
                            setPendingIntent(intent);
                            checkOngoingUpdates();
                        });
    }

    /**
     * Counts distinct stations from the usage summaries that are blocked either immediately or
     * because their station set is blocked by a schedule; stations absent from the usage list are
     * never counted. A set found blocked is remembered, so later members skip the schedule check,
     * but a set found unblocked is checked again for each member. Example: A immediately blocked,
     * B and C in schedule-blocked set S, and D in no set gives 3, with S checked once.
     */
    private int getBlockedStationCount() {
        Set<String> stationSetAwareBlockedStations = CollectionUtils2.newHashSet();
        Set<String> immediateBlockedStations =
                FamilyWifiUtils.getImmediateBlockedStations(group);
        List<UsageManager$ClientUsageSummary> stationUsageInfoList = getStationsUsageInfo();
        Set<String> blockedStationSetIds = CollectionUtils2.newHashSet();

        for (UsageManager$ClientUsageSummary stationUsageInfo : stationUsageInfoList) {
            String stationId = stationUsageInfo.clientUsageData.getShmac();
            Optional<StationGroup> stationSet =
                    GroupHelper.getStationSetByStationId(group, stationId);
            // Immediate blocking takes precedence, so such a station is counted without looking up
            // its set.
            if (immediateBlockedStations.contains(stationId)) {
                stationSetAwareBlockedStations.add(stationId);
            } else if (stationSet.isPresent()) {
                String stationSetId = stationSet.get().getGroupId();
                if (blockedStationSetIds.contains(stationSetId)) {
                    stationSetAwareBlockedStations.add(stationId);
                } else if (isStationSetBlockedByScheduledBlocking(stationSetId)) {
                    blockedStationSetIds.add(stationSetId);
                    stationSetAwareBlockedStations.add(stationId);
                }
            }
        }
        // Using a set means a station repeated in the usage list is counted only once.
        return stationSetAwareBlockedStations.size();
    }

    /**
     * Counts distinct entry values across all content-filtering policies, reading the group from
     * groupListManager rather than the group field. A null policy list gives 0. Example: policies
     * with entries {x, y} and {y, z} give 3.
     */
    private int getBlockedListCount() {
        List<StationSchedule> blocklistSchedules =
                GroupHelper.extractContentFilteringPolicies(
                        groupListManager.getGroupById(groupId));
        Set<String> allHeaders = CollectionUtils2.newHashSet();

        if (blocklistSchedules != null) {
            for (StationSchedule schedule : blocklistSchedules) {
                for (ScheduleEntry entry : schedule.getEntries()) {
                    allHeaders.add(entry.getValue());
                }
            }
        }

        return allHeaders.size();
    }

    @Override
    protected void updateInfoBarWithActiveSchedules() {
        // Passes the currently active schedules to the overload that updates the info bar.
        updateInfoBarWithActiveSchedules(getActiveSchedules());
    }

    private FamilyWifiItems$SingleButtonItem createViewAllItem() {
        // The click listener sets shouldShowAllLabels and rebuilds the list, which drops this
        // button.
        return new FamilyWifiItems$SingleButtonItem(
                getString(R$string.family_wifi_button_view_all), new ViewAllClickListener(this));
    }

    @Override
    public void unblockAll() {
        // Passes the active schedules as they are at the moment of the call to the helper set up
        // in setUpEndPauseOnAllHelper.
        endPauseOnAllHelper.start(getActiveSchedules());
    }
}
