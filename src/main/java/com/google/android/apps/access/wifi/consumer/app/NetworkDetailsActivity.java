/*
 * Shows details for one network group by placing a NetworkDetailsFragment in the container. On
 * resume the fragment is built straight away if the group is already loaded. Otherwise the group
 * list manager refreshes the group first, and the fragment is built only when that succeeds. The
 * pending refresh callback is kept in a field so onPauseDelegate can unregister it. Background
 * refreshes keep the offline info bar current, and menu and click handlers toggle MAC address
 * display or open other screens, always passing groupId.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.design.widget.CoordinatorLayout;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.R$id;
import com.google.android.apps.access.wifi.consumer.util.ConnectivityManager;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;

import java.util.List;

import unnamed.AppLogger;
import unnamed.GroupResponse;
import unnamed.Station;

/**
 * The Activity for displaying details about the entire network.
 */
public class NetworkDetailsActivity extends JetstreamActionBarActivity {
  /**
   * Holds the in-flight group refresh callback, or null when none is pending; it is cleared both
   * when the callback fires and on pause.
   */
  public JetstreamGrpcOperation$Callback<GroupResponse> widgetRefreshCallback;
  /**
   * Holds the most recently installed fragment and stays null until the first install, so the menu
   * handler checks it before refreshing data.
   */
  public NetworkDetailsFragment fragment;
  public CoordinatorLayout coordinatorLayout;
  /**
   * Both managers are fetched for groupId in onCreateDelegate; the refresh success path and
   * startPriorityClientActivity depend on them being set.
   */
  public ConnectivityManager connectivityManager;
  public UsageManager usageManager;

