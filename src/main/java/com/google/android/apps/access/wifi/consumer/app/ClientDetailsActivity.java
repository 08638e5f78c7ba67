/*
 * Shows one client device, picked by the "stationId" intent extra, in a two-tab pager (usage and
 * details), with an options menu for static IP, port forwarding, port opening and a speed test.
 * Each resume runs loadFragmentPrerequisites as a staged load: refresh the group if it is missing,
 * then load 7 days of historical usage, then build the pager, priority button, toolbar and menu.
 * The group refresh and the usage success callbacks both call loadFragmentPrerequisites again, so
 * each stage moves on to the next. Removing a static IP goes from the confirm dialog to
 * removeStaticIp, which runs an UpdateSettingsHelper behind a progress dialog. onPauseDelegate
 * cancels or dismisses everything in flight, and the next resume starts again.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.settings.advancedsettings.portopening.AddPortOpeningActivity;
import com.google.android.apps.access.wifi.consumer.app.settings.advancedsettings.portopening.models.PortOpeningStationWrapper;
import com.google.android.apps.access.wifi.consumer.config.Config;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.GroupListManager;
import com.google.android.apps.access.wifi.consumer.util.ProgressDialogFragment;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.List;

import unnamed.AppLogger;
import unnamed.ApFeatureRequest;
import unnamed.ConnectionConfig;
import unnamed.FlowInfo;
import unnamed.Group;
import unnamed.GroupResponse;
import unnamed.LabelType;
import unnamed.RoomStatusResponse;
import unnamed.StaticIpMapping;
import unnamed.Station;
import unnamed.StationsServiceMethods;
import com.google.common.base.Function;
import com.google.common.base.Optional;
import unnamed.MethodDescriptor;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

// This activity owns the fragments that will be displayed inside.
public class ClientDetailsActivity extends JetstreamActionBarActivity implements
    UsageRetrievalHelper.HistoricalUsageCallback {
  /**
   * Pager positions; getItem and getPageTitle switch on these, and TAB_COUNT must equal the number
   * of positions they handle.
   */
  public static final int TAB_POSITION_USAGE = 0;
  public static final int TAB_POSITION_DETAILS = 1;
  public static final int TAB_COUNT = 2;

  /**
   * Read from the intent in onCreateDelegate and used as the lookup key for
   * getClientUsageDataByShmac and the static IP mapping.
   */
  public String stationId;

  /**
   * Null until historical usage has loaded; while it is null, loading does not reach startFragment
   * and the wifi test and IPv6 menu items stay hidden, so their click handlers can read it without
   * checking.
   */
  public UsageManager$ClientUsageData clientUsageData;
  public UsageRetrievalHelper usageHelper;
  public UsageManager usageManager;
  /**
   * Non-null only while a group refresh is in flight; onBeforeCallback clears it, so
   * onPauseDelegate removes only a callback that is still pending.
   */
  public JetstreamGrpcOperation$Callback<GroupResponse> groupRefreshCallback;

  public CoordinatorLayout coordinatorLayout;
  public ProgressBar loadingSpinner;

  public ClientDetailsPagerAdapter pagerAdapter;
  public ViewPager pager;
  public SlidingTabLayout slidingTabLayout;

  /**
   * Held so onPauseDelegate can cancel the removal request and dismiss the dialogs when the
   * activity leaves the foreground.
   */
  public UpdateSettingsHelper<ApFeatureRequest, RoomStatusResponse> removeStaticIpHelper;
  public DeleteStaticIpDialogFragment deleteStaticIpDialog;
  public NoStaticIpDialogFragment noStaticIpDialog;

  /**
   * Null until onCreateOptionsMenu runs, which may come before or after the data loads;
   * updateMenuItems checks each one.
   */
  public MenuItem wifiTestItem;
  public MenuItem addStaticIpItem;
  public MenuItem deleteStaticIpItem;
  public MenuItem addPortForwardingItem;
  public MenuItem addIpv4PortOpeningItem;
  public MenuItem addIpv6PortOpeningItem;

  /**
   * Background refreshes are enabled before the layout is set, but their online-state callback
   * only updates the info bar. Without a station id there is nothing to show, so the activity
   * finishes before usageManager is assigned.
   */
  @Override
  protected void onCreateDelegate(Bundle savedInstanceState) {
    setDefaultStatusBarColor();
    setDelayedStartBackgroundRefreshes(false);
    enableBackgroundRefreshes(true, true, false, new GroupRefreshCallback() {
      @Override
      public void onAnyOnlineStateChange(boolean onlineChanged, boolean online) {
        updateInfoBarWithOfflineStatus();
      }
    });

    setContentView(R.layout.activity_client_details);
    setToolbar(R.id.toolbar_actionbar);

    updateInfoBarWithOfflineStatus();

    coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinator_layout);
    loadingSpinner = (ProgressBar) findViewById(R.id.device_loading_spinner);

    pager = (ViewPager) findViewById(R.id.view_pager);
    slidingTabLayout = (SlidingTabLayout) findViewById(R.id.sliding_tabs);
    slidingTabLayout.setDistributeEvenly(true);
    slidingTabLayout.setCustomTabView(R.layout.view_insight_tab, R.id.insight_tab_text);

    Bundle extras = getIntent().getExtras();
    stationId = extras.getString("stationId");

    // The early return skips the usage manager lookup; finish() ends the activity without running
    // the rest of setup.
    if (stationId == null) {
      AppLogger.info(null, "Client device SHMAC expected");
      finish();
      return;
    }

    usageManager = application.getUsageManager(groupId);
  }

  /**
   * Restarts the staged load on every resume, because onPauseDelegate drops the usage helper and
   * refresh callback.
   */
  @Override
  protected void onResumeDelegate() {
    loadFragmentPrerequisites();
  }

  /**
   * Cleared fields let the next loadFragmentPrerequisites start fresh, instead of reusing a
   * stopped helper or a removed callback.
   */
  @Override
  public void onPauseDelegate() {
    if (groupRefreshCallback != null) {
      groupListManager.removeRefreshGroupCallback(groupRefreshCallback);
      groupRefreshCallback = null;
    }
    if (usageHelper != null) {
      usageHelper.stop();
      usageHelper = null;
    }
    if (noStaticIpDialog != null) {
      noStaticIpDialog.dismiss();
      noStaticIpDialog = null;
    }
    if (deleteStaticIpDialog != null) {
      deleteStaticIpDialog.dismiss();
      deleteStaticIpDialog = null;
    }
    if (removeStaticIpHelper != null) {
      removeStaticIpHelper.cancel();
      removeStaticIpHelper = null;
    }
    // Closes the progress dialog that removeStaticIp may have shown, since its helper was just
    // cancelled.
    ProgressDialogFragment.dismissDialog(getSupportFragmentManager());
  }

  /**
   * On success, reloads the group from the list manager and rereads this station's usage data,
   * which may still be null. It then calls loadFragmentPrerequisites to move to the usage stage or
   * the fragment stage. On error, only a log line is written: the spinner stays visible until the
   * next resume.
   */
  protected void initiateGroupRefresh() {
    groupRefreshCallback = new JetstreamGrpcOperation$Callback<GroupResponse>() {
      @Override
      public void onOk(GroupResponse response) {
        AppLogger.debug(null, "Successfully retrieved the group");
        group = groupListManager.getGroupById(groupId);
        connectivityManager.refreshGroupStatus();
        // Also refresh the usage data.
        usageManager = application.getUsageManager(groupId);
        clientUsageData = usageManager.getClientUsageDataByShmac(stationId);

        loadFragmentPrerequisites();
      }

      @Override
      public void onError(Exception e) {
        AppLogger.debug(null, "Failed to retrieve the group");
      }

      @Override
      public void onBeforeCallback() {
        groupRefreshCallback = null;
      }

    };
    groupListManager.refreshGroup(groupId, groupRefreshCallback, false);
  }

  /**
   * Chooses one stage per call. If the group is cached but usage is not, the spinner shows and
   * usage is requested. The success callback then sets clientUsageData and calls this again, which
   * takes the last branch and builds the fragments.
   */
  protected void loadFragmentPrerequisites() {
    if (group == null) {
      loadingSpinner.setVisibility(View.VISIBLE);
      initiateGroupRefresh();
    } else if (clientUsageData == null) {
      loadingSpinner.setVisibility(View.VISIBLE);
      // Callback will start the fragment.
      usageHelper = new UsageRetrievalHelper(usageManager);
      usageHelper.retrieveHistoricalUsage(getApplicationContext(), groupId, this,
          UsageManager$UsageRange.create7DayRange());
    } else {
      loadingSpinner.setVisibility(View.GONE);
      startFragment();
    }
  }

  /**
   * Runs on every resume that finds both the group and usage data, so a new adapter replaces the
   * old one each time. The menu is updated here because it may have been created before the data
   * arrived.
   */
  protected void startFragment() {
    pagerAdapter = new ClientDetailsPagerAdapter(getSupportFragmentManager());
    pager.setAdapter(pagerAdapter);
    slidingTabLayout.setViewPager(pager);
    pager.setCurrentItem(TAB_POSITION_USAGE);

    FloatingActionButton fabPriority =
        (FloatingActionButton) findViewById(R.id.button_priority_device);
    // In bridge mode the prioritization button is hidden instead of wired.
    if (!GroupHelper.extractBridgeModeEnabled(group)) {
      fabPriority.setOnClickListener(view -> {
          startPriorityClientActivity(stationId);
      });
    } else {
      fabPriority.setVisibility(View.GONE);
    }
    updateToolbar();
    updateMenuItems();
  }

  @Override
  public boolean shouldFinishOnGroupNotFound() {
    return false;
  }

  /**
   * Merges five menu resources into one menu and keeps their items for updateMenuItems. If the
   * data is already loaded, visibility is set right away; otherwise startFragment sets it later.
   */
  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.test_wifi_speed, menu);
    getMenuInflater().inflate(R.menu.add_port_forwarding, menu);
    getMenuInflater().inflate(R.menu.add_ipv4_port_opening, menu);
    getMenuInflater().inflate(R.menu.add_ipv6_port_opening, menu);
    getMenuInflater().inflate(R.menu.static_ip, menu);
    wifiTestItem = menu.findItem(R.id.action_test_wifi_speed);
    addStaticIpItem = menu.findItem(R.id.action_add_static_ip);
    deleteStaticIpItem = menu.findItem(R.id.action_delete_static_ip);
    addPortForwardingItem = menu.findItem(R.id.action_add_port_forwarding);
    addIpv4PortOpeningItem = menu.findItem(R.id.action_add_ipv4_port_opening);
    addIpv6PortOpeningItem = menu.findItem(R.id.action_add_ipv6_port_opening);
    updateMenuItems();

    return super.onCreateOptionsMenu(menu);
  }

  /**
   * The home, speed test, static IP and port forwarding branches consume the event; other items,
   * the port-opening ones included, end by returning the superclass result.
   */
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    } else if (item.getItemId() == R.id.action_test_wifi_speed) {
      onTestWifiSpeedClicked();
      return true;
    } else if (item.getItemId() == R.id.action_add_static_ip) {
      onAddStaticIpClicked();
      return true;
    } else if (item.getItemId() == R.id.action_delete_static_ip) {
      onDeleteStaticIpClicked();
      return true;
    } else if (item.getItemId() == R.id.action_add_port_forwarding) {
      onAddPortForwardingClicked();
      return true;
    } else if (item.getItemId() == R.id.action_add_ipv4_port_opening) {
      onAddPortOpeningClicked(LabelType.IPV4);
    } else if (item.getItemId() == R.id.action_add_ipv6_port_opening) {
      onAddPortOpeningClicked(LabelType.IPV6);
    }

    return super.onOptionsItemSelected(item);
  }

  /**
   * Derives item visibility from the static IP mapping, guest status and config flags. For
   * example, with port opening enabled and supported, a non-guest and usage loaded, the IPv4 and
   * IPv6 items show and port forwarding hides. With the flag off, only port forwarding shows.
   * Before usage loads, isGuest is false, so IPv4 opening or port forwarding can show, while IPv6
   * and the speed test stay hidden.
   */
  final void updateMenuItems() {
    Optional<StaticIpMapping> staticIp =
        GroupHelper.findStaticIpMappingByStationId(group, stationId);
    boolean enablePortForwarding = Config.enablePortOpening
        && GroupHelper.isPortOpeningSupported(group);
    boolean isGuest = clientUsageData != null && clientUsageData.isGuestDevice();
    boolean showIpv4PortOpening = !isGuest && enablePortForwarding;
    // IPv6 also requires loaded usage data, because its click handler builds the station wrapper
    // from clientUsageData.
    boolean showIpv6PortOpening = !isGuest && enablePortForwarding && clientUsageData != null;
    boolean showPortForwarding = !isGuest && !enablePortForwarding;
    if (addStaticIpItem != null) {
      // For non-guests exactly one of add and delete is visible, depending on staticIp.isPresent(); delete
      // stays visible for guests so an existing mapping can still be removed.
      addStaticIpItem.setVisible(!staticIp.isPresent() && !isGuest);
    }
    if (deleteStaticIpItem != null) {
      deleteStaticIpItem.setVisible(staticIp.isPresent());
    }
    if (addPortForwardingItem != null) {
      addPortForwardingItem.setVisible(showPortForwarding);
    }
    if (addIpv4PortOpeningItem != null) {
      addIpv4PortOpeningItem.setVisible(showIpv4PortOpening);
    }
    if (addIpv6PortOpeningItem != null) {
      addIpv6PortOpeningItem.setVisible(showIpv6PortOpening);
    }
    // The speed test needs both the config flag and a wireless connection; wired or unloaded
    // clients never see it.
    if (wifiTestItem != null) {
      wifiTestItem.setVisible(Config.enableWifiblasterTest && clientUsageData != null
          && clientUsageData.hasWirelessConnection());
    }
  }

  /**
   * Falls back to the default device type string when the friendly type is null or empty, then
   * opens the speed test dialog. The menu item shows only when clientUsageData is non-null.
   */
  private void onTestWifiSpeedClicked() {
    String deviceTypeName;

    if (Strings.isNullOrEmpty(clientUsageData.getFriendlyType())) {
      deviceTypeName = getResources()
          .getString(R.string.wifiblaster_result_device_type_default);
    } else {
      deviceTypeName = clientUsageData.getFriendlyType();
    }

    WifiblasterTestDialogFragment dialogFragment = WifiblasterTestDialogFragment.newInstance(
        group,
        stationId,
        clientUsageData.getDisplayName(this),
        deviceTypeName,
        clientUsageData.getApId(),
        application.getSelectedAccount());
    dialogFragment.show(getFragmentManager(), null);
  }

  /**
   * Hands the group and station ids to AddStaticIpActivity.
   */
  private void onAddStaticIpClicked() {
    Intent intent = new Intent(this, AddStaticIpActivity.class);
    intent.putExtra("groupId", group.getId());
    intent.putExtra("stationId", stationId);
    startActivity(intent);
  }

  /**
   * Kept in a field so onPauseDelegate can dismiss it; its delete button calls removeStaticIp.
   */
  private void onDeleteStaticIpClicked() {
    deleteStaticIpDialog = new DeleteStaticIpDialogFragment();
    deleteStaticIpDialog.show(getFragmentManager(), null);
  }

  /**
   * Port forwarding needs a reserved IP. Without a mapping, a dialog is shown whose positive
   * button continues into the same flow; with one, the flow starts at once.
   */
  private void onAddPortForwardingClicked() {
    Optional<StaticIpMapping> staticIp =
        GroupHelper.findStaticIpMappingByStationId(group, stationId);
    if (!staticIp.isPresent()) {
      noStaticIpDialog = NoStaticIpDialogFragment.newInstance(group.getId(), stationId);
      noStaticIpDialog.show(getFragmentManager(), null);
    } else {
      startAddPortForwardingFlow(this, group.getId(), stationId);
    }
  }

  /**
   * Static so NoStaticIpDialogFragment can start the flow from whatever activity hosts it.
   */
  static void startAddPortForwardingFlow(Activity activity, String groupId, String stationId) {
    Intent intent = new Intent(activity, AddPortForwardingActivity.class);
    intent.putExtra("groupId", groupId);
    intent.putExtra("stationId", stationId);
    activity.startActivity(intent);
  }

  /**
   * IPv6 opens AddPortOpeningActivity with a station wrapper holding the name and IP from usage
   * data. IPv4 opens AddPortForwardingActivity directly, without the static IP check used by
   * onAddPortForwardingClicked.
   */
  private void onAddPortOpeningClicked(LabelType ipVersion) {
    if (LabelType.IPV6.equals(ipVersion)) {
      PortOpeningStationWrapper portOpeningStation = PortOpeningStationWrapper.create(
          stationId, clientUsageData.getAutomaticFriendlyName(), clientUsageData.getIpAddress());
      Intent intent = new Intent(this, AddPortOpeningActivity.class);
      intent.putExtra("groupId", group.getId());
      intent.putExtra("ip_version", ipVersion);
      intent.putExtra("station", portOpeningStation);
      startActivity(intent);
    } else {
      Intent intent = new Intent(this, AddPortForwardingActivity.class);
      intent.putExtra("groupId", group.getId());
      intent.putExtra("stationId", stationId);
      startActivity(intent);
    }
  }

  /**
   * Prioritization only makes sense with at least one connected client. With none, or a null list,
   * a snackbar is shown instead of opening the activity.
   */
  public void startPriorityClientActivity(String stationId) {
    List<Station> clients = usageManager.getConnectedClientDevices();
    if (clients != null && !clients.isEmpty()) {
      analyticsHelper.sendEvent("Device Prioritization",
          "Enter through client details", null);
      Intent intent = new Intent(this, PriorityClientActivity.class);
      intent.putExtra("groupId", groupId);
      intent.putExtra("stationId", stationId);
      startActivity(intent);
    } else {
      AppLogger.warning(null, "No connected clients");
      Snackbar.make(coordinatorLayout, getResources()
          .getString(R.string.error_message_no_connected_clients_to_prioritize),
          Snackbar.LENGTH_SHORT)
          .show();
    }
  }

  /**
   * Sends an update for a mapping that carries only the station id, through the
   * updateStationStaticIp method. The helper is stored for cancellation, and the progress dialog
   * is shown before the request runs. The callback decides how the result is shown and how the
   * local group and menu follow.
   */
  final void removeStaticIp() {
    StaticIpMapping mapping =
        StaticIpMapping.newBuilder().setStationId(stationId).build();

    UpdateSettingsHelper$Callback callback = new UpdateSettingsHelper$Callback() {

      // Runs before whichever terminal callback follows, so the helper field is cleared and the
      // dialog closed in every outcome.
      @Override
      public void onBeforeTerminalCallback() {
        removeStaticIpHelper = null;

        ProgressDialogFragment.dismissDialog(getSupportFragmentManager());
      }

      // Rereads the group from the list manager so the removed mapping is reflected, then updates
      // the menu and the details tab.
      @Override
      public void onSuccess() {
        Toast.makeText(ClientDetailsActivity.this,
            getString(R.string.message_static_ip_mapping_removal_success),
            Toast.LENGTH_SHORT).show();
        refreshCurrentGroup();
        updateMenuItems();
        pagerAdapter.notifyGroupUpdated();
      }

      // The change succeeded but the group could not be fetched, so the mapping is removed locally
      // and written back into the group list. The menu and details then match.
      @Override
      public void onSuccessGroupRefreshFailed() {
        AppLogger.warning(null, "Group list response failed for unknown reason.");
        Toast.makeText(ClientDetailsActivity.this,
            getString(R.string.message_static_ip_mapping_removal_success_refresh_failed),
            Toast.LENGTH_SHORT).show();
        group = GroupHelper.removeStaticIpMapping(group, stationId);
        groupListManager.updateGroupInGroupList(groupId, group);
        updateMenuItems();
        pagerAdapter.notifyGroupUpdated();
      }

      @Override
      public void onGroupOffline() {
        Toast.makeText(ClientDetailsActivity.this,
            getString(R.string.message_static_ip_mapping_removal_device_offline),
            Toast.LENGTH_LONG).show();
      }

      @Override
      public void onRequestFailed(Exception exception) {
        Toast.makeText(ClientDetailsActivity.this,
            getString(R.string.message_static_ip_mapping_removal_device_error),
            Toast.LENGTH_LONG).show();
      }

      @Override
      public void onGetOperationStateFailed() {
        Toast.makeText(ClientDetailsActivity.this,
            getString(R.string.message_static_ip_mapping_removal_polling_error),
            Toast.LENGTH_LONG).show();
      }
    };

    // This local variable shadows the inherited field; the helper gets the manager from the
    // application.
    GroupListManager groupListManager = application.getGroupListManager();
    removeStaticIpHelper = new UpdateSettingsHelper<ApFeatureRequest, RoomStatusResponse>(
        this, group, grpcOperationFactory, callback, groupListManager) {
      @Override
      protected ApFeatureRequest getUpdateRequest() {
        return ApFeatureRequest.newBuilder()
            .setGroupId(group.getId())
            .setStaticIpMapping(mapping)
            .setPortOpeningEnabled(Config.enablePortOpening)
            .build();
      }

      @Override
      protected List<FlowInfo> getOperationsFromResponse(RoomStatusResponse response) {
        // The response has a single status, which is wrapped as the only operation to track.
        return ImmutableList.of(response.getStatus());
      }

      @Override
      protected MethodDescriptor<ApFeatureRequest, RoomStatusResponse> getMethodDescriptor() {
        return StationsServiceMethods.updateStationStaticIp();
      }

    };
    ProgressDialogFragment.showDialog(
        getSupportFragmentManager(), R.string.message_removing_static_ip_mapping);
    removeStaticIpHelper.executeOnThreadPool();

  }

  /**
   * Adapter for the Client Details View Pager that maps each tab appropriately to
   * a fragment.
   */
  class ClientDetailsPagerAdapter extends FragmentPagerAdapter {

    /**
     * Created once per adapter and reused, so getItem hands back the same instance for a position.
     */
    public ClientUsageFragment usageFragment;
    public ClientDetailsFragment detailsFragment;

    /**
     * Only the details tab shows group data such as the static IP mapping, so only it is notified.
     */
    void notifyGroupUpdated() {
      if (detailsFragment != null) {
        detailsFragment.notifyGroupUpdated();
      }
    }

    ClientDetailsPagerAdapter(FragmentManager fm) {
      super(fm);
    }

    /**
     * FragmentPagerAdapter can restore an existing fragment from the FragmentManager without
     * calling getItem. Capturing the result here keeps detailsFragment pointing at the fragment
     * actually shown.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
      Object item = super.instantiateItem(container, position);
      if (position == TAB_POSITION_DETAILS) {
        detailsFragment = (ClientDetailsFragment) item;
      }
      return item;
    }

    @Override
    public int getCount() {
      return TAB_COUNT;
    }

    /**
     * Positions outside the two tabs get a 1-based generic title, for example position 2 gives
     * "Item 3".
     */
    @Override
    public CharSequence getPageTitle(int position) {
      switch (position) {
        case TAB_POSITION_USAGE:
          return ClientDetailsActivity.this.getString(R.string.tab_title_client_usage);
        case TAB_POSITION_DETAILS:
          return ClientDetailsActivity.this.getString(R.string.tab_title_client_details);
        default:
          return "Item " + (position + 1);
      }
    }

    /**
     * Both fragments get the same group and station id arguments; positions other than the two
     * tabs return null.
     */
    @Override
    public Fragment getItem(int position) {
      Bundle fragmentArgs = new Bundle();
      switch (position) {
        case TAB_POSITION_USAGE:
          if (usageFragment == null) {
            usageFragment = new ClientUsageFragment();
            fragmentArgs.putString("groupId", ClientDetailsActivity.this.groupId);
            fragmentArgs.putString("stationId", ClientDetailsActivity.this.stationId);
            usageFragment.setArguments(fragmentArgs);
          }
          return usageFragment;
        case TAB_POSITION_DETAILS:
          if (detailsFragment == null) {
            detailsFragment = new ClientDetailsFragment();
            fragmentArgs.putString("groupId", ClientDetailsActivity.this.groupId);
            fragmentArgs.putString("stationId", ClientDetailsActivity.this.stationId);
            detailsFragment.setArguments(fragmentArgs);
          }
          return detailsFragment;
        default:
          return null;
      }
    }

  }

  /**
   * Confirms static IP removal. The message changes with Config.enablePortOpening, and the delete
   * button calls back into the host activity.
   */
  public static class DeleteStaticIpDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
      return new AlertDialog.Builder(getActivity())
          .setTitle(R.string.title_station_details_confirm_remove_static_ip)
          .setMessage(
              Config.enablePortOpening ? R.string.message_confirm_removal_of_static_ip_mapping_body :
                  R.string.message_confirm_removal_of_static_ip_mapping_body_no_port_opening)
          .setPositiveButton(R.string.action_delete, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              // getActivity() may be null or another activity; instanceof is false for null, so
              // the call is skipped then.
              if (getActivity() instanceof ClientDetailsActivity) {
                ((ClientDetailsActivity) getActivity()).removeStaticIp();
              }
            }
          })
          .setNegativeButton(R.string.action_cancel, null)
          .create();
    }

  }

  /**
   * Shown when the user tries to add port forwarding for a station without a static IP
   * mapping. The positive button continues to the add port forwarding flow.
   */
  public static class NoStaticIpDialogFragment extends DialogFragment {
    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    public static final String ARG_GROUP_ID = "group_id";
    public static final String ARG_STATION_ID = "station_id";

    public String groupId;
    public String stationId;

    public static NoStaticIpDialogFragment newInstance(String groupId, String stationId) {
      NoStaticIpDialogFragment dialog = new NoStaticIpDialogFragment();
      Bundle args = new Bundle();
      args.putString(ARG_GROUP_ID, groupId);
      args.putString(ARG_STATION_ID, stationId);
      dialog.setArguments(args);
      return dialog;
    }

    /**
     * Reading the ids from the arguments, not from constructor state, lets them survive when the
     * framework recreates the fragment.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      groupId = getArguments().getString(ARG_GROUP_ID);
      stationId = getArguments().getString(ARG_STATION_ID);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
      return new AlertDialog.Builder(getActivity())
          .setTitle(R.string.title_add_port_forwarding_no_static_ip)
          .setMessage(R.string.message_add_port_forwarding_no_static_ip)
          .setNegativeButton(R.string.action_cancel, null)
          .setPositiveButton(R.string.action_reserve_ip, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              startAddPortForwardingFlow(getActivity(), groupId, stationId);
            }
          })
          .create();
    }

  }

  /**
   * Finishing is the only handling for a group that has disappeared; callers continue after this
   * returns, so the last group is kept for them.
   */
  final void refreshCurrentGroup() {
    // The lookup uses the current group's id, so group must be non-null when this is called.
    Group refreshedGroup = groupListManager.getGroupById(group.getId());
    if (refreshedGroup == null) {
      AppLogger.error(null, "Group is null, finishing current activity");
      finish();
      return;
    }
    group = refreshedGroup;
  }

  /**
   * Sets the title to the display name and picks the home indicator: offline, online, or, for the
   * prioritized station, a prioritized icon tinted with the accent color. It reads clientUsageData
   * without a check, so it runs only from startFragment after loading.
   */
  private void updateToolbar() {
    setTitle(clientUsageData.getDisplayName(this));

    if (clientUsageData.isConnected()) {
      // Gives the prioritized station's id, or an empty string when no station is prioritized.
      String prioritizeStaId = GroupHelper.extractCurrentlyPrioritizedStation(group)
          .transform((Function<ConnectionConfig, String>) GroupHelper::extractStationId).or("");
      if (!stationId.equals(prioritizeStaId)) {
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.client_online_indicator);
      } else {
        Drawable drawable = ResourcesCompat.getDrawable(getResources(),
                R.drawable.client_prioritized_indicator, getTheme());
        drawable.setColorFilter(new PorterDuffColorFilter(
            getResources().getColor(R.color.jetstream_accent), PorterDuff.Mode.MULTIPLY));
        getSupportActionBar().setHomeAsUpIndicator(drawable);
      }
    } else {
      getSupportActionBar().setHomeAsUpIndicator(R.drawable.client_offline_indicator);
    }
  }

  /**
   * The usage data is read only after the historical load, since the manager may not hold this
   * station before then; if it is still null loading stops until the next resume.
   */
  @Override
  public void onHistoricalUsageRetrievalSuccess(long startMs, long endMs, int numPoints) {
    // Pull the client data now that the historical usage is loaded.
    clientUsageData = usageManager.getClientUsageDataByShmac(stationId);
    // A missing station is handled like a failed load: a toast shows and the spinner hides.
    if (clientUsageData == null) {
      onHistoricalUsageRetrievalFailure(null);
      return;
    }

    // With usage now set, this call takes the branch that builds the fragments.
    loadFragmentPrerequisites();
  }

  /**
   * Shows a toast and hides the spinner; nothing retries until the next resume calls
   * loadFragmentPrerequisites.
   */
  @Override
  public void onHistoricalUsageRetrievalFailure(Exception exception) {
    AppLogger.debug(null, "HistoricalUsageRetrieval has failed in force refresh.");
    Toast.makeText(getBaseContext(), R.string.toast_historical_usage_retrieval_failed,
        Toast.LENGTH_SHORT).show();
    loadingSpinner.setVisibility(View.GONE);
  }
}
