/*
 * Answers messages from a paired watch by dispatching on the message path to one of three actions:
 * send the station-set labels, send the last seven days of usage, or flip the blocked state of one
 * station set. When no group is selected yet, the group is refreshed on the main thread first, and
 * the event is parsed from the refresh callback. Outgoing data is packed into a PutDataRequest and
 * sent off the main thread, after a blocking connect when needed. The fields application, group,
 * groupId and stationSetId are shared, and each path reassigns them before use. onCreate builds
 * the client and starts connecting, onConnected registers the message listener, and onDestroy
 * unregisters it and disconnects.
 */
package com.google.android.apps.access.wifi.consumer.app.wearable;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.JetstreamApplication;
import com.google.android.apps.access.wifi.consumer.app.NetworkDetailsFragment;
import com.google.android.apps.access.wifi.consumer.app.UsageManager;
import com.google.android.apps.access.wifi.consumer.app.UsageManager$UsageRange;
import com.google.android.apps.access.wifi.consumer.app.UsageManager$ClientUsageSummary;
import com.google.android.apps.access.wifi.consumer.app.UsageRetrievalHelper;
import com.google.android.apps.access.wifi.consumer.app.familywifi.util.UpdateStationBlockingHelper;
import com.google.android.apps.access.wifi.consumer.config.Config;
import com.google.android.apps.access.wifi.consumer.util.ConnectivityManager;
import com.google.android.apps.access.wifi.consumer.util.ConnectivityManager$GroupStatusListener;
import com.google.android.apps.access.wifi.consumer.util.FamilyWifiUtils;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.GroupListManager;
import com.google.android.apps.access.wifi.consumer.util.StringUtils;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.wearable.Asset;
import com.google.android.gms.wearable.DataMap;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import unnamed.AppLogger;
import unnamed.ApiClient;
import unnamed.ApiClientBuilder;
import unnamed.ConnectionCallbacks;
import unnamed.ConnectionFailedListener;
import unnamed.DataBundleUtil;
import unnamed.DataBundleWithAssets;
import unnamed.GroupResponse;
import unnamed.Group;
import unnamed.MessageEvent;
import unnamed.PutDataRequest;
import unnamed.StationGroup;
import unnamed.Wearable;
import unnamed.WearableListenerService;

/**
 * Mobile ListenerService. Communicates with Wearable to process messages and send data.
 */
