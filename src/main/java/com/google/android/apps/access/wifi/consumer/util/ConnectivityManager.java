package com.google.android.apps.access.wifi.consumer.util;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;
import com.google.android.libraries.access.httputils.FetchJetstreamUrl;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppLogger;
import unnamed.CollectionUtils2;
import unnamed.AccessPointRequest;
import unnamed.Group;
import unnamed.InsightsServiceMethods;
import unnamed.InsightActionResult;
import unnamed.ApStatus;
import unnamed.GroupStatusRequest;
import unnamed.GroupStatusResponse;
import unnamed.ItemType;

/** Manages the app connectivity state. */
public class ConnectivityManager {
  /**
   * none
   */
  public static final String TAG = ConnectivityManager.class.getSimpleName();
  public static final boolean APP_ONLINE = true;
  public static final boolean APP_OFFLINE = false;
  public static final int NO_DELAY = 0;

  /** The selected group id. This is a reference while other group properties are copies. */
  public String selectedGroupId;

  /** Retrieves the group status from Insights. */
  public JetstreamGrpcOperation<GroupStatusRequest, GroupStatusResponse>
      getGroupStatusOperation;

  /** Retrieves group information from the local API. */
  public FetchJetstreamUrl fetchJetstreamUrl;

  /** Determines if current device is local to the currently selected Wi-Fi group. */
  public final LookupThisStationIdHelper lookupThisStationIdHelper;

  public final Context context;

  public final JetstreamGrpcOperation$Factory grpcOperationFactory;

  public List<InsightActionResult> apStatuses;
  public final List<ConnectivityManager$ApStatusRefreshListener> apStatusRefreshListeners =
      new ArrayList<>();

  /**
   * Holds a ConnectivityManager$GroupStatus value from Insights; listeners are notified only
   * through setGroupStatus.
   */
  public int groupStatus;
  public final List<ConnectivityManager$GroupStatusListener> groupStatusListeners =
      new ArrayList<>();

  public boolean isAppOnline;
  public final List<ConnectivityManager$AppConnectionStateListener> appConnectionStateListeners =
      new ArrayList<>();

  public ItemType networkStatus;

  /**
   * Group status from the local API. It is read only while localConnectionState is CONNECTED,
   * which isGroupOnline checks first.
   */
  public int localGroupStatus;
  public int localConnectionState;
  public final List<ConnectivityManager$LocalConnectionStateListener> localConnectionStateListeners =
      new ArrayList<>();

  public String currentStationId;
  public FetchJetstreamUrl localConnectivityCheck;

  /**
   * SSID passed to the pending local refresh, used to drop repeated requests that have no
   * callback.
   */
  public String selectedGroupSsidInCurrentLocalRefresh;

  public ConnectivityManager(Context context, String initialSelectedGroup) {
    this.context = context;
    this.lookupThisStationIdHelper = new LookupThisStationIdHelper(context);
    this.grpcOperationFactory = DependencyFactory.get().getGrpcFactory();

    // Starts online so the first failed group status request counts as a change and notifies
    // listeners.
    isAppOnline = APP_ONLINE;

    // Reset in order to clean up other variables.
    reset();

    // Once clean up, populate with the initial group ID.
    selectedGroupId = initialSelectedGroup;
  }

  /**
   * Remove connection information about the current group, except for the id. This allows to
   * switch between groups without keeping a different instance of ConnectivityManager for each
   * group.
   */
  public void reset() {
    // reset selected group
    currentStationId = null;
    // While this is null, refreshGroupStatus and refreshLocalConnectionState return early.
    selectedGroupId = null;

    // reset local info
    localGroupStatus = ConnectivityManager$GroupStatus.UNKNOWN;
    // A change to UNKNOWN never notifies listeners, so a reset is silent.
    setLocalConnectionState(ConnectivityManager$LocalConnectionState.UNKNOWN);

    // reset network info
    networkStatus = ItemType.UNKNOWN_WAN_CONNECTION_STATUS;
    // Also silent, because setGroupStatus skips notification for UNKNOWN.
    setGroupStatus(ConnectivityManager$GroupStatus.UNKNOWN);

    // reset ongoing operations
    this.cancelRefreshGroupStatus();
    this.cancelRefreshLocal();
    this.cancelLocalConnectivityCheck();
    this.stopRefreshCurrentStationId();
  }

