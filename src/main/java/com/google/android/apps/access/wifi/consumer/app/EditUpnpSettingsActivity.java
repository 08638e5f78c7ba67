/*
 * Shows one UPnP switch for a group and sends a changed value to the network settings service.
 * onCreateDelegate wires the switch to onUpnpChanged, which calls the inherited updateSettings
 * only when the switch differs from the group's stored value. The overrides supply the request,
 * the gRPC method, the flow info read from the reply and the local cache update used on that path.
 * refreshViews copies the stored value back into the switch.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.common.collect.ImmutableList;

import java.util.List;

import unnamed.AppLogger;
import unnamed.NetworkSettingsServiceMethods;
import unnamed.FlagRequest;
import unnamed.StatusInfo;
import unnamed.FlowInfo;
import unnamed.MethodDescriptor;

public class EditUpnpSettingsActivity extends EditSettingsActivity<FlagRequest, StatusInfo> {
  /**
   * With true, refreshViews enables the switch only while both the app and the group are online;
   * with false the switch would stay disabled.
   */
  public static final boolean SHOW_UI = true;

  public SwitchCompat upnpSwitch;

  @Override
  public void onCreateDelegate(Bundle savedInstanceState) {
    setContentView(R.layout.activity_edit_upnp);
    upnpSwitch = (SwitchCompat) findViewById(R.id.toggle_button_upnp);
    upnpSwitch.setOnCheckedChangeListener(new EditUpnpSettingsActivity$1(this));
    // The switch and its listener already exist when the superclass setup runs, so anything that
    // setup triggers can read upnpSwitch.
    super.onCreateDelegate(savedInstanceState);
  }

  @Override
  public void refreshViews() {
    boolean enabled;
    if (SHOW_UI) {
      enabled = isAppOnline() && isGroupOnline();
    } else {
      enabled = false;
    }
    upnpSwitch.setEnabled(enabled);
    // setChecked fires the listener, but the switch then matches the stored value, so
    // onUpnpChanged sends nothing.
    upnpSwitch.setChecked(GroupHelper.extractUpnpEnabled(group));
  }

  final void onUpnpChanged() {
    // Only update when changed
    if (upnpSwitch.isChecked() != GroupHelper.extractUpnpEnabled(group)) {
      updateSettings(null);
    }
  }

  @Override
  public void updateSettingsInCache() {
    // Swaps in the group returned by updateUpnpEnabled and stores it in the shared group list
    // under groupId.
    group = GroupHelper.updateUpnpEnabled(group, upnpSwitch.isChecked());
    groupListManager.updateGroupInGroupList(groupId, group);
  }

  @Override
  public FlagRequest getUpdateRequest() {
    AppLogger.debug(null, "Getting UpdateUnpConfig request for " + group.getId());
    return FlagRequest.newBuilder().setGroupId(groupId)
        .setUpnpEnabled(upnpSwitch.isChecked()).build();
  }

  @Override
  public MethodDescriptor<FlagRequest, StatusInfo> getMethodDescriptor() {
    return NetworkSettingsServiceMethods.getUpdateUpnpConfigMethod();
  }

  @Override
  public List<FlowInfo> getOperationsFromUpdateResponse(StatusInfo response) {
    // The reply carries one FlowInfo, which is returned as a one-element immutable list.
    return ImmutableList.of(response.getInfo());
  }
}