public class MobileListenerService extends WearableListenerService
        implements ConnectionCallbacks, ConnectionFailedListener {

    public static final String TAG = MobileListenerService.class.getSimpleName();
    /**
     * Keys of each per-station-set DataMap that getStationSetsData builds for the labels payload.
     */
    public static final String STATION_SET_NAME_KEY = "stationSetName";
    public static final String STATION_SET_ID_KEY = "stationSetId";
    public static final String STATION_SET_STATE_KEY = "stationSetState";
    // Timeout for Google api connection, in seconds.
    public static final int GOOGLE_API_CONNECTION_TIMEOUT = 10;
    /**
     * Passed as the isStation argument so that the helper treats the id as a station-set id.
     */
    public static final boolean IS_NOT_STATION = false;
    /**
     * Keys of each per-client DataMap in the historical usage payload.
     */
    public static final String USAGE_DISPLAY_NAME_KEY = "usageDisplayName";
    public static final String USAGE_DEVICE_NAME_KEY = "usageDeviceName";
    public static final String USAGE_DATA_KEY = "usageData";
    /**
     * Data path and list key under which the labels list is published.
     */
    public static final String LABELS_DATA = "/labelsData";
    public static final String LABELS_KEY = "labelsDataMapKey";
    public static final String HISTORICAL_USAGE_DATA = "/historicalUsageData";
    public static final String HISTORICAL_USAGE_KEY = "historicalUsageDataMapKey";

    /**
     * Stays null when watch communication is disabled in Config, which is why onDestroy checks it
     * before unregistering.
     */
    public ApiClient googleApiClient;
    public JetstreamApplication application;
    public ConnectivityManager connectivityManager;
    public Group group;
    public GroupListManager groupListManager;
    public UpdateStationBlockingHelper updateStationBlockingHelper;
    /**
     * Set from the message payload in toggleLabel and read by isStationSetBlocked, so those two
     * calls must run in that order.
     */
    public String stationSetId;
    public String groupId;
    /**
     * Held in a field so that onDestroy can remove it from the group list manager.
     */
    public JetstreamGrpcOperation$Callback<GroupResponse> refreshGroupCallback;
    public ConnectivityManager$GroupStatusListener groupStatusListener;

    @Override
    public void onCreate() {
        super.onCreate();
        // When the feature is off, the service stops itself before any client is built.
        if (!Config.enableWatchAppCommunication) {
            stopSelf();
            return;
        }
        googleApiClient = new ApiClientBuilder(this)
                .addApi(Wearable.WEARABLE_API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();
        // connect() is asynchronous, and the message listener is only added once onConnected
        // fires.
        googleApiClient.connect();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (googleApiClient != null) {
            // Remove the message listener before disconnecting so that no messages arrive on a
            // closed client.
            Wearable.MESSAGE_API.removeListener(googleApiClient, this);
            googleApiClient.disconnect();
        }
        if (refreshGroupCallback != null) {
            groupListManager.removeRefreshGroupCallback(refreshGroupCallback);
            refreshGroupCallback = null;
        }
        if (groupStatusListener != null) {
            connectivityManager.removeGroupStatusListener(groupStatusListener);
            groupStatusListener = null;
        }
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        AppLogger.debug(TAG, "Successfully connected to Google api client");
        // Registering here guarantees that the listener is attached to a connected client.
        Wearable.MESSAGE_API.addListener(googleApiClient, this);
    }

    @Override
    public void onConnectionSuspended(int cause) {
        AppLogger.debug(TAG, "Google api client is temporarily offline");
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        AppLogger.debug(TAG, "Failed to connect Google api client");
    }

    @Override
    public void onMessageReceived(final MessageEvent messageEvent) {
        // Refresh the group first when none is loaded yet
        if (isGroupNull()) {
            // The event is parsed inside the refresh callback's onOk, and onError only logs, so a
            // message that arrives with no group and a failed refresh is not processed.
            refreshGroup(messageEvent);
            return;
        }
        parseEvent(messageEvent);
    }

    /**
     * The message path is compared against string resources, and a path that matches none of the
     * three is ignored.
     */
    final void parseEvent(final MessageEvent messageEvent) {
        // Receive message to return labels data from watch
        if (getResources().getString(R.string.sendLabelsPath).equals(messageEvent.getPath())) {
            AppLogger.debug(TAG, "Received message to send labels from watch");
            sendLabelsToWatch();

            // Receive message to return historical usage data from watch
        } else if (getResources().getString(R.string.sendHistoricalUsagePath)
                .equals(messageEvent.getPath())) {
            AppLogger.debug(TAG, "Received message to send historical usage from watch");
            sendHistoricalUsageDataToWatch();

            // Receive message to block or unblock a station set from watch
        } else if (getResources().getString(R.string.toggleLabelPath)
                .equals(messageEvent.getPath())) {
            AppLogger.debug(TAG, "Received message to toggel label from watch");
            setupToggleLabel(messageEvent);
        }
    }

    /**
     * Besides answering, this caches application and group in fields that the later steps use, and
     * a missing application counts as having no group.
     */
    private boolean isGroupNull() {
        application = (JetstreamApplication) getApplication();
        if (application == null) {
            AppLogger.wtf(TAG, "Invalid application object");
            return true;
        }
        group = application.getCurrentlySelectedGroup();
        return group == null;
    }

    private void setupToggleLabel(final MessageEvent messageEvent) {
        group = application.getCurrentlySelectedGroup();
        connectivityManager = application.getConnectivityManager(group.getGroupId());
        boolean groupOnline = connectivityManager.isGroupOnline(group);
        // When the group is online, the toggle runs on the main thread: it is posted there from a
        // background thread or run directly when already on it. When the group is offline, nothing
        // happens.
        if (Looper.getMainLooper() != Looper.myLooper() && groupOnline) {
            new Handler(Looper.getMainLooper()).post(() -> toggleLabel(messageEvent));
        } else {
            if (groupOnline) {
                toggleLabel(messageEvent);
            }
        }
    }

    private void toggleLabel(final MessageEvent messageEvent) {
        application = (JetstreamApplication) getApplication();
        // The message payload is the UTF-8 bytes of the station-set id to toggle.
        byte[] requestByteArray = messageEvent.getData();
        stationSetId = new String(requestByteArray, StandardCharsets.UTF_8);

        group = application.getCurrentlySelectedGroup();

        groupListManager = application.getGroupListManager();

        // The helper's completion callback resends the labels, so the watch receives the new
        // blocked state after the update.
        updateStationBlockingHelper = new UpdateStationBlockingHelper(
                getApplicationContext(),
                groupListManager,
                (entityId, blockedNew) -> sendLabelsToWatch());

        // The new state inverts the current one, so an id found in the immediate-blocked set is
        // sent with blocked false, which unblocks it.
        boolean nowBlocked = !isStationSetBlocked();

        updateStationBlockingHelper.updateStationBlocking(
                /** group */
                group,
                /** isStation */
                IS_NOT_STATION,
                /** isStation false implies stationId is a stationSetId */
                stationSetId,
                /** blockedNew */
                nowBlocked);
    }

    private void sendLabelsToWatch() {
        ArrayList<DataMap> stationSets = getStationSetsData();
        PutDataRequest putDataRequest = PutDataRequest.create(LABELS_DATA);
        DataMap listMap = putDataRequest.dataMap;
        listMap.putDataMaps(LABELS_KEY, stationSets);
        sendDataToWatch(putDataRequest);
    }

    /**
     * send may call blockingConnect, which must not run on the main thread, so from the main
     * thread the work moves to a new thread.
     */
    final void sendDataToWatch(final PutDataRequest putDataRequest) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            new Thread(() -> send(putDataRequest)
            ).start();
        } else {
            send(putDataRequest);
        }
    }

    private void send(final PutDataRequest putDataRequest) {
        // Wait up to GOOGLE_API_CONNECTION_TIMEOUT (10) seconds for a connection before giving up
        // on this send.
        if (!googleApiClient.isConnected()) {
            googleApiClient.blockingConnect(GOOGLE_API_CONNECTION_TIMEOUT, TimeUnit.SECONDS);
        }

        if (!googleApiClient.isConnected()) {
            AppLogger.error(TAG, "Failed to connect to googleApiClient within "
                    + GOOGLE_API_CONNECTION_TIMEOUT + " seconds");
            return;
        }

        // The request is filled in by hand: the serialized data map becomes the data bytes and
        // each asset becomes an attachment.
        putDataRequest.dataRequest.lifetime = 0L;
        // Serialize the data map and its assets into the request
        DataBundleWithAssets payload = DataBundleUtil.toDataBundle(putDataRequest.dataMap);
        // Assets are keyed by their list index as a string, so two assets are stored under "0" and
        // "1".
        putDataRequest.dataRequest.data = payload.message.toByteArray();
        int assetCount = payload.assets.size();
        for (int i = 0; i < assetCount; i++) {
            String key = Integer.toString(i);
            Asset asset = payload.assets.get(i);
            if (key == null) {
                throw new IllegalStateException("asset key cannot be null: " + asset);
            }
            if (asset == null) {
                throw new IllegalStateException("asset cannot be null: key=" + key);
            }
            putDataRequest.dataRequest.putAsset(key, asset);
        }
        // The put is asynchronous, and its result callback only logs completion.
        Wearable.DataApi.putDataItem(googleApiClient, putDataRequest.dataRequest)
                .setResultCallback(
                        dataItemResult -> AppLogger.debug(
                                TAG, "Call to Google Api has finished")
                );
    }

    /**
     * Builds one DataMap per station set of the selected group, holding its name, its id and
     * whether it is immediately blocked. It returns null when the application is missing or when
     * the group yields no station sets.
     */
    private ArrayList<DataMap> getStationSetsData() {
        application = (JetstreamApplication) getApplication();
        if (application == null) {
            AppLogger.wtf(TAG, "Invalid application object");
            return null;
        }
        group = application.getCurrentlySelectedGroup();
        List<StationGroup> stationSets = GroupHelper.extractStationSets(group);
        ArrayList<DataMap> stationSetsData = new ArrayList<>();
        if (stationSets != null) {
            for (StationGroup clientGroup : stationSets) {
                // A local id is used so that the stationSetId field read by a toggle is not
                // changed here.
                String clientGroupId = clientGroup.getGroupId();
                DataMap stationSetMap = new DataMap();
                stationSetMap.putString(STATION_SET_NAME_KEY, clientGroup.getGroupName());
                stationSetMap.putString(STATION_SET_ID_KEY, clientGroupId);
                stationSetsData.add(stationSetMap);
                // The blocked set is looked up again for each station set, and membership of the
                // station set's own id gives its blocked flag.
                boolean isBlocked = FamilyWifiUtils.getImmediateBlockedStationSets(group)
                        .contains(clientGroupId);

                stationSetMap.map.put(STATION_SET_STATE_KEY, isBlocked);
            }
        }
        if (stationSetsData.isEmpty()) {
            return null;
        }
        return stationSetsData;
    }

    private boolean isStationSetBlocked() {
        // Depends on the group and stationSetId fields that toggleLabel assigns just before
        // calling this.
        Set<String> blockedStationSets = FamilyWifiUtils.getImmediateBlockedStationSets(group);
        return blockedStationSets.contains(stationSetId);
    }

    private void sendHistoricalUsageDataToWatch() {
        application = (JetstreamApplication) getApplication();
        if (application == null) {
            AppLogger.wtf(TAG, "Invalid application object");
            return;
        }
        // The selected group id is stored in a field because the posted retrieval reads it later
        // on the main thread.
        groupId = application.getCurrentlySelectedGroupId();
        final UsageManager usageManager = new UsageManager(groupId);
        UsageRetrievalHelper usageRetrievalHelper = new UsageRetrievalHelper(usageManager);
        // On success, the client summaries for the returned window are sorted with the network
        // details comparator and turned into one DataMap each, holding the display name, the
        // friendly type and the down/up usage text. A null summary list publishes an empty list.
        UsageRetrievalHelper.HistoricalUsageCallback historicalUsageCallback =
                new UsageRetrievalHelper.HistoricalUsageCallback() {

                    @Override
                    public void onHistoricalUsageRetrievalSuccess(
                            long startTime, long endTime, int interval) {
                        AppLogger.debug(TAG, "Historical usage retrieval was a success");
                        List<UsageManager$ClientUsageSummary> clientSummaries =
                                usageManager.getHistoricalUsageSummary(startTime, endTime, interval);
                        ArrayList<DataMap> historicalUsageData = new ArrayList<>();
                        if (clientSummaries != null) {
                            Collections.sort(clientSummaries,
                                    new NetworkDetailsFragment.HistoricalUsageComparator());
                            for (UsageManager$ClientUsageSummary usageSummary : clientSummaries) {
                                String usageDisplayName =
                                        StringUtils.formatDeviceDisplayName(
                                                getApplicationContext(),
                                                usageSummary.clientUsageData
                                                        .getDisplayName(getApplicationContext()),
                                                usageSummary.clientUsageData.isGuestDevice());
                                String usageDeviceName = usageSummary.clientUsageData.getFriendlyType();
                                String usage = UsageManager.getUsageDisplayText(
                                        getResources(),
                                        usageSummary.usageSummary.getDown(),
                                        usageSummary.usageSummary.getUp(),
                                        false);

                                DataMap usageDataMap = new DataMap();
                                usageDataMap.putString(USAGE_DISPLAY_NAME_KEY, usageDisplayName);
                                usageDataMap.putString(USAGE_DEVICE_NAME_KEY, usageDeviceName);
                                usageDataMap.putString(USAGE_DATA_KEY, usage);

                                historicalUsageData.add(usageDataMap);
                            }
                        }

                        PutDataRequest putDataRequest = PutDataRequest.create(HISTORICAL_USAGE_DATA);
                        DataMap listMap = putDataRequest.dataMap;
                        listMap.putDataMaps(HISTORICAL_USAGE_KEY, historicalUsageData);
                        sendDataToWatch(putDataRequest);
                    }

                    @Override
                    public void onHistoricalUsageRetrievalFailure(Exception e) {
                        AppLogger.error(TAG, "Historical usage retrieval failed");
                    }
                };

        // Retrieval is posted to the main looper with a seven-day range, and the success
        // callback's sendDataToWatch then moves the send onto its own thread.
        new Handler(Looper.getMainLooper()).post(
                () -> usageRetrievalHelper.retrieveHistoricalUsage(
                        /** context */
                        getBaseContext(),
                        /** groupId */
                        groupId,
                        /** callback */
                        historicalUsageCallback,
                        /** range */
                        UsageManager$UsageRange.create7DayRange())
        );
    }

    private void refreshGroup(final MessageEvent messageEvent) {

        // Relies on the application field that isGroupNull cached just before this call.
        groupId = application.getCurrentlySelectedGroupId();
        connectivityManager = application.getConnectivityManager(groupId);
        groupListManager = application.getGroupListManager();

        refreshGroupCallback = new JetstreamGrpcOperation$Callback<GroupResponse>() {
            @Override
            public void onOk(GroupResponse response) {
                AppLogger.debug(TAG, "Succesfully Refreshed Group");
                // Group status is refreshed before parsing, so the online check in
                // setupToggleLabel sees current status.
                connectivityManager.refreshGroupStatus();
                parseEvent(messageEvent);
            }

            @Override
            public void onError(Exception e) {
                AppLogger.error(TAG, "Error Refreshing Group");
            }
        };

        // A non-forced refresh posted to the main thread, which calls back into
        // refreshGroupCallback.
        new Handler(Looper.getMainLooper()).post(
            () -> groupListManager.refreshGroup(
                /** Group Identifier */
                groupId,
                /** Callback for after refresh */
                refreshGroupCallback,
                /** Force refresh */
                false
            )
        );
    }
}