  /** Selects a group. This will reset any connectivity status for the previous group. */
  public void switchGroup(String groupId) {
    AppLogger.info(null, "Selecting group [%s]", groupId);

    // Return early if there is no change in selected group.
    if (this.selectedGroupId != null && this.selectedGroupId.equals(groupId)) {
      AppLogger.info(null, "The group [%s] is already selected, nothing is done", groupId);
      return;
    }

    // Only a real switch clears statuses. Reselecting the same id keeps the AP and group data.
    this.reset();
    this.selectedGroupId = groupId;
  }

  /** Returns the network status of the selected group. */
  public ItemType getNetworkStatus() {
    return networkStatus;
  }

  /** Returns the status of the AP with the given id. */
  private ApStatus getApStatus(String apId) {
    // With no id or no statuses fetched yet, the AP is UNKNOWN, so it is neither online nor
    // offline. The first label match wins.
    if (apId != null && apStatuses != null) {
      for (InsightActionResult apRsp : apStatuses) {
        if (apId.equals(apRsp.getLabel())) {
          return apRsp.getActionType();
        }
      }
    }
    return ApStatus.UNKNOWN_AP_STATUS;
  }

  /** Returns list of {@code AccessPoint}s which are currently online. */
  public List<AccessPointRequest> getOnlineAps(Group group) {
    // Always returns a list, empty for a null or unselected group.
    List<AccessPointRequest> onlineAps = new ArrayList<>();

    if (group == null) {
      AppLogger.wtf(null, "Requested online APs but group is null");
    } else if (!isSelectedGroup(group)) {
      AppLogger.warning(null, "Requested online APs for an unselected group");
    } else {
      List<AccessPointRequest> aps = GroupHelper.extractAccessPoints(group);
      if (aps != null) {
        for (AccessPointRequest ap : aps) {
          if (isApOnline(ap.getName())) {
            onlineAps.add(ap);
          }
        }
      }
    }

    return onlineAps;
  }

  /** Returns list of non groot {@code AccessPoint}s in the group which are currently online. */
  public List<AccessPointRequest> getOnlineNonGrootAps(Group group) {
    List<AccessPointRequest> onlineLeafAps = new ArrayList<>();

    if (group == null) {
      AppLogger.wtf(null, "Requested online leaf APs but group is null");
    } else if (!isSelectedGroup(group)) {
      AppLogger.warning(null, "Requested online leaf APs for an unselected group");
    } else {
      List<AccessPointRequest> nonGrootAps = GroupHelper.extractNonGrootFunctioningAccessPoints(group);

      if (nonGrootAps == null) {
        return onlineLeafAps;
      }

      // APs with UNKNOWN status appear in neither the online nor the offline list.
      for (AccessPointRequest ap : nonGrootAps) {
        if (isApOnline(ap.getName())) {
          onlineLeafAps.add(ap);
        }
      }
    }

    return onlineLeafAps;
  }

  /** Returns list of non groot {@code AccessPoint}s in the group which are currently offline. */
  public List<AccessPointRequest> getOfflineNonGrootAps(Group group) {
    List<AccessPointRequest> offlineLeafAps = new ArrayList<>();

    if (group == null) {
      AppLogger.wtf(null, "Requested offline leaf APs but group is null");
    } else if (!isSelectedGroup(group)) {
      AppLogger.warning(null, "Requested offline leaf APs for an unselected group");
    } else {
      List<AccessPointRequest> nonGrootAps = GroupHelper.extractNonGrootFunctioningAccessPoints(group);
      if (nonGrootAps != null) {
        for (AccessPointRequest leaf : nonGrootAps) {
          if (isApOffline(leaf.getName())) {
            offlineLeafAps.add(leaf);
          }
        }
      }
    }

    return offlineLeafAps;
  }

