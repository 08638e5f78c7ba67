/*
 * Shows the network map for one group and keeps it current while the fragment is resumed. On
 * resume it reloads the group, registers for access point status, group updates and local
 * connection checks, and starts refreshing the station list every 10 seconds before drawing the
 * map. On pause it stops the refresh, removes those three listeners and cancels the map animation.
 * The callbacks push online state, group info, client count and offline AP count into the
 * NetworkMap. Taps on its nodes open detail screens, or show a toast when the network is
 * unavailable, and each tap is logged to analytics as enabled or disabled.
 */
package com.google.android.apps.access.wifi.consumer.app.networkmap;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.analytics.AnalyticsService;
import com.google.android.apps.access.wifi.consumer.analytics.ButtonType;
import com.google.android.apps.access.wifi.consumer.app.AccessPointDetailsActivity;
import com.google.android.apps.access.wifi.consumer.app.AccountActivity;
import com.google.android.apps.access.wifi.consumer.app.AccountActivity$GroupUpdateListener;
import com.google.android.apps.access.wifi.consumer.app.DeviceNetworkDetailsActivity;
import com.google.android.apps.access.wifi.consumer.app.GroupInfoFragment;
import com.google.android.apps.access.wifi.consumer.app.NetworkDetailsActivity;
import com.google.android.apps.access.wifi.consumer.app.StationsRetrievalHelper;
import com.google.android.apps.access.wifi.consumer.app.UsageManager;
import com.google.android.apps.access.wifi.consumer.util.ConnectivityManager$ApStatusRefreshListener;
import com.google.android.apps.access.wifi.consumer.util.ConnectivityManager$CheckLocalConnectionStateCallback;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.libraries.access.httputils.FetchJetstreamUrl;

import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.AppLogger;
import unnamed.Group;
import unnamed.InsightActionResult;
import unnamed.ApStatus;
import unnamed.Station;

