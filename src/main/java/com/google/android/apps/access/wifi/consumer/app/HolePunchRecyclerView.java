/*
 * Lists the client devices from the usage manager for selection, split by device type into
 * suggested and other groups. The selected shmacs live in a set shared with the adapter and its
 * row holders. initialize must run first because it creates the adapter the later calls use.
 * setSelectedDeviceShmacs then reads the device list, splits it, and hands both groups with the
 * header and footer to the adapter. Row holders read recyclerViewEnabled and the selection set at
 * bind time and report changes through the callback.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.access.wifi.consumer.R$drawable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A RecyclerView listing client devices to select for hole punching. Share-worthy devices
 * (speakers, TVs and printers) are shown first, the rest behind an expander.
 */
public class HolePunchRecyclerView extends RecyclerView {
  private UsageManager usageManager;
  /**
   * Holds each selected shmac once. Row holders add and remove entries directly.
   */
  Set<String> selectedDeviceShmacs;
  HolePunchRecyclerView$Callback callback;
  private HolePunchRecyclerView$Adapter adapter;
  private View headerView;
  private View footerView;
  /**
   * Every holder reads this on bind, so a change only shows after a rebind.
   */
  boolean recyclerViewEnabled = true;

  public HolePunchRecyclerView(Context context) {
    super(context);
    // Each constructor installs a LinearLayoutManager, which is vertical by default.
    setLayoutManager(new LinearLayoutManager(context));
  }

  public HolePunchRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setLayoutManager(new LinearLayoutManager(context));
  }

  public HolePunchRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setLayoutManager(new LinearLayoutManager(context));
  }

  /**
   * Initialize the recyclerview for hole punch.
   *
   * @param usageManager the usage manager.
   * @param headerView the header always shown on top of the recyclerview.
   * @param footerView the footer always shown on bottom of the recyclerview.
   * @param callback the callback.
   */
  public void initialize(UsageManager usageManager, View headerView, View footerView,
                         HolePunchRecyclerView$Callback callback) {
    this.usageManager = usageManager;
    this.headerView = headerView;
    this.callback = callback;
    this.footerView = footerView;
    this.adapter = new HolePunchRecyclerView$Adapter(this);
    setAdapter(adapter);
  }

  public void setSelectedDeviceShmacs(List<String> deviceShmacs) {
    // Copies into a new HashSet: duplicates collapse, later changes to the caller's list have no
    // effect, and null means nothing is selected.
    this.selectedDeviceShmacs = deviceShmacs != null ? new HashSet<>(deviceShmacs) : new HashSet<>();
    List<UsageManager$ClientUsageData> activeDevices = usageManager.getClientUsageDataList(false);
    List<UsageManager$ClientUsageData> aboveTheFoldDevices = new ArrayList<>();
    List<UsageManager$ClientUsageData> belowTheFoldDevices = new ArrayList<>();
    // Order within each group follows the usage manager's list.
    for (UsageManager$ClientUsageData device : activeDevices) {
      // Types are matched without regard to case. A null or unknown type goes to the other group.
      if (isShareWorthyClient(device.getClientDeviceType())) {
        aboveTheFoldDevices.add(device);
      } else {
        belowTheFoldDevices.add(device);
      }
    }
    // Replaces all rows while keeping the expanded state.
    adapter.setData(headerView, footerView, aboveTheFoldDevices, belowTheFoldDevices);
  }

  public void setOtherDevicesExpanded(boolean expanded) {
    adapter.setExpanded(expanded);
  }

  public boolean isOtherDevicesExpanded() {
    return adapter.isExpanded();
  }

  @Override
  public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    this.recyclerViewEnabled = enabled;
    // Rebinds all rows so each holder picks up the new flag.
    adapter.notifyDataSetChanged();
  }

  public List<String> getSelectedDeviceShmacs() {
    // Returns a copy whose order follows the HashSet.
    return new ArrayList<>(selectedDeviceShmacs);
  }

  public int getSuggestedDeviceCount() {
    return adapter.getAboveTheFoldDeviceCount();
  }

  public int getUnsuggestedDeviceCount() {
    return adapter.getBelowTheFoldDeviceCount();
  }

  public int getSelectedSuggestedDeviceCount() {
    return adapter.getSelectedAboveTheFoldDeviceCount();
  }

  public int getSelectedUnsuggestedDeviceCount() {
    return adapter.getSelectedBelowTheFoldDeviceCount();
  }

  public static boolean isShareWorthyClient(String deviceType) {
    return isSpeaker(deviceType) || isTv(deviceType) || isPrinter(deviceType);
  }

  /**
   * Checks printer, then TV, then speaker. Any other type, including null, gets the transparent
   * drawable.
   */
  public static int getIconDrawableResId(UsageManager$ClientUsageData device) {
    String deviceType = device.getClientDeviceType();
    if (isPrinter(deviceType)) {
      return R$drawable.quantum_ic_print_grey600_24;
    }
    if (isTv(deviceType)) {
      return R$drawable.quantum_ic_tv_grey600_24;
    }
    if (isSpeaker(deviceType)) {
      return R$drawable.quantum_ic_speaker_grey600_24;
    }
    return R$drawable.transparent_color;
  }

  private static boolean isSpeaker(String deviceType) {
    // equalsIgnoreCase returns false for null, so a null type matches none of the three checks.
    return "SPEAKERS".equalsIgnoreCase(deviceType);
  }

  private static boolean isTv(String deviceType) {
    return "TV".equalsIgnoreCase(deviceType);
  }

  private static boolean isPrinter(String deviceType) {
    return "PRINTER".equalsIgnoreCase(deviceType);
  }
}