  /** Returns Whether the AP is online according to Insights. */
  public boolean isApOnline(String apId) {
    return ApStatus.AP_ONLINE.equals(getApStatus(apId));
  }

  /** Returns Whether the AP is offline according to Insights. */
  public boolean isApOffline(String apId) {
    return ApStatus.AP_OFFLINE.equals(getApStatus(apId));
  }

  /** Returns whether the app is online as reported by the app server. */
  public boolean isAppOnline() {
    return isAppOnline;
  }

  /**
   * Sets whether the app server is online. It will notify listeners only if the online mode changed.
   */
  public void setAppOnline(boolean appOnline) {
    // Listeners hear only transitions; setting the same value twice is silent.
    boolean previousAppOnlineState = isAppOnline;
    isAppOnline = appOnline;
    if (previousAppOnlineState != isAppOnline) {
      notifyAppOnlineStateChange();
    }
  }

  /**
   * Notifies listeners about app online state change. Note that this method may be called from a GRPC thread so
   * listeners are expected to delegate work to the most-appropriate thread if necessary.
   */
  private void notifyAppOnlineStateChange() {
    AppLogger.debug(null, "Notifying appConnectionStateListeners about app online state change");
    // Iterates a copy so listeners may add or remove themselves during the callback without a
    // ConcurrentModificationException.
    final List<ConnectivityManager$AppConnectionStateListener> appConnectionStateListenersCopy =
        new ArrayList<>(appConnectionStateListeners);
    for (ConnectivityManager$AppConnectionStateListener listener : appConnectionStateListenersCopy) {
      listener.onAppOnlineStateChanged(isAppOnline);
    }
  }

  /** Adds a listener to the app connection state. */
  public void addAppConnectionStateListener(ConnectivityManager$AppConnectionStateListener listener) {
    CollectionUtils2.checkNotNull(listener);
    AppLogger.debug(null, "Adding app connection state listener: %s", listener.toString());
    appConnectionStateListeners.add(listener);
  }

  /** Removes a listener from the app connection state. */
  public void removeAppConnectionStateListener(ConnectivityManager$AppConnectionStateListener listener) {
    AppLogger.debug(null, "Removing app connection state listener: %s", listener.toString());
    appConnectionStateListeners.remove(listener);
  }

  /** Updates the online state of the selected group. */
  final void setGroupStatus(@ConnectivityManager$GroupStatus int newGroupStatus) {
    @ConnectivityManager$GroupStatus int oldGroupStatus = groupStatus;

    groupStatus = newGroupStatus;
    // A change to UNKNOWN is stored but not announced. So after ONLINE, UNKNOWN, ONLINE, listeners
    // are told online twice in a row.
    if (groupStatus != oldGroupStatus) {
      if (groupStatus != ConnectivityManager$GroupStatus.UNKNOWN) {
        notifyGroupStatusChange();
      }
    }
  }

  /**
   * Notifies listeners about group status change. Note that this method may be called from a GRPC thread so
   * listeners are expected to delegate work to the most-appropriate thread if necessary.
   */
  private void notifyGroupStatusChange() {
    AppLogger.debug(null, "Notifying groupStatusListeners about app online state change");
    final List<ConnectivityManager$GroupStatusListener> groupStatusCopy =
        new ArrayList<>(groupStatusListeners);
    for (ConnectivityManager$GroupStatusListener listener : groupStatusCopy) {
      // OFFLINE reaches listeners as false; UNKNOWN never reaches them.
      listener.onGroupStatusChanged(groupStatus == ConnectivityManager$GroupStatus.ONLINE);
    }
  }

  /** Adds a listener to group status. */
  public void addGroupStatusListener(ConnectivityManager$GroupStatusListener listener) {
    CollectionUtils2.checkNotNull(listener);
    AppLogger.debug(null, "Adding group status listener: %s", listener.toString());
    groupStatusListeners.add(listener);
  }

