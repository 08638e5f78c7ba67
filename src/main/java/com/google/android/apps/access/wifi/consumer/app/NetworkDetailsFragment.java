/*
 * Shows per-client usage for one group in a list, for either a past time window or a live view
 * that refreshes every 5 seconds, with the window picked through the date selector. Each window
 * selection stops any running retrieval, clears the list, shows the progress bar and asks the
 * usage retrieval helper for data. On success the summaries are read from the usage manager,
 * sorted and handed to the adapter along with the prioritized station. Hostnames are then
 * requested, and their result refreshes the rows and hides the progress bar. Live updates reuse
 * the previous sorted list as a reference so rows keep their places, carry disconnected devices
 * over, and do a full re-sort once more than a minute has passed. onAttachDelegate sets activity,
 * which the other delegates use.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.design.widget.Snackbar;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Toast;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.config.Build;
import com.google.android.apps.access.wifi.consumer.config.Config;
import com.google.android.apps.access.wifi.consumer.feedback.FeedbackHelper;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.Privacy;
import com.google.android.libraries.access.util.ErrorUtils;
import com.google.api.client.http.HttpResponseException;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import unnamed.AppLogger;
import unnamed.ConnectionConfig;

/**
 * Fragment containing network details.
 */
public class NetworkDetailsFragment extends GroupInfoFragment
        implements DateSelectorLayout.Callback, NetworkDetailsAdapter$Callback,
        UsageRetrievalHelper.HistoricalUsageCallback,
        UsageRetrievalHelper.RealtimeMetricsCallback,
        UsageRetrievalHelper.SensitiveInformationCallback {
    /**
     * Minimum gap between full re-sorts of the realtime list. Once it has passed, the reference
     * list is dropped, so that refresh is sorted by total usage alone.
     */
    public static final long REALTIME_USAGE_RESORT_TIME_MS = TimeUnit.MINUTES.toMillis(1);

    public UsageManager usageManager;
    public NetworkDetailsActivity activity;
    public DateSelectorLayout dateSelectorLayout;
    public View progressBar;
    public UsageRetrievalHelper usageRetrievalHelper;
    public Handler handler;
    /**
     * Realtime failures since the last realtime success, reset to zero on each success. A single
     * failure after data has been shown leaves the list in place, while a second one clears it.
     */
    public int realtimeRetrievalFailures;
    /**
     * True from a window selection until the first realtime result, success or failure. A failure
     * while it is set clears the list at once.
     */
    public boolean isInitialRealtimeUsageRetrieval;
    public NetworkDetailsAdapter adapter;
    public StationsRetrievalHelper stationsRetrievalHelper;
    public CoordinatorLayout coordinatorLayout;
    public NetworkDetailsFragment.RealtimeUsageComparator realtimeUsageComparator = new NetworkDetailsFragment.RealtimeUsageComparator();
    /**
     * Sorted list from the previous realtime success. It is the reference ordering and the source
     * of carried-over offline devices for the next refresh, and is null after a window change or
     * when a full re-sort is due.
     */
    public List<UsageManager$ClientUsageSummary> lastRealtimeUsageList;
    /**
     * Taken from SystemClock.elapsedRealtime, which counts from boot and does not move when the
     * wall clock is changed.
     */
    public long lastRealtimeUsageResortTimeMs;

    @Override
    public void onCreateDelegate(Bundle savedInstanceState) {
        // With no usage manager the activity is finished and the helpers and handler are left
        // null.
        usageManager = application.getUsageManager(group.getId());
        if (usageManager == null) {
            AppLogger.error(null, "UsageManager not found");
            activity.finish();
            return;
        }
        usageRetrievalHelper = new UsageRetrievalHelper(usageManager);
        stationsRetrievalHelper = new StationsRetrievalHelper(group.getId(), usageManager);
        // Passed to the periodic realtime refresh started in onRealtimeWindowSelected.
        handler = new Handler();
    }

    @Override
    public View onCreateViewDelegate(LayoutInflater layoutInflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.fragment_network_details, container, false);

        dateSelectorLayout = view.findViewById(R.id.date_selector_layout);
        progressBar = view.findViewById(R.id.progress_bar_usage_loading);
        coordinatorLayout = view.findViewById(R.id.coordinator_layout);

        dateSelectorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), DateSelectorActivity.class);
                // A window picked in the date selector is applied on return through
                // updateSelectedUsageWindow in onResumeDelegate.
                intent.putExtra("groupId", group.getId());
                startActivity(intent);
            }
        });
        // Window selections come back through onHistoricalWindowSelected and
        // onRealtimeWindowSelected, which start the retrievals.
        dateSelectorLayout.setCallback(this);

        return view;
    }

    @Override
    public void onActivityCreatedDelegate(Bundle savedInstanceState) {
        if (group == null) {
            return;
        }
        // adapter is created only when group is non-null, and every usage callback below uses it.
        adapter = new NetworkDetailsAdapter(application, getActivity(), group, this);
        RecyclerView recyclerView =
                getView().findViewById(R.id.recycler_view_network_details);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        // With no item animator, the list changes from each refresh are applied without change
        // animations.
        recyclerView.setItemAnimator(null);

        FloatingActionButton fabButton =
            getView().findViewById(R.id.button_priority_device);
        // The priority-device button is shown only outside bridge mode, and it opens the priority
        // client screen with no client preselected.
        if (!GroupHelper.extractBridgeModeEnabled(group)) {
            fabButton.setVisibility(View.VISIBLE);
            fabButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.startPriorityClientActivity(null);
                }
            });
        } else {
            fabButton.setVisibility(View.GONE);
        }

        // In bridge mode the info bar shows a caveat message, and tapping it opens help and
        // feedback with a fixed context string. Otherwise the info bar is hidden.
        if (GroupHelper.extractBridgeModeEnabled(group)) {
            activity.updateInfoBar(
                    R.string.message_network_details_bridge_mode_caveats,
                    R.string.message_network_details_bridge_mode_caveats_talkback,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            FeedbackHelper feedbackHelper = new FeedbackHelper();
                            feedbackHelper.startHelpAndFeedback(activity,
                                    JetstreamApplication.get(activity).getSelectedAccount(), group,
                                    "6240987");
                        }
                    }
            );
        } else {
            activity.hideInfoBar();
        }
    }

    @Override
    public void onPauseDelegate() {
        // Stops historical and periodic realtime retrieval while the fragment is paused.
        usageRetrievalHelper.stop();
    }

    @Override
    public void onResumeDelegate() {
        // On resume it is necessary to ensure the selected usage window on the date selector is
        // up to date since user may have selected a different window when this fragment was paused.
        dateSelectorLayout.updateSelectedUsageWindow();

        activity.setTitle(R.string.accessible_title_network_details_fragment);
        // The window-state event follows the title change so accessibility services announce the
        // new title. The action bar then gets its own visible title.
        activity.getWindow().getDecorView()
                .sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        activity.getSupportActionBar().setTitle(R.string.title_activity_network_details);
    }

    @Override
    public void onAttachDelegate(Activity activity) {
        // The check is made on getActivity(), and the cast that follows is what every later use of
        // activity depends on.
        ErrorUtils.checkState(
                getActivity() instanceof NetworkDetailsActivity,
                "Fragment activity must be instance of NetworkDetailsActivity");
        this.activity = (NetworkDetailsActivity) activity;
    }

    @Override
    public void onClientClicked(String clientShmac) {
        // The client id is redacted before it reaches the log.
        AppLogger.debug(null, "Selected client %s", Privacy.redact(clientShmac));
        activity.onClientClicked(clientShmac);
    }

    @Override
    public void onJetstreamClicked() {
        AppLogger.debug(null, "Selected jetstream");
        activity.onJetstreamClicked();
    }

    @Override
    public void onHistoricalWindowSelected(long startTime, long durationMs, int gapMs) {
        // Stopping first keeps a pending realtime refresh from writing into the list after it has
        // been cleared.
        usageRetrievalHelper.stop();
        adapter.clearClientDeviceList();
        setUsageUpdateStatus(true);
        isInitialRealtimeUsageRetrieval = true;
        usageRetrievalHelper.retrieveHistoricalUsage(getActivity().getApplicationContext(),
                group.getId(), this, startTime, durationMs, gapMs);
    }

    @Override
    public void onRealtimeWindowSelected() {
        usageRetrievalHelper.stop();
        adapter.clearClientDeviceList();
        setUsageUpdateStatus(true);
        isInitialRealtimeUsageRetrieval = true;
        // Dropping the previous list makes the first realtime result sort by usage alone, and
        // resetting the time puts the next full re-sort a minute away.
        lastRealtimeUsageList = null;
        lastRealtimeUsageResortTimeMs = SystemClock.elapsedRealtime();
        usageRetrievalHelper.startPeriodicRealtimeMetricsRefresh(
                getActivity().getApplicationContext(), group.getId(), handler, this,
                5000L);
    }

    @Override
    public void onHistoricalUsageRetrievalSuccess(long startTime, long durationMs, int gapMs) {
        // The group total for the window is passed to the adapter even when the per-client list is
        // null.
        UsageManager$UsageSummary jetstreamUsageSummary = usageManager.getGroupUsageData()
                .getTotalUsage(startTime, durationMs, gapMs);
        List<UsageManager$ClientUsageSummary> usageSummaryList =
                usageManager.getHistoricalUsageSummary(startTime, durationMs, gapMs);
        // A non-null list is sorted connected-first, and the progress bar stays up until the
        // hostname request returns. With a null list the bar is hidden at once.
        if (usageSummaryList != null) {
            Collections.sort(usageSummaryList, new HistoricalUsageComparator());
            usageRetrievalHelper.retrieveSensitiveInformation(getActivity().getApplicationContext(),
                    group, this);
        } else {
            setUsageUpdateStatus(false);
        }
        ConnectionConfig prioritizedStation = GroupHelper.extractPrioritizedStation(group);
        String prioritizedMac = GroupHelper.extractStationId(prioritizedStation);
        long prioritizationEndTime = GroupHelper.extractPrioritizationEndTime(prioritizedStation);
        adapter.setClientDeviceList(jetstreamUsageSummary, usageSummaryList, prioritizedMac,
                prioritizationEndTime, false, false, true);

        // A null or empty list shows the no-devices text, and otherwise null clears any earlier
        // message.
        String noDeviceMessage = usageSummaryList == null || usageSummaryList.isEmpty()
                ? getResources().getString(R.string.message_historical_no_devices_connected)
                : null;
        adapter.setNoDeviceMessage(noDeviceMessage);
    }

    private void setAdapterErrorMessage(Exception exception, int errorMessageId) {
        String errorMessage = getResources().getString(errorMessageId);
        // Outside release builds the HTTP status is appended, for example "message (404 - Not
        // Found)".
        if (Config.build != Build.RELEASE && exception instanceof HttpResponseException) {
            HttpResponseException httpException = (HttpResponseException) exception;
            errorMessage += " (" + httpException.getStatusCode() + " - "
                    + httpException.getStatusMessage() + ")";
        }
        adapter.setNoDeviceMessage(errorMessage);
    }

    @Override
    public void onHistoricalUsageRetrievalFailure(Exception exception) {
        // On failure the list is emptied, the error text replaces the rows and a short toast is
        // shown as well.
        setUsageUpdateStatus(false);
        adapter.clearClientDeviceList();
        setAdapterErrorMessage(exception, R.string.message_historical_usage_retrieval_failed);
        Toast.makeText(activity, getResources().getString(
                R.string.toast_historical_usage_retrieval_failed), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPeriodicRealtimeMetricsRetrievalSuccess() {
        // Retrieve stations prior to retrieving realtime clients.
        stationsRetrievalHelper.getStationList();
        UsageManager$UsageSummary jetstreamUsageSummary = usageManager.getGroupUsageData()
                .getLatestRealtimeUsage();
        List<UsageManager$ClientUsageSummary> usageSummaryList = usageManager
                .getLatestRealtimeUsageSummary();
        if (usageSummaryList != null) {
            // We periodically do a full re-sort of realtime clients, in case the sticky ordering
            // has had pathological corner cases that haven't converged to the optimal ordering.
            long realtimeUsageResortTimeMs = SystemClock.elapsedRealtime();
            // Example: with the last re-sort at 10,000 ms, a refresh at 70,001 ms passes the
            // check, clears the reference list and records 70,001 as the new re-sort time.
            if (realtimeUsageResortTimeMs >
                    lastRealtimeUsageResortTimeMs + REALTIME_USAGE_RESORT_TIME_MS) {
                AppLogger.debug(null, "Full re-sort of realtime clients (last=%d, current=%d)",
                        lastRealtimeUsageResortTimeMs, realtimeUsageResortTimeMs);
                lastRealtimeUsageList = null;
                lastRealtimeUsageResortTimeMs = realtimeUsageResortTimeMs;
            }
            // Must run before setReferenceOrdering and the sort. It appends to the list returned
            // by the usage manager, so the carried-over devices are sorted into their former
            // places.
            insertOfflineDevicesIntoList(lastRealtimeUsageList, usageSummaryList);
            realtimeUsageComparator.setReferenceOrdering(lastRealtimeUsageList);
            // Devices absent from the reference list come first, ordered by usage from high to
            // low. Known devices, including carried-over offline ones, follow in their previous
            // order.
            Collections.sort(usageSummaryList, realtimeUsageComparator);
            // A carried-over device stays in this list, so it is carried again on each refresh
            // until the next full re-sort drops the list.
            lastRealtimeUsageList = usageSummaryList;
            usageRetrievalHelper.retrieveSensitiveInformation(getActivity().getApplicationContext(),
                    group, this);
        } else {
            setUsageUpdateStatus(false);
        }
        ConnectionConfig prioritizedStation = GroupHelper.extractPrioritizedStation(group);
        String prioritizedMac = GroupHelper.extractStationId(prioritizedStation);
        long prioritizationEndTime = GroupHelper.extractPrioritizationEndTime(prioritizedStation);
        adapter.setClientDeviceList(jetstreamUsageSummary, usageSummaryList, prioritizedMac,
                prioritizationEndTime, true, true, false);

        String noDeviceMessage = usageSummaryList == null || usageSummaryList.isEmpty()
               ? getResources().getString(R.string.message_realtime_no_devices_connected)
               : null;
        adapter.setNoDeviceMessage(noDeviceMessage);

        // Any success ends the initial phase and restarts the failure count.
        isInitialRealtimeUsageRetrieval = false;
        realtimeRetrievalFailures = 0;
    }

    @Override
    public void onPeriodicRealtimeMetricsRetrievalFailure(Exception exception) {
        setUsageUpdateStatus(false);
        realtimeRetrievalFailures++;
        // Example: after successful updates, the first failure brings the count to 1 and keeps the
        // rows, and the next consecutive failure brings it to 2 and clears them. During the
        // initial retrieval one failure is enough.
        if (isInitialRealtimeUsageRetrieval || realtimeRetrievalFailures >= 2) {
            adapter.clearClientDeviceList();
            setAdapterErrorMessage(exception, R.string.message_realtime_metrics_retrieval_failed);
            Snackbar.make(coordinatorLayout,
                    getResources().getString(R.string.toast_realtime_metrics_retrieval_failed),
                    Snackbar.LENGTH_SHORT).show();
        }
        isInitialRealtimeUsageRetrieval = false;
    }

    @Override
    public void onSensitiveInformationRetrievalSuccess(List<String> hostnameList) {
        // On both success and failure the bar is hidden, so it stays visible from window selection
        // until hostnames finish.
        adapter.refreshClientDeviceList(hostnameList);
        setUsageUpdateStatus(false);
    }

    @Override
    public void onSensitiveInformationRetrievalFailure() {
        setUsageUpdateStatus(false);
    }

    /**
     * Redraws every row from the adapter's current data without fetching anything.
     */
    public void refreshData() {
        adapter.notifyDataSetChanged();
    }

    private void setUsageUpdateStatus(boolean visible) {
        // INVISIBLE keeps the bar's layout space, so views around it do not shift when it toggles.
        progressBar.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Inserts offline devices from the last retrieved realtime list of devices, into the current
     * list of devices.
     */
    private void insertOfflineDevicesIntoList(
            List<UsageManager$ClientUsageSummary> lastList,
            List<UsageManager$ClientUsageSummary> latestList) {
        // A null last list, as after a window change or a full re-sort, means nothing is carried
        // over.
        if (lastList == null) {
            return;
        }
        Set<String> latestShmacs = new HashSet<String>(latestList.size());
        for (UsageManager$ClientUsageSummary summary : latestList) {
            latestShmacs.add(summary.clientUsageData.getShmac());
        }
        for (UsageManager$ClientUsageSummary summary : lastList) {
            String shmac = summary.clientUsageData.getShmac();
            // Devices with a null id are never carried over. A missing device that still reports
            // as connected is logged and skipped, and only disconnected ones are re-added with
            // zero usage.
            if (shmac != null && !latestShmacs.contains(shmac)) {
                // The device has disappeared from the latest list.
                if (summary.clientUsageData.isConnected()) {
                    AppLogger.warning(null, "An online device is unexpectedly not "
                                    + "in the latest realtime usage list");
                    continue;
                }
                AppLogger.debug(null, "Adding offline device back to the list (shmac=%s)",
                    Privacy.redact(shmac));
                latestList.add(new UsageManager$ClientUsageSummary(summary.clientUsageData,
                        new UsageManager$UsageSummary(0L, 0L)));
            }
        }
    }

    /**
     * Connected devices come before disconnected ones, and within each group higher total usage
     * comes first, so 500 sorts ahead of 200. Multiplying compareTo by -1 reverses the order, and
     * compareTo of Long only returns -1, 0 or 1, so the product cannot overflow.
     */
    public static class HistoricalUsageComparator
            implements Comparator<UsageManager$ClientUsageSummary> {
        @Override
        public int compare(UsageManager$ClientUsageSummary lhs, UsageManager$ClientUsageSummary rhs) {
            if (lhs.clientUsageData.isConnected() == rhs.clientUsageData.isConnected()) {
                return Long.valueOf(lhs.usageSummary.getTotalUsageK())
                        .compareTo(Long.valueOf(rhs.usageSummary.getTotalUsageK())) * -1;
            }

            // Weight connected devices more than disconnected devices.
            return lhs.clientUsageData.isConnected() ? -1 : 1;
        }
    }

    /**
     * Comparator that keeps the ordering stable as much as possible for realtime data. Since
     * realtime data changes rapidly in terms of the data usage; and client list can also rapidly
     * change; we strive to keep as much ordering as possible between devices.
     */
    static class RealtimeUsageComparator
            implements Comparator<UsageManager$ClientUsageSummary> {
        /**
         * Maps a client id to its index in the reference list. While it is null, compare sorts by
         * usage only.
         */
        public HashMap<String, Integer> referenceOrder = null;

        /**
         * Given list is a reference list that needs to have elements from the list being
         * sorted have at least a relative ordering with the elements of this list.
         */
        public void setReferenceOrdering(List<UsageManager$ClientUsageSummary> referenceList) {
            // A null reference list switches compare to ordering by usage only.
            if (referenceList == null) {
                referenceOrder = null;
                return;
            }

            // An existing map is cleared and reused rather than replaced.
            if (referenceOrder == null) {
                referenceOrder = new HashMap<String, Integer>(referenceList.size());
            } else {
                referenceOrder.clear();
            }

            for (int i = 0; i < referenceList.size(); i++) {
                // Clients with a null shmac are not inserted.
                String shmac = referenceList.get(i).clientUsageData.getShmac();
                if (shmac != null) {
                    // If an id appears twice, its later index overwrites the earlier one.
                    referenceOrder.put(shmac, i);
                }
            }
        }


        @Override
        public int compare(UsageManager$ClientUsageSummary lhs, UsageManager$ClientUsageSummary rhs) {
            // If reference order information is not available, sort by total usage amount.
            if (referenceOrder == null) {
                return compareTotalUsages(lhs, rhs);
            }

            // A null id finds no entry because none are inserted, so that client is treated as
            // having no reference position.
            Integer lhsIndex = referenceOrder.get(lhs.clientUsageData.getShmac());
            Integer rhsIndex = referenceOrder.get(rhs.clientUsageData.getShmac());

            // If both lhs and rhs don't have a reference order, compare total usage to order them
            // relatively to each other.
            if (lhsIndex == null && rhsIndex == null) {
                return compareTotalUsages(lhs, rhs);
            }

            // If only one of lhs or rhs has a valid reference order, the one without a reference
            // order always comes first.
            if (lhsIndex == null) {
                // Example: a new device X with no index and a known device Y at index 3 give X
                // before Y.
                return -1;
            } else if (rhsIndex == null) {
                return 1;
            }

            // Otherwise, we defer to the stable ordering according to the reference order.
            return lhsIndex.compareTo(rhsIndex);

        }

        /**
         * Orders higher total usage first by reversing the ascending compareTo result.
         */
        private static int compareTotalUsages(
                UsageManager$ClientUsageSummary lhs, UsageManager$ClientUsageSummary rhs) {
            return Long.valueOf(lhs.usageSummary.getTotalUsageK())
                    .compareTo(Long.valueOf(rhs.usageSummary.getTotalUsageK())) * -1;
        }
    }
}