public final class NetworkMapFragment extends GroupInfoFragment
    implements NetworkMap.Callback, ConnectivityManager$ApStatusRefreshListener {

  /**
   * Passed as the second argument of recordButtonClick to record whether a tapped node was usable.
   */
  public static final boolean BUTTON_DISABLED = false;
  public static final boolean BUTTON_ENABLED = true;
  /**
   * Ten seconds, which is 10000 ms.
   */
  public static final long STATIONS_LIST_REFRESH_INTERVAL_MS = TimeUnit.SECONDS.toMillis(10);

  /**
   * Created with the fragment and bound to the constructing thread's looper. The periodic station
   * refresh posts through it.
   */
  public final Handler handler = new Handler();
  public NetworkMap networkMap;
  public AccountActivity activity;
  public UsageManager usageManager;
  public AnalyticsService analyticsService;
  public StationsRetrievalHelper stationsRetrievalHelper;

  /**
   * Registered in onResumeDelegate and removed in onPauseDelegate, so local connection results
   * only reach the map while the fragment is resumed.
   */
  public final ConnectivityManager$CheckLocalConnectionStateCallback localConnectionStateCallback =
      new ConnectivityManager$CheckLocalConnectionStateCallback() {
        @Override
        public void onBeforeCallback() {
          // Do nothing.
        }

        @Override
        public void onSsidNotMatch() {
          AppLogger.debug(null, "Not connected to AP network");
        }

        @Override
        public void onConnected(FetchJetstreamUrl.JetstreamResults unusedResults) {
          AppLogger.debug(null, "Connected to local API.");
          // Once the local API answers, the info bar and the online status are refreshed from the
          // connectivity manager's current state.
          displayInfoBar();
          networkMap.updateNetworkStatus(connectivityManager.isAppOnline(),
              connectivityManager.isGroupOnline(group));
        }

        @Override
        public void onError(int errorCode, String description) {
          AppLogger.warning(null, new StringBuilder(
                  55 /* just an estimate */ + String.valueOf(description).length())
              .append("Failed to refresh local connection state: ")
              .append(errorCode)
              .append(", ")
              .append(description)
              .toString());
        }
      };

  /**
   * Keeps the map in step with changes pushed by the hosting AccountActivity. Bridge mode and
   * cloud auto-tune changes only affect the info bar.
   */
  public final AccountActivity$GroupUpdateListener groupUpdateListener =
      new AccountActivity$GroupUpdateListener() {
    @Override
    public void onGroupUpdated(Group updatedGroup) {
      AppLogger.debug(null, "Group updated.");
      // The fragment's group is replaced before anything is extracted, so later taps and resumes
      // also use the updated group.
      NetworkMapFragment.this.group = updatedGroup;
      networkMap.updateGroupInfo(GroupHelper.extractPrivateSsid(group),
          GroupHelper.extractAccessPointCount(group),
          GroupHelper.extractDisplayName(getResources(), group));
    }

    @Override
    public void onAnyOnlineStateChange(boolean appOnline, boolean groupOnline) {
      AppLogger.debug(null, "Online state changed.");
      networkMap.updateNetworkStatus(appOnline, groupOnline);
    }

    @Override
    public void onBridgeModeChanged(Group updateGroup) {
      displayInfoBar();
    }

    @Override
    public void onCloudAutoTuneOptInChanged(Group updateGroup) {
      displayInfoBar();
    }
  };

  @Override
  public void onAttachDelegate(Activity activity_) {
    if (activity_ instanceof AccountActivity) {
      this.activity = (AccountActivity)activity_;
    }
  }

  @Override
  public void onCreateDelegate(Bundle savedInstanceState) {
    // The usage manager is looked up per group id and shared with the helper.
    // onListStationsSuccess reads the refreshed stations back through this same manager.
    usageManager = application.getUsageManager(group.getId());
    stationsRetrievalHelper = new StationsRetrievalHelper(group.getId(), usageManager);
  }

  @Override
  public View onCreateViewDelegate(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_network_map, container, false);
    initializeInfoBarHelper(view);
    return view;
  }

  @Override
  public void onActivityCreatedDelegate(Bundle savedInstanceState) {
    // The map is built from the inflated view with this fragment as its tap callback. It must
    // exist before onResumeDelegate, whose listeners and display call use it.
    networkMap = new NetworkMap(getView(), this);
  }

  @Override
  public void onResumeDelegate() {
    Group refreshedGroup = groupListManager.getGroupById(group.getId());
    // If the group is no longer known, nothing is registered, refreshed or displayed on this
    // resume.
    if (refreshedGroup == null) {
      return;
    }
    group = refreshedGroup;
    connectivityManager.addApStatusRefreshListener(this);
    activity.addGroupUpdateListener(groupUpdateListener);
    activity.addCheckLocalConnectionStateCallback(localConnectionStateCallback);
    // Registered on every resume; stationsRetrievalHelper.stop() in onPauseDelegate ends the
    // refresh it drives.
    stationsRetrievalHelper.registerCallback(new StationsRetrievalHelper.Callback() {
      @Override
      public void onListStationsSuccess() {
        List<Station> connectedStations = usageManager.getConnectedClientDevices();
        Integer clientCount = (connectedStations == null) ? null : connectedStations.size();
        // A null count is passed on when the connected client list is unavailable.
        networkMap.updateClientsCount(clientCount);
      }

      @Override
      public void onListStationsError(Exception e) {
        AppLogger.warning(null, "Failed to list stations: ", e);
      }
    });
    stationsRetrievalHelper.startPeriodicStationListRefresh(
        handler, STATIONS_LIST_REFRESH_INTERVAL_MS);
    displayNetworkMap();
  }

  @Override
  public void onPauseDelegate() {
    // Tears down what onResumeDelegate set up, so no callback touches the map while paused.
    stationsRetrievalHelper.stop();
    activity.removeGroupUpdateListener(groupUpdateListener);
    activity.removeCheckLocalConnectionStateCallback(localConnectionStateCallback);
    connectivityManager.removeApStatusRefreshListener(this);
    networkMap.cancelAnimation();
  }

  private void displayNetworkMap() {
    // Status and group info are pushed before display() so the first drawing already has data.
    networkMap.updateNetworkStatus(connectivityManager.isAppOnline(),
        connectivityManager.isGroupOnline(group));
    networkMap.updateGroupInfo(
        GroupHelper.extractPrivateSsid(group),
        GroupHelper.extractAccessPointCount(group),
        GroupHelper.extractDisplayName(getResources(), group));
    // The flag tells the map whether the appearance animation has already played during this
    // application's life.
    networkMap.display(application.hasNetworkMapAnimationShown());
    // The animation is only played the first time; afterwards the static network map is shown.
    application.setHasNetworkMapAnimationShown(true);
  }

  @Override
  public void onApStatusFetched(List<InsightActionResult> errors) {
    // Counts every result whose action type is not AP_ONLINE; a null list gives 0. For example,
    // three results with one AP_ONLINE give 2.
    int offlineApCount = 0;
    if (errors != null) {
      for (InsightActionResult error : errors) {
        if (!ApStatus.AP_ONLINE.equals(error.getActionType())) {
          offlineApCount++;
        }
      }
    }
    networkMap.updateOfflineApCount(offlineApCount);
  }

  @Override
  public void onInternetNodeTapped() {
    // The internet node only needs cloud services to be on. The AP and clients nodes also require
    // the network to be online.
    if (!isCloudServicesOff()) {
      analyticsService.recordButtonClick(ButtonType.NETWORK_MAP_INTERNET_NODE, BUTTON_ENABLED);
      Intent intent = new Intent(getActivity(), DeviceNetworkDetailsActivity.class);
      // The receiving screen reads the group id, plus a flag asking it to show the speed view.
      intent.putExtra("groupId", group.getId());
      intent.putExtra("shouldShowSpeedFragment", true);
      startActivity(intent);
    } else {
      Toast.makeText(
              getActivity(), R.string.network_map_internet_node_disabled, Toast.LENGTH_LONG)
          .show();
      analyticsService.recordButtonClick(ButtonType.NETWORK_MAP_INTERNET_NODE, BUTTON_DISABLED);
    }
  }

  @Override
  public void onApsNodeTapped() {
    if (!isOffline() && !isCloudServicesOff()) {
      analyticsService.recordButtonClick(ButtonType.NETWORK_MAP_APS_NODE, BUTTON_ENABLED);
      Intent intent = new Intent(getActivity(), AccessPointDetailsActivity.class);
      intent.putExtra("groupId", group.getId());
      startActivity(intent);
    } else {
      Toast.makeText(getActivity(), R.string.network_map_aps_node_disabled, Toast.LENGTH_LONG)
          .show();
      analyticsService.recordButtonClick(ButtonType.NETWORK_MAP_APS_NODE, BUTTON_DISABLED);
    }
  }

  @Override
  public void onClientsNodeTapped() {
    if (!isOffline() && !isCloudServicesOff()) {
      analyticsService.recordButtonClick(ButtonType.NETWORK_MAP_CLIENTS_NODE, BUTTON_ENABLED);
      Intent intent = new Intent(getActivity(), NetworkDetailsActivity.class);
      intent.putExtra("groupId", group.getId());
      startActivity(intent);
    } else {
      Toast.makeText(getActivity(), R.string.network_map_clients_node_disabled, Toast.LENGTH_LONG)
          .show();
      analyticsService.recordButtonClick(ButtonType.NETWORK_MAP_CLIENTS_NODE, BUTTON_DISABLED);
    }
  }

  @Override
  public void onDisplayed() {
    // The info bar is shown only once the map reports that it has been displayed.
    displayInfoBar();
  }
}