  /** Removes a listener from group status. */
  public void removeGroupStatusListener(ConnectivityManager$GroupStatusListener listener) {
    AppLogger.debug(null, "Removing group status listener: %s", listener.toString());
    groupStatusListeners.remove(listener);
  }

  private boolean isLastLocalConnectionSuccessful() {
    return ConnectivityManager$LocalConnectionState.CONNECTED == localConnectionState;
  }

  /**
   * Whether the phone is on the group's network: its Wi-Fi has the group's SSID, or the last local
   * connection check reached the group's access point (as when the SSID cannot be read).
   */
  public boolean isLocallyConnected(String groupSsid, String connectedSsid) {
    return SsidUtilities.areTheSameSsid(groupSsid, connectedSsid)
        || isLastLocalConnectionSuccessful();
  }

  /**
   * Checks if we have had any successful local connection attempts to Googlewifi over HTTP.
   *
   * <p>This is useful for determining if the user is already near their Googlewifi network.
   */
  public void fetchLocalConnectionStatus(
      Context context, Group group, ConnectivityManager$LocalConnectionCallback callback) {
    // A matching SSID answers true without a request. Without permission to read the SSID, the
    // local API is probed instead. Otherwise the device is on another network.
    if (NetworkUtilities.isLocallyConnected(context, group)) {
      callback.onLocalConnectionUpdated(true);
    } else if (!NetworkUtilities.hasPermissionToCheckSsid(context)) {
      executeLocalConnectivityCheck(callback);
    } else {
      callback.onLocalConnectionUpdated(false);
    }
  }

  private void executeLocalConnectivityCheck(final ConnectivityManager$LocalConnectionCallback callback) {
    // Only one check runs at a time. A call made while one is pending returns without invoking its
    // callback.
    if (localConnectivityCheck != null) {
      return;
    }

    localConnectivityCheck = DependencyFactory.get().createFetchJetstreamUrl();
    localConnectivityCheck.setCallback(
        response -> {
          // Cleared first so the callback can start another check.
          localConnectivityCheck = null;
          FetchJetstreamUrl.JetstreamResults results =
              FetchJetstreamUrl.getJetstreamResults(response);
          int errorCode = results.getErrorCode();

          // NO_ERROR_CODE means the request succeeded without an error code.
          if (errorCode == FetchJetstreamUrl.JetstreamResults.NO_ERROR_CODE) {
            callback.onLocalConnectionUpdated(true);
            AppLogger.debug(TAG, "Connected to local API");
            return;
          }

          callback.onLocalConnectionUpdated(false);
          AppLogger.debug(TAG, "Not connected to local API, error code: %d", errorCode);
        });

    localConnectivityCheck.requestConnectionCheck();
  }

  /** Returns whether a Wi-Fi group online according to the local API and app back-end. */
  public boolean isGroupOnline(Group group) {
    if (group == null) {
      // TODO: Handle error
      return false;
    }

    if (!isSelectedGroup(group)) {
      AppLogger.wtf(TAG, "Requested group connection status for an unselected group");
      return false;
    }

    // A reachable local API overrides Insights. Otherwise both the app server and Insights must
    // report online.
    if (isLastLocalConnectionSuccessful()) {
      return localGroupStatus == ConnectivityManager$GroupStatus.ONLINE;
    } else {
      return isAppOnline() && groupStatus == ConnectivityManager$GroupStatus.ONLINE;
    }
  }

  /**
   * Returns true if the selected group is equal to the provided group.
   */
  private boolean isSelectedGroup(Group group) {
    return group.getId().equals(selectedGroupId);
  }

