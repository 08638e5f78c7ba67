/*
 * Shows and keeps current the details screen for one client device of a group, found through the
 * "stationId" argument in the group's usage data. Setup finishes the host activity if the station
 * id or its usage data is missing. On resume, a 5-second realtime-metrics refresh and a 15-second
 * sensitive-information poll start; pause stops both. Their callbacks, group updates and resume
 * all lead to updateStatus, which rebuilds status, addresses, reservation, port rules, connection,
 * vendor and device type. Several rows also get a copy-on-long-press listener, and each row gets a
 * TalkBack description made of its label and its shown text.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.config.Config;
import com.google.android.apps.access.wifi.consumer.util.CopyUtilities;
import com.google.android.apps.access.wifi.consumer.util.FormattingUtilities;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.libraries.access.util.ErrorUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.AppLogger;
import unnamed.BlockingScheduleConfig;
import unnamed.Group;
import unnamed.LabelType;
import unnamed.ListJoiner;
import unnamed.PortForwardingRule;
import unnamed.StaticIpMapping;
import unnamed.Band;
import com.google.common.base.Optional;

/**
 * Shows the details page of a single client device: status, addresses, reservation, port
 * forwarding, port management, connection, vendor and device type.
 */
public class ClientDetailsFragment extends GroupInfoFragment
    implements UsageRetrievalHelper.RealtimeMetricsCallback,
        UsageRetrievalHelper.SensitiveInformationCallback {
  /**
   * Passed to the MAC and IPv6 update methods: when the value is still empty, true shows the
   * loading message and false shows the not-known or not-available message.
   */
  public static final boolean IS_LOADING = true;
  public static final boolean IS_NOT_LOADING = false;
  /**
   * 15 seconds, so 15000 ms between sensitive-information retrievals; the refresher reposts itself
   * with this delay after each run.
   */
  public static final long SENSITIVE_INFO_REFRESH_TIME_MS = TimeUnit.SECONDS.toMillis(15L);

  public TextView clientNameTextView;
  public ImageView editNameImageView;

  public TextView statusDescriptionTextView;
  public TextView statusLabelTextView;
  public TextView ipv4AddressTextView;
  public TextView ipv6AddressTextView;
  public TextView ipAddressReservedLabelTextView;
  public View portForwardingLayout;
  public View portManagetmentLayout;
  public TextView portForwardingTextView;
  public TextView portManagetmentTextView;
  public TextView macAddressTextView;
  public TextView connectionTextView;
  public TextView vendorTextView;
  public TextView deviceTypeTextView;

  // Parents of the above text views for talkback.
  public View statusView;
  public View ipv4AddressView;
  public View ipv6AddressView;
  public View macAddressView;
  public View connectionView;
  public View vendorView;
  public View deviceTypeView;

  /**
   * Set in onAttachDelegate, which fails its state check unless the host is a
   * ClientDetailsActivity; onCreateDelegate uses it to finish the screen.
   */
  public ClientDetailsActivity activity;
  public String stationId;
  public UsageRetrievalHelper usageRetrievalHelper;
  public Handler handler;
  /**
   * Looked up once in onCreateDelegate and read by every update method; it is not fetched again
   * when a refresh succeeds.
   */
  public UsageManager$ClientUsageData clientUsageData;
  public UsageManager usageManager;

  /**
   * Rebuilt on each resume; kept in a field so that onPauseDelegate can remove exactly the
   * instance that is posted on the handler.
   */
  public Runnable sensitiveInfoRefresher;

  @Override
  public void onCreateDelegate(Bundle savedInstanceState) {
    // Without a station id nothing can be shown, so the host activity is finished and the rest of
    // setup is skipped.
    stationId = getArguments().getString("stationId");
    if (stationId == null) {
      AppLogger.info(null, "Station not found");
      activity.finish();
      return;
    }

    handler = new Handler();
    // The usage manager is per group, keyed by the id of the group held by the superclass.
    usageManager = application.getUsageManager(group.getId());
    usageRetrievalHelper = new UsageRetrievalHelper(usageManager);
    clientUsageData = usageManager.getClientUsageDataByShmac(stationId);

    if (clientUsageData == null) {
      AppLogger.info(null, "Client usage data not found");
      activity.finish();
      return;
    }
  }

  @Override
  public View onCreateViewDelegate(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_client_details, container, false);

    clientNameTextView = view.findViewById(R.id.text_view_client_details_name);
    editNameImageView = view.findViewById(R.id.image_view_client_details_edit_name);
    // The edit icon opens the rename screen for this device, passing both the group id and the
    // station id so that screen can find the same client.
    editNameImageView.setVisibility(View.VISIBLE);
    editNameImageView.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            Intent intent = new Intent(getActivity(), RenameClientDeviceActivity.class);
            intent.putExtra("groupId", group.getId());
            intent.putExtra("stationId", stationId);
            startActivity(intent);
          }
        });

    statusDescriptionTextView = view.findViewById(R.id.text_view_client_details_status);
    ipv4AddressTextView = view.findViewById(R.id.text_view_client_details_ip_address);
    ipv6AddressTextView = view.findViewById(R.id.text_view_client_details_ipv6_address);
    ipAddressReservedLabelTextView =
        view.findViewById(R.id.text_view_client_details_reserved_label);
    portForwardingLayout = view.findViewById(R.id.view_client_details_port_forwarding);
    portForwardingTextView =
        view.findViewById(R.id.text_view_client_details_port_forwarding_rules);
    portManagetmentLayout = view.findViewById(R.id.view_client_details_port_management_rules);
    portManagetmentTextView =
        view.findViewById(R.id.text_view_client_details_port_management_rules);
    macAddressTextView = view.findViewById(R.id.text_view_client_details_mac_address);
    connectionTextView = view.findViewById(R.id.text_view_client_details_connection);
    vendorTextView = view.findViewById(R.id.text_view_client_details_vendor);
    deviceTypeTextView = view.findViewById(R.id.text_view_client_details_device_type);

    statusLabelTextView = view.findViewById(R.id.text_view_client_details_status_label);

    statusView = view.findViewById(R.id.view_client_details_status);
    ipv4AddressView = view.findViewById(R.id.view_client_details_ip_address);
    ipv6AddressView = view.findViewById(R.id.view_client_details_ipv6_address);
    macAddressView = view.findViewById(R.id.view_client_details_mac_address);
    connectionView = view.findViewById(R.id.view_client_details_connection);
    vendorView = view.findViewById(R.id.view_client_details_vendor);
    deviceTypeView = view.findViewById(R.id.view_client_details_device_type);

    // The IPv6 rows are made visible only when the config flag and the group's IPv6 setting are
    // both on; otherwise they keep the layout's default visibility.
    if (shouldShowIpV6Data()) {
      ipv6AddressTextView.setVisibility(View.VISIBLE);
      ipv6AddressView.setVisibility(View.VISIBLE);
    }

    // Must run before any updateStatus call, because the IPv4 update shows or hides the info bar
    // through infoBarHelper.
    initializeInfoBarHelper(view);

    return view;
  }

  @Override
  public void onActivityCreatedDelegate(Bundle savedInstanceState) {
    activity.hideInfoBar();
  }

  /**
   * Re-reads the group by id so that reservation, port and access-point data come from the latest
   * copy; if the group is no longer found, the old group and old display stay.
   */
  public void notifyGroupUpdated() {
    Group refreshedGroup = groupListManager.getGroupById(group.getId());
    if (refreshedGroup == null) {
      return;
    }
    group = refreshedGroup;
    updateStatus();
  }

  /**
   * Fills the name and status first, then the IP and port rows or their offline texts. The
   * long-press and TalkBack text are set only after that, so they use the final shown text.
   * Connection, vendor and type come last and run whether or not the device is online.
   */
  private void updateStatus() {
    String clientName = clientUsageData.getDisplayName(activity);
    clientNameTextView.setText(clientName);
    clientNameTextView.setOnLongClickListener(
        CopyUtilities.createOnLongClickListener(getActivity(), clientName, clientName));

    if (clientUsageData.isConnected()) {
      String apName =
          GroupHelper.extractInternationalizedAccessPointDisplayName(
              getResources(), GroupHelper.getAccessPoint(group, clientUsageData.getApId()));

      // The access point is named only for a wireless client whose AP name could be found; wired
      // clients and unknown APs get the generic online message.
      if (apName != null && !clientUsageData.hasWiredConnection()) {
        statusDescriptionTextView.setText(
            getResources()
                .getString(R.string.message_client_details_status_online_fmt, apName));
      } else {
        statusDescriptionTextView.setText(
            getResources().getString(R.string.message_client_details_status_online_unknown_device));
      }
      if (clientUsageData.isGuestDevice()) {
        statusLabelTextView.setText(getString(R.string.label_client_details_status_guest));
      } else {
        statusLabelTextView.setText(getString(R.string.label_client_details_status));
      }

      // If the status of device is online, we should show IP Address, port
      // forwarding and port
      // management.
      updateIpAddressAndPortForwardingView();
      updatePortManagementView();
    } else {
      // When offline, both address fields show the offline text, and the reservation label and
      // both port rows are hidden.
      statusDescriptionTextView.setText(
          getResources().getString(R.string.message_client_details_status_offline));
      ipv4AddressTextView.setText(
          getResources().getString(R.string.message_client_details_ip_address_offline));
      ipv6AddressTextView.setText(
          getResources().getString(R.string.message_client_details_ip_address_offline));
      ipAddressReservedLabelTextView.setVisibility(View.GONE);
      portForwardingLayout.setVisibility(View.GONE);
      portManagetmentLayout.setVisibility(View.GONE);
    }

    ipv4AddressTextView.setOnLongClickListener(
        CopyUtilities.createOnLongClickListener(
            getActivity(), ipv4AddressTextView.getText(), ipv4AddressTextView.getText()));

    statusView.setContentDescription(
        concatStringForTalkback(
            getString(R.string.label_client_details_status),
            statusDescriptionTextView.getText()));
    ipv4AddressView.setContentDescription(
        concatStringForTalkback(
            getString(R.string.label_client_details_ipv4_address),
            ipv4AddressTextView.getText()));

    updateConnection();
    updateVendor();
    updateDeviceType();
  }

  private void updateIpAddressAndPortForwardingView() {
    // Several IPv4 addresses are joined one per line; the joined text is both shown and compared
    // with the reserved address below.
    List<String> ipAddresses =
        clientUsageData.getDisplayIpAddresses(getActivity(), LabelType.IPV4);
    String ipAddressText = ListJoiner.withSeparator("\n").join(ipAddresses);
    ipv4AddressTextView.setText(ipAddressText);

    Optional<StaticIpMapping> mapping =
        GroupHelper.findStaticIpMappingByStationId(group, stationId);
    // A reservation for this station exists. If it differs from the shown text, the device has not
    // picked it up yet: an info bar asks for a reconnect and the reservation and forwarding rows
    // stay hidden. For example, with a reserved .20 and a current .35 they do not match. With two
    // IPv4 addresses the joined text contains a newline, so it never equals the single reserved
    // address.
    if (mapping.isPresent()) {
      String reservedIpText = mapping.get().getIpAddress();
      if (!reservedIpText.contentEquals(ipAddressText)) {
        final String message =
            getString(R.string.message_client_details_reconnect_device);
        infoBarHelper.updateInfoBar(message, null);

        ipAddressReservedLabelTextView.setVisibility(View.GONE);
        portForwardingLayout.setVisibility(View.GONE);
      } else {
        infoBarHelper.hideInfoBar();
        ipAddressReservedLabelTextView.setVisibility(View.VISIBLE);
        // Forwarding rules are looked up only by the reserved address, and only once the device is
        // actually using it.
        updatePortForwardingView(reservedIpText);
      }
    } else {
      ipAddressReservedLabelTextView.setVisibility(View.GONE);
      portForwardingLayout.setVisibility(View.GONE);
    }
  }

  /**
   * Hides the row when there are no rules for the address; otherwise it lists one formatted rule
   * per line, with newlines only between rules (three rules give two newlines).
   */
  private void updatePortForwardingView(String ipAddress) {
    List<PortForwardingRule> portForwardingRules =
        GroupHelper.extractPortForwardingMappingByIpAddress(group, ipAddress);

    if (portForwardingRules == null || portForwardingRules.isEmpty()) {
      portForwardingLayout.setVisibility(View.GONE);
      return;
    }

    StringBuilder ruleBuilder = new StringBuilder();
    for (int i = 0; i < portForwardingRules.size(); i++) {
      ruleBuilder.append(
          FormattingUtilities.formatPortForwardingRule(getResources(), portForwardingRules.get(i)));
      if (i < (portForwardingRules.size() - 1)) {
        ruleBuilder.append("\n");
      }
    }
    portForwardingTextView.setText(ruleBuilder);

    portForwardingLayout.setVisibility(View.VISIBLE);
  }

  /** Updates the port management for a client stationID */
  private void updatePortManagementView() {
    // Port management appears only when the global config flag is on and the group supports port
    // opening.
    if (!Config.enablePortOpening || !GroupHelper.isPortOpeningSupported(group)) {
      portManagetmentLayout.setVisibility(View.GONE);
      return;
    }

    List<BlockingScheduleConfig> portManagementRules =
        GroupHelper.extractExposedPortsByStationId(group, stationId);

    if (portManagementRules.isEmpty()) {
      portManagetmentLayout.setVisibility(View.GONE);
      return;
    }

    StringBuilder ruleBuilder = new StringBuilder();
    // Same joining as the forwarding rules: a newline between entries and none after the last.
    for (int i = 0; i < portManagementRules.size(); i++) {
      ruleBuilder.append(
          FormattingUtilities.formatExposedPortRule(
              getContext(), portManagementRules.get(i)));
      if (i < (portManagementRules.size() - 1)) {
        ruleBuilder.append("\n");
      }
    }
    portManagetmentTextView.setText(ruleBuilder);

    portManagetmentLayout.setVisibility(View.VISIBLE);
  }

  @Override
  public void onPauseDelegate() {
    // Stops the realtime refresh and removes the pending sensitive-information run, so no updates
    // reach the views while paused.
    usageRetrievalHelper.stop();
    handler.removeCallbacks(sensitiveInfoRefresher);
  }

  @Override
  public void onResumeDelegate() {
    // Shows loading placeholders for empty MAC and IPv6 values until the first
    // sensitive-information callback arrives.
    updateMacAddressTextView(IS_LOADING);
    updateIpv6AddressTextView(IS_LOADING);
    // Realtime metrics refresh every 5000 ms on this fragment's handler, with this fragment
    // receiving the results.
    usageRetrievalHelper.startPeriodicRealtimeMetricsRefresh(
        getActivity().getApplicationContext(),
        group.getId(),
        handler,
        this,
        5000L);
    // Shows the cached data at once instead of waiting for the first refresh.
    updateStatus();
    sensitiveInfoRefresher =
        () -> {
          try {
            usageRetrievalHelper.retrieveSensitiveInformation(getActivity(), group, this);
          } finally {
            // Rescheduling in finally keeps the poll going even if the retrieval throws.
            handler.postDelayed(sensitiveInfoRefresher, SENSITIVE_INFO_REFRESH_TIME_MS);
          }
        };
    // The first retrieval runs right away on resume; later ones follow every 15 seconds.
    sensitiveInfoRefresher.run();
  }

  @Override
  public void onAttachDelegate(Activity activity) {
    // The check is made on getActivity(), and the cast below is made on the parameter.
    ErrorUtils.checkState(
        getActivity() instanceof ClientDetailsActivity,
        "Activity for ClientDetailsFragment must be ClientDetailsActivity");
    this.activity = (ClientDetailsActivity) activity;
  }

  // RealtimeMetricsCallback methods.

  @Override
  public void onPeriodicRealtimeMetricsRetrievalSuccess() {
    updateStatus();
  }

  @Override
  public void onPeriodicRealtimeMetricsRetrievalFailure(Exception exception) {
    // On error we do nothing and keep showing the old information.
  }

  @Override
  public void onSensitiveInformationRetrievalSuccess(List<String> stationsWithUnknownMacAddresses) {
    // A full status refresh is done only when this station was among those with unknown MAC
    // addresses; the MAC and IPv6 rows leave the loading state in every case.
    if (stationsWithUnknownMacAddresses != null
        && stationsWithUnknownMacAddresses.contains(stationId)) {
      updateStatus();
    }
    updateMacAddressTextView(IS_NOT_LOADING);
    updateIpv6AddressTextView(IS_NOT_LOADING);
  }

  @Override
  public void onSensitiveInformationRetrievalFailure() {
    // On failure the loading state still ends, so empty values now read as not known or not
    // available.
    updateMacAddressTextView(IS_NOT_LOADING);
    updateIpv6AddressTextView(IS_NOT_LOADING);
  }

  private void updateMacAddressTextView(boolean loading) {
    String macAddress = clientUsageData.getMacAddress();
    if (!TextUtils.isEmpty(macAddress)) {
      // A known MAC is shown in lower case, so a value such as "AA:BB" reads "aa:bb".
      macAddressTextView.setText(macAddress.toLowerCase());
    } else if (loading) {
      macAddressTextView.setText(R.string.message_client_info_loading);
    } else {
      macAddressTextView.setText(R.string.message_client_info_not_known);
    }
    macAddressTextView.setOnLongClickListener(
        CopyUtilities.createOnLongClickListener(
            getActivity(), macAddressTextView.getText(), macAddressTextView.getText()));

    macAddressView.setContentDescription(
        concatStringForTalkback(
            getString(R.string.label_client_details_mac_address),
            macAddressTextView.getText()));
  }

  private void updateIpv6AddressTextView(boolean loading) {
    List<String> ipv6Addresses = clientUsageData.getIpv6Addresses();
    // When IPv6 is disabled, the method returns before touching any view, so the hidden rows keep
    // their content.
    if (!shouldShowIpV6Data()) {
      return;
    }

    if (ipv6Addresses != null && !ipv6Addresses.isEmpty()) {
      String ipv6AddressText = ListJoiner.withSeparator("\n").join(ipv6Addresses);
      ipv6AddressTextView.setText(ipv6AddressText);
    } else if (loading) {
      ipv6AddressTextView.setText(R.string.message_client_info_loading);
    } else {
      ipv6AddressTextView.setText(R.string.message_not_available);
    }
    ipv6AddressTextView.setOnLongClickListener(
        CopyUtilities.createOnLongClickListener(
            getActivity(), ipv6AddressTextView.getText(), ipv6AddressTextView.getText()));

    ipv6AddressView.setContentDescription(
        concatStringForTalkback(
            getString(R.string.label_client_details_ipv6_address),
            ipv6AddressTextView.getText()));
  }

  private void updateConnection() {
    String connectionDisplayText = getConnectionDisplayText();
    // The connection row is hidden when the device is offline or its link type is unknown, because
    // both cases give a null text.
    if (TextUtils.isEmpty(connectionDisplayText)) {
      connectionView.setVisibility(View.GONE);
      return;
    }

    connectionView.setVisibility(View.VISIBLE);
    connectionTextView.setText(connectionDisplayText);

    connectionView.setContentDescription(
        concatStringForTalkback(
            getString(R.string.label_client_details_connection),
            connectionDisplayText));
  }

  private void updateVendor() {
    // The OUI value is shown as the vendor; the row is hidden when it is empty.
    String manufacturer = clientUsageData.getOui();
    if (TextUtils.isEmpty(manufacturer)) {
      vendorView.setVisibility(View.GONE);
      return;
    }

    vendorView.setVisibility(View.VISIBLE);
    vendorTextView.setText(manufacturer);

    vendorView.setContentDescription(
        concatStringForTalkback(
            getString(R.string.label_client_details_vendor), manufacturer));
  }

  private void updateDeviceType() {
    // The row is hidden when the device has no friendly type.
    String deviceType = clientUsageData.getFriendlyType();
    if (TextUtils.isEmpty(deviceType)) {
      deviceTypeView.setVisibility(View.GONE);
      return;
    }

    deviceTypeView.setVisibility(View.VISIBLE);
    deviceTypeTextView.setText(deviceType);

    deviceTypeView.setContentDescription(
        concatStringForTalkback(
            getString(R.string.label_client_details_device_type),
            deviceType));
  }

  /**
   * Joins a row's label and content into one TalkBack phrase; for example, "Status" and "Online"
   * become "Status, Online".
   */
  private String concatStringForTalkback(String categoryName, CharSequence content) {
    return String.format("%s, %s", categoryName, content);
  }

  /**
   * Returns null when offline or when the link is neither wired nor wireless. Wired is checked
   * first. For wireless, a null band or a band other than 2.4 or 5 GHz gives the unknown-band text
   * in the wireless message.
   */
  private String getConnectionDisplayText() {
    if (!clientUsageData.isConnected()) {
      return null;
    }

    if (clientUsageData.hasWiredConnection()) {
      return getString(R.string.message_client_details_wired_connection);
    } else if (clientUsageData.hasWirelessConnection()) {
      String bandText = getString(R.string.message_client_details_band_unknown);
      Band band = clientUsageData.getBand();
      if (band != null) {
        switch (band) {
          case BAND_2400_MHZ:
            bandText = getResources().getString(R.string.message_band_2400mhz);
            break;
          case BAND_5000_MHZ:
            bandText = getResources().getString(R.string.message_band_5000mhz);
            break;
          default:
            bandText = getString(R.string.message_client_details_band_unknown);
        }
      }
      return getString(R.string.message_client_details_wireless_connection, bandText);
    } else {
      return null;
    }
  }

  /**
   * Both the app-wide flag and the group's IPv6 setting must be on.
   */
  private boolean shouldShowIpV6Data() {
    return Config.enableIpv6Features && GroupHelper.extractIpv6Enabled(group);
  }
}
