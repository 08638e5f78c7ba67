/*
 * Runs a settings screen with one IPv6 switch. Flipping the switch or tapping its row sends an
 * update through the base class, and a successful enable starts Ipv6Helper polling, whose result
 * messages appear in the info bar. The cached group is the shared state: refreshViews copies its
 * IPv6 flag into the switch, and updateSettingsInCache writes the switch back into the group and
 * the group list. Polling stops, and this screen is detached from it, on pause or when IPv6 is
 * turned off; refreshViews resumes it through continueIpv6StatusPoll.
 */
package com.google.android.apps.access.wifi.consumer.app.settings.advancedsettings.ipv6;

import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.EditSettingsActivity;
import com.google.android.apps.access.wifi.consumer.feedback.FeedbackHelper;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.ProgressDialogFragment;
import com.google.common.collect.ImmutableList;

import java.util.List;

import unnamed.AppLogger;
import unnamed.FlowInfo;
import unnamed.NetworkSettingsServiceMethods;
import unnamed.UpdateIpv6ConfigRequest;
import unnamed.UpdateIpv6ConfigResponse;
import unnamed.WanMode;
import unnamed.MethodDescriptor;

/**
 * Screen to enable and disable IPv6 in the network. The request to update the IPv6 settings is sent on toggle.
 */
public class EditIpv6SettingsActivity
    extends EditSettingsActivity<UpdateIpv6ConfigRequest, UpdateIpv6ConfigResponse>
    implements Ipv6Helper.Callback {

  public static final String TAG = EditIpv6SettingsActivity.class.getSimpleName();

  public Ipv6Helper ipv6Helper;

  public SwitchCompat ipv6Switch;
  public View ipv6Row;
  public Button learnMoreButton;

  @Override
  public void onCreateDelegate(Bundle savedInstanceState) {
    setContentView(R.layout.activity_edit_ipv6_settings);
    // Bridge-mode groups close the screen before any view is bound or the base setup runs.
    if (GroupHelper.extractBridgeModeEnabled(group)) {
      AppLogger.warning(TAG, "Function not enabled for bridge mode, ending activity");
      finish();
      return;
    }
    ipv6Switch = (SwitchCompat) findViewById(R.id.toggle_button_ipv6);
    ipv6Switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        onIpv6Changed();
      }
    });
    ipv6Row = findViewById(R.id.toggle_row_ipv6);
    // Tapping the row only toggles the switch, so both inputs reach onIpv6Changed through the same
    // listener.
    ipv6Row.setOnClickListener(v -> ipv6Switch.toggle());
    learnMoreButton = (Button) findViewById(R.id.button_ipv6_learn_more);
    learnMoreButton.setOnClickListener(v -> new FeedbackHelper().startHelpAndFeedback(
            this, application.getSelectedAccount(), group, "6361450"));
    super.onCreateDelegate(savedInstanceState);
  }

  @Override
  public void refreshViews() {
    // The switch is usable only when the app and the group are online, and on a PPP WAN only if
    // the feature-flag list contains the "Ipv6FeatureOverPPPoE" entry.
    boolean connected = isAppOnline() && isGroupOnline()
        && !(isWanModePpp() && !isIpv6OverPppoeWhitelisted());
    ipv6Row.setEnabled(connected);
    ipv6Switch.setEnabled(connected);
    // Setting the checked state fires the listener, but onIpv6Changed then finds the switch equal
    // to the group flag and does nothing.
    ipv6Switch.setChecked(GroupHelper.extractIpv6Enabled(group));
    ipv6Helper.continueIpv6StatusPoll(this);
  }

  final void onIpv6Changed() {
    // Ignores changes that already match the cached group, such as the sync done in refreshViews,
    // so no request is sent for them.
    if (ipv6Switch.isChecked() == GroupHelper.extractIpv6Enabled(group)) {
      return;
    }
    if (ipv6Switch.isChecked()) {
      updateSettings(success -> {
        if (success) {
          // Polling starts only after a successful enable; on failure the switch is turned back
          // off and an error toast is shown.
          ipv6Helper.startIpv6StatusPoll(this);
        } else {
          Toast.makeText(this, R.string.message_settings_update_error, Toast.LENGTH_SHORT).show();
          ipv6Switch.setChecked(false);
        }
      });
    } else {
      // Turning IPv6 off cancels pending polls and detaches this screen before sending the update
      // without a completion handler.
      ipv6Helper.stop();
      ipv6Helper.removeCallback();
      updateSettings(null);
    }
  }

  @Override
  public void onResumeDelegate() {
    super.onResumeDelegate();
    refreshViews();
  }

  @Override
  public void onPauseDelegate() {
    super.onPauseDelegate();
    // Stops polling so that no refresh runs or report arrives while the screen is paused;
    // refreshViews restarts it on resume.
    if (ipv6Helper != null) {
      ipv6Helper.stop();
      ipv6Helper.removeCallback();
    }
  }

  @Override
  public void updateSettingsInCache() {
    // Keeps the cached group in step with the switch, so the guard in onIpv6Changed and later
    // calls to refreshViews read the new value.
    group = GroupHelper.updateIpv6Enabled(group, ipv6Switch.isChecked());
    groupListManager.updateGroupInGroupList(groupId, group);
  }

  @Override
  public UpdateIpv6ConfigRequest getUpdateRequest() {
    return UpdateIpv6ConfigRequest.newBuilder().setGroupId(group.getId())
        .setIpv6Enabled(ipv6Switch.isChecked()).build();
  }

  @Override
  public MethodDescriptor<UpdateIpv6ConfigRequest, UpdateIpv6ConfigResponse> getMethodDescriptor() {
    return NetworkSettingsServiceMethods.getUpdateIpv6ConfigMethod();
  }

  @Override
  public List<FlowInfo> getOperationsFromUpdateResponse(UpdateIpv6ConfigResponse response) {
    return ImmutableList.of(response.getOperation());
  }

  @Override
  public void onPollingCompleted(String message) {
    AppLogger.info(TAG, "IPv6 status polling completed: %s", message);
    // A null message comes from statuses that have no text, and it leaves the info bar unchanged.
    if (message != null) {
      updateInfoBar(message);
    }
  }

  @Override
  public void showProgressDialogFragment() {
    ProgressDialogFragment.showDialog(getSupportFragmentManager(), getUpdatingString(), false);
  }

  private boolean isWanModePpp() {
    return GroupHelper.extractWanMode(group).equals(WanMode.PPP);
  }

  private boolean isIpv6OverPppoeWhitelisted() {
    return GroupHelper.extractAccessPointWhiteListedFeatureFlags(GroupHelper.extractGroupRoot(group))
        .contains("Ipv6FeatureOverPPPoE");
  }
}