  /** Updates the last local connection state. */
  final void setLocalConnectionState(@ConnectivityManager$LocalConnectionState int newLocalConnectionState) {
    @ConnectivityManager$LocalConnectionState int oldLocalConnectionState = this.localConnectionState;

    this.localConnectionState = newLocalConnectionState;
    if (this.localConnectionState != oldLocalConnectionState) {
      // Same rule as setGroupStatus: a change to UNKNOWN is stored but not announced.
      if (this.localConnectionState != ConnectivityManager$LocalConnectionState.UNKNOWN) {
        notifyLocalConnectionStateListeners();
      }
    }
  }

  private void notifyLocalConnectionStateListeners() {
    final List<ConnectivityManager$LocalConnectionStateListener> localConnectionStateListenerCopy =
        new ArrayList<>(localConnectionStateListeners);
    for (ConnectivityManager$LocalConnectionStateListener listener : localConnectionStateListenerCopy) {
      listener.onLocalConnectionChanged(
          localConnectionState == ConnectivityManager$LocalConnectionState.CONNECTED);
    }
  }

  /** Adds a listener to local connection state. */
  public void addLocalConnectionStateListener(ConnectivityManager$LocalConnectionStateListener listener) {
    CollectionUtils2.checkNotNull(listener);
    AppLogger.debug(null, "Adding local refresh listener: %s", listener.toString());
    localConnectionStateListeners.add(listener);
  }

  /** Removes a listener from local connection state. */
  public void removeLocalConnectionStateListener(ConnectivityManager$LocalConnectionStateListener listener) {
    AppLogger.debug(null, "Removing local refresh listener: %s", listener.toString());
    localConnectionStateListeners.remove(listener);
  }

  /** Adds a listener to AP status refreshes. */
  public void addApStatusRefreshListener(ConnectivityManager$ApStatusRefreshListener listener) {
    CollectionUtils2.checkNotNull(listener);
    apStatusRefreshListeners.add(listener);
  }

  /** Removes a listener from AP status refreshes. */
  public void removeApStatusRefreshListener(ConnectivityManager$ApStatusRefreshListener listener) {
    apStatusRefreshListeners.remove(listener);
  }

  /** Cancels any pending {@link #refreshLocalConnectionState}. */
  public void cancelRefreshLocal() {
    selectedGroupSsidInCurrentLocalRefresh = null;
    if (fetchJetstreamUrl != null) {
      fetchJetstreamUrl.cancel();
      fetchJetstreamUrl = null;
    }
  }

  /** Cancels any ongoing local connectivity check. */
  public void cancelLocalConnectivityCheck() {
    if (localConnectivityCheck != null) {
      localConnectivityCheck.cancel();
      localConnectivityCheck = null;
    }
  }

  /** Cancels any pending {@link #refreshGroupStatus()}. */
  public void cancelRefreshGroupStatus() {
    if (getGroupStatusOperation != null) {
      getGroupStatusOperation.dispose();
      getGroupStatusOperation = null;
    }
  }

  /** Retrieves status for the given group. */
  public void refreshGroupStatus() {
    // Verify group selection.
    if (selectedGroupId == null) {
      AppLogger.wtf(TAG, "No group is selected");
      return;
    }

    // Only one request is in flight. ConnectivityManager$1 clears the field in onBeforeCallback,
    // and calls made until then are ignored.
    if (getGroupStatusOperation != null) {
      AppLogger.debug(null, "RefreshGroupStatus requested, but there is already a running operation");
      return;
    }

    // The request carries the id selected now; a later switchGroup disposes this operation through
    // reset.
    getGroupStatusOperation =
        grpcOperationFactory.create(
            InsightsServiceMethods.getGroupStatusMethod(),
            GroupStatusRequest.newBuilder().setGroupId(selectedGroupId).build(),
            new ConnectivityManager$1(this));
    AppLogger.debug(null, "Starting GetGroupStatus request");
    getGroupStatusOperation.executeOnThreadPool();
  }

  /**
   * Refreshes the last local connection state.
   *
   * @param currentSsid the SSID the device is currently connected to or {@code null}
   * @param callback Callback for result events.
   */
  public void refreshLocalConnectionState(
      String currentSsid, final ConnectivityManager$CheckLocalConnectionStateCallback callback) {
    refreshLocalConnectionState(currentSsid, callback, NO_DELAY);
  }

