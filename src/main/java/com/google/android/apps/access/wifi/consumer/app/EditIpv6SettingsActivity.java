/*
 * A settings screen with one switch that turns IPv6 on or off for a group, built on the
 * EditSettingsActivity update flow. onCreateDelegate wires up the switch before handing off to the
 * base class. refreshViews copies the cached group's IPv6 flag onto the switch, and a user toggle
 * that differs from that flag calls updateSettings. The remaining overrides write the new value
 * into the cached group, build the updateIpv6 request for groupId and wrap any returned operation
 * for tracking.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.widget.CompoundButton;

import com.google.android.apps.access.wifi.consumer.R$id;
import com.google.android.apps.access.wifi.consumer.R$layout;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.api.services.accesspoints.v2.model.Operation;
import com.google.api.services.accesspoints.v2.model.UpdateIpv6ConfigRequest;
import com.google.api.services.accesspoints.v2.model.UpdateIpv6ConfigResponse;

import java.util.ArrayList;
import java.util.List;

import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;

public class EditIpv6SettingsActivity extends EditSettingsActivity<UpdateIpv6ConfigResponse> {
  private SwitchCompat ipv6Switch;

  @Override // com.google.android.apps.access.wifi.consumer.app.EditSettingsActivity
  protected void onCreateDelegate(Bundle savedInstanceState) {
    setContentView(R$layout.activity_edit_ipv6_settings);
    this.ipv6Switch = (SwitchCompat) findViewById(R$id.toggle_button_ipv6);
    this.ipv6Switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        EditIpv6SettingsActivity.this.onIpv6Changed();
      }
    });
    // Runs after the switch and its listener exist, since refreshViews reads the switch.
    super.onCreateDelegate(savedInstanceState);
  }

  @Override // com.google.android.apps.access.wifi.consumer.app.EditSettingsActivity
  protected void refreshViews() {
    // The switch can only be edited while both the app and the group are online.
    this.ipv6Switch.setEnabled(isAppOnline() && isGroupOnline());
    // setChecked can fire the listener, but onIpv6Changed then does nothing because the switch
    // already equals the cached value.
    this.ipv6Switch.setChecked(GroupHelper.extractIpv6Enabled(this.group));
  }

  final void onIpv6Changed() {
    if (this.ipv6Switch.isChecked() != GroupHelper.extractIpv6Enabled(this.group)) {
      updateSettings();
    }
  }

  @Override // com.google.android.apps.access.wifi.consumer.app.EditSettingsActivity
  protected void updateSettingsInCache() {
    GroupHelper.updateIpv6Enabled(this.group, this.ipv6Switch.isChecked());
  }

  @Override // com.google.android.apps.access.wifi.consumer.app.EditSettingsActivity
  protected AbstractGoogleClientRequest<UpdateIpv6ConfigResponse> getUpdateRequest() {
    UpdateIpv6ConfigRequest request = new UpdateIpv6ConfigRequest();
    request.setIpv6Enabled(Boolean.valueOf(this.ipv6Switch.isChecked()));
    return this.accesspoints.groups().updateIpv6(this.groupId, request);
  }

  @Override // com.google.android.apps.access.wifi.consumer.app.EditSettingsActivity
  protected List<UpdateHelper$UpdateOperation> getOperationsFromUpdateResponse(UpdateIpv6ConfigResponse response) {
    ArrayList<UpdateHelper$UpdateOperation> operations = new ArrayList<>();
    // A null response, or one without an operation, yields an empty list rather than null.
    if (response != null) {
      Operation operation = response.getOperation();
      if (operation != null) {
        operations.add(new UpdateHelper$UpdateOperation(operation));
      }
    }
    return operations;
  }
}
