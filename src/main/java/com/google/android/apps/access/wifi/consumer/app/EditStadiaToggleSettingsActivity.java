package com.google.android.apps.access.wifi.consumer.app;

import static com.google.common.base.Preconditions.checkNotNull;

import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.widget.Button;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.R$layout;
import com.google.android.apps.access.wifi.consumer.R$id;
import com.google.android.apps.access.wifi.consumer.feedback.FeedbackHelper;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.common.collect.ImmutableList;

import java.util.List;

import unnamed.AppLogger;
import unnamed.dxx;
import unnamed.eht;
import unnamed.ejn;
import unnamed.ejo;
import unnamed.eke;
import unnamed.ekg;
import unnamed.etx;
import unnamed.etz;
import unnamed.MethodDescriptor;
import unnamed.fic;

/**
 * Activity to change Stadia prioritization for a given group. Changes are sent as soon as the
 * toggle is changed.
 */
public class EditStadiaToggleSettingsActivity extends EditSettingsActivity<ejn, ejo> {
  private SwitchCompat toggle;
  private Button learnMoreButton;

  @Override
  public MethodDescriptor<ejn, ejo> getMethodDescriptor() {
    // Lazily creates the shared UpdateStadiaPrioritization method descriptor.
    MethodDescriptor descriptor = eht.p;
    // Double-checked initialization: all instances share the descriptor cached in eht.p. The
    // second read under the class lock keeps two threads from each building one.
    if (descriptor == null) {
      synchronized (eht.class) {
        descriptor = eht.p;
        if (descriptor == null) {
          etx builder = MethodDescriptor.a();
          builder.c = etz.UNARY;
          // The full method name must match the server's service definition for the call to
          // resolve.
          builder.d =
              MethodDescriptor.a(
                  "google.wirelessaccess.accesspoints.v2.NetworkSettingsService",
                  "UpdateStadiaPrioritization");
          builder.b();
          builder.a = fic.a(ejn.c);
          builder.b = fic.a(ejo.a);
          descriptor = builder.a();
          eht.p = descriptor;
        }
      }
    }
    return descriptor;
  }

  @Override
  public List<eke> getOperationsFromUpdateResponse(ejo response) {
    // The response is ignored. A single operation already marked DONE is returned, so the update
    // counts as finished without waiting on further server work.
    dxx builder = eke.c.h();
    ekg state = ekg.DONE;
    // Copy the message before modifying it if it has already been built.
    if (builder.b) {
      builder.b();
      builder.b = false;
    }
    ((eke) builder.a).b = state.a();
    return ImmutableList.of((eke) builder.h());
  }

  @Override
  public ejn getUpdateRequest() {
    AppLogger.debug(
        null,
        "Getting UpdateStadiaPrioritization request for " + String.valueOf(group.a),
        new Object[0]);
    dxx builder = ejn.c.h();
    String groupId = this.groupId;
    if (builder.b) {
      builder.b();
      builder.b = false;
    }
    ejn request = (ejn) builder.a;
    // Throws NullPointerException before a request without a group ID can be sent.
    checkNotNull(groupId);
    request.a = groupId;
    // Sends the toggle's current state, not the cached group value.
    boolean checked = toggle.isChecked();
    if (builder.b) {
      builder.b();
      builder.b = false;
    }
    ((ejn) builder.a).b = checked;
    return (ejn) builder.h();
  }

  @Override
  public void onCreateDelegate(Bundle savedInstanceState) {
    setContentView(R$layout.activity_edit_stadia_toggle_settings);
    toggle = (SwitchCompat) findViewById(R$id.toggle_button_stadia_prioritization);
    // The listener is attached before super.onCreateDelegate, so any setChecked from then on runs
    // onToggleChanged.
    toggle.setOnCheckedChangeListener((v, isChecked) -> onToggleChanged());

    learnMoreButton = (Button) findViewById(R$id.button_ipv6_learn_more);
    learnMoreButton.setOnClickListener(
        v ->
            new FeedbackHelper()
                .startHelpAndFeedback(
                    EditStadiaToggleSettingsActivity.this,
                    application.getSelectedAccount(),
                    group,
                    "9541371"));
    super.onCreateDelegate(savedInstanceState);
  }

  private void onToggleChanged() {
    // Only a value that differs from the cached group triggers an update. Setting the toggle to
    // the stored value, as refreshViews does, therefore sends no request.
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
    // Disabled while either the app or the group is offline, so no update can start then.
    toggle.setEnabled(isAppOnline() && isGroupOnline());
    toggle.setChecked(GroupHelper.extractStadiaPrioritizationEnabled(group));
  }

  @Override
  public void updateSettingsInCache() {
    // Writing the new value back keeps the comparison in onToggleChanged in step with what was
    // sent.
    group = GroupHelper.updateStadiaPrioritizationEnabled(group, toggle.isChecked());
    groupListManager.updateGroupInGroupList(groupId, group);
  }

}
