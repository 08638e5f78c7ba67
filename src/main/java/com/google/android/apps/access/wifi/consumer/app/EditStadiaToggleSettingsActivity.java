/*
 * Sends the Stadia prioritization setting for one group each time its switch is flipped. The
 * switch listener compares the switch with the value stored in the cached group and calls the
 * inherited updateSettings only when they differ, sending an analytics event if it succeeds.
 * refreshViews copies the group's value back onto the switch, and updateSettingsInCache writes the
 * switch state into the group and the shared group list.
 */
package com.google.android.apps.access.wifi.consumer.app;

import static com.google.common.base.Preconditions.checkNotNull;

import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.widget.Button;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.feedback.FeedbackHelper;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.common.collect.ImmutableList;

import java.util.List;

import unnamed.AppLogger;
import unnamed.FlowInfo;
import unnamed.MethodDescriptor;
import unnamed.NetworkSettingsServiceMethods;
import unnamed.OperationState;
import unnamed.UpdateStadiaPrioritizationRequest;
import unnamed.UpdateStadiaPrioritizationResponse;

/**
 * Activity to change Stadia prioritization for a given group. Changes are sent as soon as the
 * toggle is changed.
 */
public class EditStadiaToggleSettingsActivity
    extends EditSettingsActivity<UpdateStadiaPrioritizationRequest, UpdateStadiaPrioritizationResponse> {
  private SwitchCompat toggle;
  private Button learnMoreButton;

  @Override
  public MethodDescriptor<UpdateStadiaPrioritizationRequest, UpdateStadiaPrioritizationResponse>
      getMethodDescriptor() {
    return NetworkSettingsServiceMethods.getUpdateStadiaPrioritizationMethod();
  }

  @Override
  public List<FlowInfo> getOperationsFromUpdateResponse(
      UpdateStadiaPrioritizationResponse response) {
    // The response's contents are ignored; a single DONE flow is reported, so the update counts as
    // finished as soon as the call returns.
    return ImmutableList.of(FlowInfo.newBuilder().setState(OperationState.DONE).build());
  }

  @Override
  public UpdateStadiaPrioritizationRequest getUpdateRequest() {
    AppLogger.debug(
        null,
        "Getting UpdateStadiaPrioritization request for " + String.valueOf(group.getId()),
        new Object[0]);
    // Throws NullPointerException when no group id is set, so no request is built for a missing
    // group.
    checkNotNull(groupId);
    return UpdateStadiaPrioritizationRequest.newBuilder()
        .setGroupId(groupId)
        .setEnabled(toggle.isChecked())
        .build();
  }

  @Override
  public void onCreateDelegate(Bundle savedInstanceState) {
    setContentView(R.layout.activity_edit_stadia_toggle_settings);
    toggle = (SwitchCompat) findViewById(R.id.toggle_button_stadia_prioritization);
    // CompoundButton calls this listener on programmatic checked changes too, including the ones
    // made by refreshViews.
    toggle.setOnCheckedChangeListener((v, isChecked) -> onToggleChanged());

    learnMoreButton = (Button) findViewById(R.id.button_ipv6_learn_more);
    learnMoreButton.setOnClickListener(
        v ->
            new FeedbackHelper()
                .startHelpAndFeedback(
                    EditStadiaToggleSettingsActivity.this,
                    application.getSelectedAccount(),
                    group,
                    "9541371"));
    // Runs only after toggle and learnMoreButton are assigned, because the overridden methods here
    // dereference toggle.
    super.onCreateDelegate(savedInstanceState);
  }

  private void onToggleChanged() {
    // After refreshViews sets the switch from the group, both sides match, so its own change
    // triggers no update request.
    if (toggle.isChecked() != GroupHelper.extractStadiaPrioritizationEnabled(group)) {
      updateSettings(
          success -> {
            if (success) {
              String analyticsAction =
                  toggle.isChecked() ? "Stadia Toggle Enabled" : "Station Toggle Disabled";
              analyticsHelper.sendEvent("WifiSettings", analyticsAction);
            }
          });
    }
  }

  @Override
  public void refreshViews() {
    // The switch is usable only when both the app and the group are online.
    toggle.setEnabled(isAppOnline() && isGroupOnline());
    toggle.setChecked(GroupHelper.extractStadiaPrioritizationEnabled(group));
  }

  @Override
  public void updateSettingsInCache() {
    // The group is replaced with the instance GroupHelper returns, and that instance is stored in
    // the group list under groupId.
    group = GroupHelper.updateStadiaPrioritizationEnabled(group, toggle.isChecked());
    groupListManager.updateGroupInGroupList(groupId, group);
  }

}