  @Override
  protected void onCreateDelegate(Bundle savedInstanceState) {
    setDefaultStatusBarColor();

    // Set up the callback to listen to connectivity status changes for both groups
    // and stations.
    enableBackgroundRefreshes(true /*watchGroup*/, true /*watchStations*/,
        false /*watchStationIndividually*/, new GroupRefreshCallback() {
          @Override
          public void onAnyOnlineStateChange(boolean isGroupOnline,
              boolean isAnyStationOnline) {
            // Ignores the passed online flags and recomputes the info bar from the current status.
            updateInfoBarWithOfflineStatus();
          }
        });

    setContentView(R.layout.activity_network_details);
    setToolbar(R.id.toolbar_actionbar);
    // Runs once now, so the info bar is correct before any background refresh reports a change.
    updateInfoBarWithOfflineStatus();
    coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinator_layout);
    this.usageManager = application.getUsageManager(groupId);
    this.connectivityManager = application.getConnectivityManager(groupId);
  }

  protected void initiateRefreshGroup() {
    // A new callback overwrites any earlier one in the field, so only the latest request can be
    // unregistered on pause.
    widgetRefreshCallback = new JetstreamGrpcOperation$Callback<GroupResponse>() {

      @Override
      public void onBeforeCallback() {
        // Clearing the field before onOk or onError runs tells onPauseDelegate there is nothing
        // left to remove.
        widgetRefreshCallback = null;
      }

      @Override
      public void onOk(GroupResponse result) {
        AppLogger.debug(null, "Successfully retrieved the group");
        // Re-reads the group by id from groupListManager after the refresh, and refreshes
        // connectivity status before the fragment is built.
        group = groupListManager.getGroupById(groupId);
        connectivityManager.refreshGroupStatus();
        startNetworkDetailsFragment();
      }

      @Override
      public void onError(Exception e) {
        // On failure nothing is installed and the field is already null, so a later resume with
        // group still null will try again.
        AppLogger.debug(null, "Failed to retrieve the group");
      }
    };
    groupListManager.refreshGroup(groupId, widgetRefreshCallback, false);
  }

  @Override
  public boolean shouldFinishOnGroupNotFound() {
    return false;
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.view_mac_addresses, menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    if (id == android.R.id.home) {
      onBackPressed();
      return true;
    } else if (id == R.id.action_view_mac_addresses) {
      // The setting is toggled first and then read back, so the title names the opposite action:
      // with addresses now shown the item offers to hide them.
      application.getApplicationSettings().toggleShouldShowMacAddresses();
      item.setTitle(application.getApplicationSettings()
          .shouldShowMacAddresses() ? R.string.overflow_menu_hide_mac_addresses
          : R.string.overflow_menu_view_mac_addresses);
      // Refresh the shown data so it reflects the new MAC address setting.
      if (fragment != null) {
        fragment.refreshData();
      }
    }
    // The superclass is still called after the MAC toggle, because only the home branch returns
    // early.
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onResumeDelegate() {
    // Each resume with a loaded group builds a new fragment that replaces the one in the
    // container.
    if (group != null) {
      startNetworkDetailsFragment();
    } else {
      initiateRefreshGroup();
    }
  }

  @Override
  public void onPauseDelegate() {
    if (widgetRefreshCallback != null) {
      groupListManager.removeRefreshGroupCallback(widgetRefreshCallback);
      widgetRefreshCallback = null;
    }
  }

  @Override
  public void onBackPressed() {
    // Checks the framework fragment manager's back stack, while startNetworkDetailsFragment
    // commits to the support manager without adding to any back stack.
    if (getFragmentManager().getBackStackEntryCount() == 0) {
      finish();
    } else {
      getFragmentManager().popBackStack();
    }
  }

  /**
   * Called when the {@link NetworkDetailsFragment} should be started.
   */
  public void startNetworkDetailsFragment() {
    fragment = new NetworkDetailsFragment();
    Bundle args = new Bundle();
    args.putString("groupId", groupId);
    fragment.setArguments(args);

    // Using replace means repeated calls leave a single fragment in the container.
    getSupportFragmentManager()
        .beginTransaction()
        .replace(R$id.container, fragment)
        .commit();
  }

  /**
   * Called when the {@link ClientDetailsActivity} should be started.
   */
  public void startClientDetailsActivity(String deviceInstanceId) {
    Intent detailsIntent = new Intent(this, ClientDetailsActivity.class);
    detailsIntent.putExtra("groupId", groupId);
    detailsIntent.putExtra("stationId", deviceInstanceId);
    startActivity(detailsIntent);
  }

  /**
   * Called when a client is clicked.
   */
  public void onClientClicked(String deviceInstanceId) {
    startClientDetailsActivity(deviceInstanceId);
  }

  /**
   * Called when the Jetstream widget is clicked.
   */
  public void onJetstreamClicked() {
    Intent deviceNetworkDetailsIntent =
        new Intent(this, DeviceNetworkDetailsActivity.class);
    deviceNetworkDetailsIntent.putExtra("groupId", groupId);
    startActivity(deviceNetworkDetailsIntent);
  }

  /**
   * Called when the {@link PriorityClientActivity} should be started.
   */
  public void startPriorityClientActivity(String deviceInstanceId) {
    List<Station> connectedClientDevices = this.usageManager.getConnectedClientDevices();
    // A null list and an empty list are handled the same way: a short snackbar is shown and no
    // activity starts.
    if (connectedClientDevices == null || connectedClientDevices.isEmpty()) {
      // If there are no connected devices, let users know they can't prioritize any
      // devices.
      AppLogger.warning(null, "No connected stations");
      Snackbar
          .make(coordinatorLayout,
              this.getResources().getString(
                  R.string.error_message_no_connected_clients_to_prioritize),
              Snackbar.LENGTH_SHORT)
          .show();
      return;
    }
    // Log the event of device prioritization through the client list.
    analyticsHelper
        .sendEvent("Device Prioritization", "Enter through client list", null);
    // The analytics event above is sent only when at least one connected client exists.
    Intent intent = new Intent(this, PriorityClientActivity.class);
    intent.putExtra("groupId", groupId);
    intent.putExtra("stationId", deviceInstanceId);
    startActivity(intent);
  }
}
