/*
 * Shows the connected non-guest devices of the current group for one IP version and lets the user
 * pick one to open ports for. The version comes from the arguments set by createIpv4Fragment or
 * createIpv6Fragment, and getStationList builds the list from usage manager data. onResumeDelegate
 * refreshes the list: the IPv6 tab first asks UsageRetrievalHelper for address data, while the
 * IPv4 tab registers with the host activity to be rebuilt when stations arrive. The positive
 * button sends the chosen device to an add-port screen whose type and extras depend on the
 * version.
 */
package com.google.android.apps.access.wifi.consumer.app.settings.advancedsettings.portopening;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.AddPortForwardingActivity;
import com.google.android.apps.access.wifi.consumer.app.GroupInfoFragment;
import com.google.android.apps.access.wifi.consumer.app.UsageManager;
import com.google.android.apps.access.wifi.consumer.app.UsageManager$ClientUsageData;
import com.google.android.apps.access.wifi.consumer.app.UsageRetrievalHelper;
import com.google.android.apps.access.wifi.consumer.app.settings.advancedsettings.portopening.models.PortOpeningStationWrapper;
import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AppLogger;
import unnamed.LabelType;
import unnamed.Station;
import com.google.common.base.Optional;

/** A fragment that displays a list of connected devices users can choose from. */
public class PortOpeningDeviceSelectorFragment extends GroupInfoFragment {
  /**
   * Bundle key for the LabelType that selects which device list this fragment shows.
   */
  public static final String IP_VERSION_KEY = "IpVersionKey";
  public static final String TAG = PortOpeningDeviceSelectorFragment.class.getSimpleName();

  public RecyclerView recyclerView;
  public View loadingView;
  public View emptyView;
  public StationAdapter adapter;
  public LabelType ipVersion;
  public UsageManager usageManager;
  public UsageRetrievalHelper usageRetrievalHelper;

  /**
   * At this point the arguments hold only the IP version; the pager adapter adds the group id to
   * the same bundle afterwards.
   */
  static PortOpeningDeviceSelectorFragment createIpv4Fragment() {
    Bundle args = new Bundle();
    args.putSerializable(IP_VERSION_KEY, LabelType.IPV4);
    PortOpeningDeviceSelectorFragment portOpeningDeviceSelectorFragment =
        new PortOpeningDeviceSelectorFragment();
    portOpeningDeviceSelectorFragment.setArguments(args);
    return portOpeningDeviceSelectorFragment;
  }

  static PortOpeningDeviceSelectorFragment createIpv6Fragment() {
    Bundle args = new Bundle();
    args.putSerializable(IP_VERSION_KEY, LabelType.IPV6);
    PortOpeningDeviceSelectorFragment portOpeningDeviceSelectorFragment =
        new PortOpeningDeviceSelectorFragment();
    portOpeningDeviceSelectorFragment.setArguments(args);
    return portOpeningDeviceSelectorFragment;
  }

  @Override
  public void onCreateDelegate(Bundle savedInstanceState) {
    super.onCreateDelegate(savedInstanceState);

    // The arguments must carry a LabelType; without one ipVersion stays null and the switch in
    // getStationList throws.
    ipVersion = (LabelType) getArguments().getSerializable(IP_VERSION_KEY);
    adapter = new StationAdapter(getContext());
    // First fill comes from the usage manager's current data, so the list can show before any
    // refresh on resume finishes.
    adapter.setItems(getStationList(ipVersion));
  }

  @Override
  public void onResumeDelegate() {
    super.onResumeDelegate();
    // IPv6 addresses come from a separate sensitive-information request, so the list stays hidden
    // behind the loading view until that request answers.
    if (LabelType.IPV6 == ipVersion) {
      loadingView.setVisibility(View.VISIBLE);
      recyclerView.setVisibility(View.GONE);
      usageRetrievalHelper.retrieveSensitiveInformation(
          getContext(),
          group,
          new UsageRetrievalHelper.SensitiveInformationCallback() {
            @Override
            public void onSensitiveInformationRetrievalSuccess(List<String> ipv6Addresses) {
              loadingView.setVisibility(View.GONE);
              recyclerView.setVisibility(View.VISIBLE);
              updateAdapterStationList();
            }

            // Failure takes the same path as success: the list is rebuilt from whatever data the
            // usage manager holds.
            @Override
            public void onSensitiveInformationRetrievalFailure() {
              loadingView.setVisibility(View.GONE);
              recyclerView.setVisibility(View.VISIBLE);
              updateAdapterStationList();
            }
          });
    } else {
      ((PortOpeningDeviceSelectorActivity) getActivity())
          .registerStationRetrievalListener(() -> updateAdapterStationList());
    }
  }