  /**
   * Refreshes the last local connection state.
   *
   * @param currentSsid the SSID the device is currently connected to or {@code null}
   * @param callback Callback for result events.
   * @param delay amount of time to wait before refreshing the local connection state
   */
  public void refreshLocalConnectionState(String currentSsid,
      final ConnectivityManager$CheckLocalConnectionStateCallback callback, int delay) {
    // Verify group selection.
    if (selectedGroupId == null) {
      AppLogger.wtf(TAG, "No group is selected");
      if (callback != null) {
        // Error code 0 marks this case, and onBeforeCallback is not called here.
        callback.onError(0, "No group is selected");
      }
      return;
    }

    // If there is an ongoing operation, update it or return.
    if (fetchJetstreamUrl != null) {
      // TextUtils.equals treats two null SSIDs as equal.
      boolean sameGroup = TextUtils.equals(currentSsid, selectedGroupSsidInCurrentLocalRefresh);
      // A repeat for the same SSID with no callback is dropped. Anything else cancels and replaces
      // the pending request.
      if (callback == null && sameGroup) {
        return;
      }
      fetchJetstreamUrl.cancel();
    }

    selectedGroupSsidInCurrentLocalRefresh = currentSsid;

    AppLogger.debug(null, "Refreshing local connection state");
    // The local API is queried when the SSID matches or cannot be read; otherwise the state is set
    // without a request.
    if (NetworkUtilities.isLocallyConnected(context, currentSsid)
        || !NetworkUtilities.hasPermissionToCheckSsid(context)) {
      fetchJetstreamUrl = DependencyFactory.get().createFetchJetstreamUrl();
      fetchJetstreamUrl.setCallback(new ConnectivityManager$2(this, callback));

      fetchJetstreamUrl.requestJetstreamFullStatus(delay);
    } else {
      setLocalConnectionState(ConnectivityManager$LocalConnectionState.NOT_CONNECTED);
      if (callback != null) {
        AppLogger.debug(null, "Not connected to local API according to NetworkUtilities");
        // Same order as ConnectivityManager$2: onBeforeCallback first, then the result.
        callback.onBeforeCallback();
        callback.onSsidNotMatch();
      }
    }
  }

  /** Refreshes the this station ID so that we can determine if this station is our main node. */
  final void refreshCurrentStationId(ConnectivityManager$FetchCurrentStationIdCallback callback) {
    lookupThisStationIdHelper.start(
        currentStationId -> {
          // An empty result keeps the previous id, but the callback still gets the raw value,
          // possibly null or empty.
          if (!TextUtils.isEmpty(currentStationId)) {
            this.currentStationId = currentStationId;
          } else {
            AppLogger.info(TAG, "Null or empty station id fetched.");
          }

          callback.onFetched(currentStationId);
        });
  }

  /** Refreshes the this station ID so that we can determine if this station is a main node. */
  public void refreshCurrentStationId(Group group, ConnectivityManager$FetchCurrentStationIdCallback callback) {
    // A known id is returned without a lookup. The lookup runs only when the device is locally
    // connected.
    if (!TextUtils.isEmpty(currentStationId)) {
      callback.onFetched(currentStationId);
      return;
    }

    fetchLocalConnectionStatus(
        context,
        group,
        connected -> {
          if (!connected) {
            AppLogger.warning(TAG, "Current station is not locally connected, skipping check.");
            callback.onFetched(null);
            return;
          }

          ConnectivityManager.this.refreshCurrentStationId(callback);
        });
  }

  /** Cancels fetching current station ID. */
  public void stopRefreshCurrentStationId() {
    lookupThisStationIdHelper.stop();
  }

  /** Returns station id if set, otherwise {@code null}. */
  public String getCurrentStationId() {
    return currentStationId;
  }
}
