/*
 * Screen that lists a group's static IP mappings, with an add button that opens
 * AddStaticIpActivity and a remove action on each entry. A removal goes from the adapter to
 * onRemoveClicked, then to a confirmation dialog fragment, then to removeRule, which sends an
 * updateStationStaticIp request through an UpdateSettingsHelper under a progress dialog. On each
 * resume, and after a successful removal, updateEntries reloads the mappings from the group list
 * manager and closes the screen once none remain. Pausing dismisses the dialog and cancels any
 * removal in flight.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.config.Config;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.GroupListManager;
import com.google.android.apps.access.wifi.consumer.util.ProgressDialogFragment;
import com.google.common.collect.ImmutableList;

import java.util.List;

import unnamed.ApFeatureRequest;
import unnamed.AppLogger;
import unnamed.FlowInfo;
import unnamed.RoomStatusResponse;
import unnamed.StationsServiceMethods;
import unnamed.StaticIpMapping;
import unnamed.MethodDescriptor;
import android.support.v7.app.AlertDialog;

/** Activity for editing static IP settings. */
public class EditStaticIpSettingsActivity extends JetstreamActionBarActivity
    implements ExtendedSettingsRuleAdapter.Callback<StaticIpMapping> {

  public CoordinatorLayout coordinatorLayout;

  /**
   * Receives this activity as its callback, which is how remove clicks reach onRemoveClicked.
   */
  public ExtendedSettingsRuleAdapter.StaticIpAdapter adapter;

  /**
   * Set by removeRule and cleared by the helper's onBeforeTerminalCallback or by onPauseDelegate.
   */
  public UpdateSettingsHelper<ApFeatureRequest, RoomStatusResponse> updateSettingsHelper;

  /**
   * Tag under which the confirmation dialog is added to the framework fragment manager.
   */
  public static final String TAG_REMOVE_CONFIRMATION_DIALOG_FRAGMENT =
      "edit_static_ip_settings_confirmation_dialog_fragment";

  @Override
  protected boolean automaticallyIncludeHelpAndFeedbackMenu() {
    return false;
  }

  @Override
  protected void onCreateDelegate(Bundle savedInstanceState) {
    setEditToolbarStatusBarColor();

    setContentView(R.layout.activity_edit_static_ip_settings);

    setToolbarWithCloseButton(R.id.toolbar_in_dialog);

    coordinatorLayout = findViewById(R.id.coordinator_layout);

    adapter =
        new ExtendedSettingsRuleAdapter.StaticIpAdapter(
            this, application.getUsageManager(groupId), this);
    RecyclerView recyclerView = findViewById(R.id.recycler_view_editable_static_ip_entries);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.setAdapter(adapter);

    FloatingActionButton addButton = findViewById(R.id.button_add_static_ip_mapping);
    addButton.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            Intent intent = new Intent(EditStaticIpSettingsActivity.this, AddStaticIpActivity.class);
            // The add screen only gets the group id; the new mapping shows up here because
            // onResumeDelegate reloads the entries when the user comes back.
            intent.putExtra("groupId", group.getId());
            startActivity(intent);
          }
        });
  }

  @Override
  protected void onPauseDelegate() {
    ProgressDialogFragment.dismissDialog(getSupportFragmentManager());
    // A removal in flight is cancelled on pause, and nulling the field makes the next pause skip
    // this step.
    if (updateSettingsHelper != null) {
      updateSettingsHelper.cancel();
      updateSettingsHelper = null;
    }
  }

  @Override
  protected void onResumeDelegate() {
    // Reloads on every resume, so entries added in AddStaticIpActivity appear, and the screen
    // closes if the group has no mappings left.
    updateEntries();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    switch (id) {
      case android.R.id.home:
        finish();
        return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onRemoveClicked(StaticIpMapping staticIp) {
    // Only the station id goes into the fragment's arguments; it is the one value removeRule needs
    // to build the removal request.
    DialogFragment fragment =
        RemoveEntryConfirmationDialogFragment.newInstance(staticIp.getStationId());
    // Uses the framework fragment manager because the dialog extends android.app.DialogFragment,
    // while the progress dialog uses the support manager.
    fragment.show(getFragmentManager(), TAG_REMOVE_CONFIRMATION_DIALOG_FRAGMENT);
  }

  /**
   * Called from the confirmation dialog's OK button. The outcomes differ: success reloads the
   * entries, a failed refresh only shows a message, an offline group closes the screen, and both
   * error cases leave the list as it is.
   */
  protected void removeRule(final String stationId) {
    UpdateSettingsHelper$Callback callback =
        new UpdateSettingsHelper$Callback() {
          @Override
          public void onBeforeTerminalCallback() {
            // Clearing the field first leaves onPauseDelegate nothing to cancel once the removal
            // has ended.
            updateSettingsHelper = null;
            ProgressDialogFragment.dismissDialog(getSupportFragmentManager());
          }

          @Override
          public void onSuccess() {
            Snackbar.make(
                    coordinatorLayout,
                    getString(R.string.message_static_ip_mapping_removal_success),
                    Snackbar.LENGTH_SHORT)
                .show();

            // If the removed mapping was the last one, updateEntries finishes the activity.
            updateEntries();
          }

          @Override
          public void onSuccessGroupRefreshFailed() {
            AppLogger.warning(
                null, "Group list response failed for unknown reason.");
            Snackbar.make(
                    coordinatorLayout,
                    getString(R.string.message_static_ip_mapping_removal_success_refresh_failed),
                    Snackbar.LENGTH_SHORT)
                .show();
          }

          @Override
          public void onGroupOffline() {
            // A Toast on the application context is used here instead of a Snackbar because
            // finish() follows at once, and a Snackbar would go away with the activity's layout.
            Toast.makeText(
                    getApplicationContext(),
                    getString(R.string.message_static_ip_mapping_removal_device_offline),
                    Toast.LENGTH_LONG)
                .show();

            finish();
          }

          @Override
          public void onRequestFailed(Exception e) {
            Snackbar.make(
                    coordinatorLayout,
                    getString(R.string.message_static_ip_mapping_removal_device_error),
                    Snackbar.LENGTH_LONG)
                .show();
          }

          @Override
          public void onGetOperationStateFailed() {
            Snackbar.make(
                    coordinatorLayout,
                    getString(R.string.message_static_ip_mapping_removal_polling_error),
                    Snackbar.LENGTH_LONG)
                .show();
          }
        };

    GroupListManager groupListManager = application.getGroupListManager();

    updateSettingsHelper =
        new UpdateSettingsHelper<ApFeatureRequest, RoomStatusResponse>(
            getApplicationContext(), group, grpcOperationFactory, callback, groupListManager) {
          @Override
          protected ApFeatureRequest getUpdateRequest() {
            // Request carrying only the station id of the mapping to remove.
            return ApFeatureRequest.newBuilder()
                .setGroupId(group.getId())
                .setEnabled(Config.enablePortOpening)
                .setSettings(StaticIpMapping.newBuilder().setStationId(stationId))
                .build();
          }

          @Override
          protected List<FlowInfo> getOperationsFromResponse(RoomStatusResponse response) {
            // The response carries one status, which is wrapped as a single-element list of
            // operations for the helper to track.
            return ImmutableList.of(response.getStatus());
          }

          @Override
          protected MethodDescriptor<ApFeatureRequest, RoomStatusResponse> getMethodDescriptor() {
            return StationsServiceMethods.updateStationStaticIp();
          }
        };

    AppLogger.info(
        null, "Removing static IP mapping for station id=%s", stationId);

    // The dialog goes up before the helper runs; onBeforeTerminalCallback or onPauseDelegate
    // dismisses it.
    ProgressDialogFragment.showDialog(
        getSupportFragmentManager(), R.string.message_removing_static_ip_mapping);

    updateSettingsHelper.executeOnThreadPool();
  }

  final void updateEntries() {
    // Mappings are read from the group list manager's current copy of the group for groupId, while
    // the group field is what gets passed to the adapter below.
    List<StaticIpMapping> staticIpMappings =
        GroupHelper.extractStaticIpMappings(groupListManager.getGroupById(groupId));

    // Null and empty are handled alike. For example, after the only mapping is removed the list is
    // empty, so the screen closes instead of showing an empty list.
    if (staticIpMappings == null || staticIpMappings.isEmpty()) {
      AppLogger.debug(null, "No more static IP mappings left to edit");

      finish();
      return;
    }

    adapter.setGroupAndRules(group, staticIpMappings, true);
  }

  /** Confirmation dialog shown when the user requests removal of an entry in the settings view. */
  public static class RemoveEntryConfirmationDialogFragment extends DialogFragment {

    /**
     * Argument key under which newInstance stores the station id and onCreateDialog reads it back.
     */
    public static final String STATION_ID = "station_id";

    public static DialogFragment newInstance(String stationId) {
      DialogFragment fragment = new RemoveEntryConfirmationDialogFragment();
      Bundle args = new Bundle();
      args.putString(STATION_ID, stationId);
      fragment.setArguments(args);
      return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
      final Activity activity = getActivity();
      // Read from the fragment arguments rather than from a field, so the id is still there if the
      // fragment is recreated.
      final String stationId = getArguments().getString(STATION_ID);

      return new AlertDialog.Builder(activity)
          .setTitle(R.string.message_confirm_removal_of_static_ip_mapping_title)
          .setMessage(
              Config.enablePortOpening
                  ? R.string.message_confirm_removal_of_static_ip_mapping_body
                  : R.string.message_confirm_removal_of_static_ip_mapping_body_no_port_opening)
          .setPositiveButton(
              R.string.action_ok_got_it,
              new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                  // The removal only starts when the hosting activity is this screen; otherwise OK
                  // just closes the dialog.
                  if (activity instanceof EditStaticIpSettingsActivity) {
                    EditStaticIpSettingsActivity settingsActivity =
                        (EditStaticIpSettingsActivity) activity;

                    settingsActivity.removeRule(stationId);
                  }
                }
              })
          .setNegativeButton(R.string.action_cancel, null)
          .create();
    }
  }
}