  /**
   * Rebuilds the list for the current version and shows the empty view instead when no device
   * qualifies.
   */
  final void updateAdapterStationList() {
    List<PortOpeningStationWrapper> wrappers = getStationList(ipVersion);
    adapter.setItems(wrappers);
    adapter.notifyDataSetChanged();
    if (wrappers.isEmpty()) {
      recyclerView.setVisibility(View.GONE);
      emptyView.setVisibility(View.VISIBLE);
    } else {
      recyclerView.setVisibility(View.VISIBLE);
      emptyView.setVisibility(View.GONE);
    }
  }

  @Override
  public View onCreateViewDelegate(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Attaches the adapter built in onCreateDelegate, so this relies on onCreateDelegate having
    // run first.
    View rootView =
        inflater.inflate(R.layout.fragment_port_opening_device_selector, container, false);
    initializeInfoBarHelper(rootView);
    recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.setAdapter(adapter);
    emptyView = rootView.findViewById(R.id.empty_view);
    loadingView = rootView.findViewById(R.id.loading_view);
    ((Button) rootView.findViewById(R.id.button_positive))
        .setOnClickListener(
            v -> {
              Optional<PortOpeningStationWrapper> wrapperOptional = adapter.getSelectedItem();
              if (wrapperOptional.isPresent()) {
                // IPv6 passes the whole wrapper, including its chosen address, together with the
                // version; IPv4 passes only the station id to AddPortForwardingActivity.
                if (ipVersion == LabelType.IPV6) {
                  Intent intent = new Intent(getActivity(), AddPortOpeningActivity.class);
                  intent.putExtra("groupId", group.getGroupId());
                  intent.putExtra("ip_version", ipVersion);
                  intent.putExtra("station", wrapperOptional.get());

                  startActivity(intent);
                } else {
                  Intent intent = new Intent(getActivity(), AddPortForwardingActivity.class);
                  intent.putExtra("groupId", group.getGroupId());
                  intent.putExtra("stationId", wrapperOptional.get().stationId());
                  startActivity(intent);
                }

              } else {
                Toast.makeText(
                        getContext(),
                        R.string.port_opening_message_no_device_selected,
                        Toast.LENGTH_SHORT)
                    .show();
              }
            });
    return rootView;
  }

  private List<PortOpeningStationWrapper> getStationList(LabelType ipVersion) {
    // A null ipVersion throws NullPointerException at this switch; LabelType values other than
    // IPV4 and IPV6 log an error and give an empty list.
    switch (ipVersion) {
      case IPV4:
        return getIpv4StationList();

      case IPV6:
        return getIpv6StationList();

      default:
        AppLogger.wtf(TAG, "Invalid IP Version");
        return Collections.emptyList();
    }
  }

  private List<PortOpeningStationWrapper> getIpv4StationList() {
    // This path looks up the usage manager by group id through the application, while the IPv6
    // list uses the injected usageManager field.
    UsageManager usageManager = application.getUsageManager(group.getGroupId());
    ArrayList<PortOpeningStationWrapper> portOpeningStationWrapperArrayList = new ArrayList<>();
    List<Station> clientList = usageManager.getConnectedClientDevices();
    // A null client list gives an empty result. Example: with three clients, one having an IPv4
    // address and non-guest usage data, one with an empty IPv4 address and one guest device, only
    // the first is kept.
    if (clientList != null) {
      for (Station client : clientList) {
        // Skip the following:
        // Devices don't have IP addresses.
        // Devices in a guest network.
        UsageManager$ClientUsageData clientUsageData =
            usageManager.getClientUsageDataByShmac(client.getStationId());
        if (!Strings.isNullOrEmpty(client.getIpv4Address())
            && clientUsageData != null
            && !clientUsageData.isGuestDevice()) {
          portOpeningStationWrapperArrayList.add(
              PortOpeningStationWrapper.create(
                  client.getStationId(),
                  UsageManager.getDisplayName(client, getContext()),
                  client.getIpv4Address()));
        }
      }
    }
    return portOpeningStationWrapperArrayList;
  }

  private List<PortOpeningStationWrapper> getIpv6StationList() {
    ArrayList<PortOpeningStationWrapper> portOpeningStationWrapperArrayList = new ArrayList<>();
    List<Station> clientList = usageManager.getConnectedClientDevices();
    if (clientList != null) {
      for (Station client : clientList) {
        // Skip the following:
        // Devices don't have IPv6 addresses.
        // Devices in a guest network.
        UsageManager$ClientUsageData clientUsageData =
            usageManager.getClientUsageDataByShmac(client.getStationId());
        // Requires usage data with at least one IPv6 address and no guest flag; the first address
        // in the list becomes the wrapper's address, so a device with two addresses is offered
        // only under its first.
        if (clientUsageData != null
            && clientUsageData.getIpv6Addresses() != null
            && !clientUsageData.getIpv6Addresses().isEmpty()
            && !clientUsageData.isGuestDevice()) {
          portOpeningStationWrapperArrayList.add(
              PortOpeningStationWrapper.create(
                  client.getStationId(),
                  UsageManager.getDisplayName(client, getContext()),
                  clientUsageData.getIpv6Addresses().get(0)));
        }
      }
    }
    return portOpeningStationWrapperArrayList;
  }
}
