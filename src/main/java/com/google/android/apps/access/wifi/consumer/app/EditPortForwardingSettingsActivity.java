/*
 * Shows a group's port forwarding rules in a list, lets the user remove one, and opens
 * AddPortForwardingActivity to add one. Each resume reloads the rules from the group list manager
 * and closes the screen when none are left. A removal wraps the chosen rule in a
 * DeletePortForwardingRequest, sent by an anonymous UpdateSettingsHelper subclass on a thread pool
 * while a progress dialog is shown. The helper's callback dismisses the dialog, reports the
 * outcome with a Snackbar or Toast, and refreshes the list after a full success. The
 * updateSettingsHelper field is shared between the removal, its callback and onPauseDelegate; it
 * is null whenever no removal is running.
 */
package com.google.android.apps.access.wifi.consumer.app;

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
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.GroupListManager;
import com.google.android.apps.access.wifi.consumer.util.Privacy;
import com.google.android.apps.access.wifi.consumer.util.ProgressDialogFragment;
import com.google.common.collect.ImmutableList;

import java.util.List;

import unnamed.AppLogger;
import unnamed.DeletePortForwardingRequest;
import unnamed.DeletePortForwardingResponse;
import unnamed.FlowInfo;
import unnamed.NetworkSettingsServiceMethods;
import unnamed.PortForwardingRule;
import unnamed.MethodDescriptor;

public class EditPortForwardingSettingsActivity extends JetstreamActionBarActivity
    implements ExtendedSettingsRuleAdapter.Callback<PortForwardingRule> {

  /**
   * Adapter for editable rule entries in this activity.
   */
  public ExtendedSettingsRuleAdapter.PortForwardingAdapter adapter;
  /**
   * Helper for sending deletePortForwarding requests.
   */
  public UpdateSettingsHelper<DeletePortForwardingRequest, DeletePortForwardingResponse>
      updateSettingsHelper;
  /**
   * Root layout for snackbars.
   */
  public CoordinatorLayout coordinatorLayout;

  @Override
  protected boolean automaticallyIncludeHelpAndFeedbackMenu() {
    return false;
  }

  @Override
  protected void onCreateDelegate(Bundle savedInstanceState) {
    // setContentView must run before the findViewById calls below, or they find no views.
    setEditToolbarStatusBarColor();

    setContentView(R.layout.activity_edit_port_forwarding_settings);
    setToolbarWithCloseButton(R.id.toolbar_in_dialog);
    coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinator_layout);

    // The activity is passed as both the context and the callback, so remove taps in the list
    // arrive at onRemoveClicked; usage data comes from the inherited groupId.
    adapter = new ExtendedSettingsRuleAdapter.PortForwardingAdapter(
        this, application.getUsageManager(groupId), this);
    RecyclerView recyclerView = (RecyclerView) findViewById(
        R.id.recycler_view_editable_port_forwarding_entries);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.setAdapter(adapter);

    FloatingActionButton addPortForwardingEntryButton =
        (FloatingActionButton) findViewById(R.id.button_add_port_forwarding_entry);
    addPortForwardingEntryButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The new screen receives the group id under the "groupId" extra; its added rule shows up
        // here because onResumeDelegate reloads the list on return.
        Intent intent = new Intent(view.getContext(), AddPortForwardingActivity.class);
        intent.putExtra("groupId", group.getId());
        startActivity(intent);
      }
    });
  }

  @Override
  protected void onPauseDelegate() {
    // Pausing tears down any removal in progress: the dialog is dismissed, the helper is
    // cancelled, and the field is cleared.
    ProgressDialogFragment.dismissDialog(getSupportFragmentManager());
    if (updateSettingsHelper != null) {
      updateSettingsHelper.cancel();
      updateSettingsHelper = null;
    }
  }

  @Override
  protected void onResumeDelegate() {
    // Runs on every resume, including the first, so the list is never filled in onCreateDelegate.
    updateEntries();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // The toolbar close button reports as home and simply closes the screen.
      case android.R.id.home:
        finish();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  // --- ExtendedSettingsRuleAdapter.Callback methods ---
  @Override
  public void onRemoveClicked(final PortForwardingRule rule) {
    UpdateSettingsHelper$Callback callback = new UpdateSettingsHelper$Callback() {
      @Override
      public void onBeforeTerminalCallback() {
        // Clearing the field here means onPauseDelegate will not cancel a helper that has already
        // finished.
        updateSettingsHelper = null;
        ProgressDialogFragment.dismissDialog(getSupportFragmentManager());
      }

      @Override
      public void onSuccess() {
        Snackbar removeSnackbar = Snackbar.make(coordinatorLayout,
            getString(R.string.message_port_forwarding_entry_removal_success), Snackbar.LENGTH_SHORT);
        removeSnackbar.show();
        // Reloading after success may finish the activity: removing the last rule leaves an empty
        // list, and updateEntries then calls finish.
        updateEntries();
      }

      @Override
      public void onSuccessGroupRefreshFailed() {
        AppLogger.warning(null, "Device list response failed for unknown reason.");
        // The delete itself worked, but the list is not reloaded here, so the removed rule can
        // stay visible until the next resume.
        Snackbar removeSnackbar = Snackbar.make(coordinatorLayout,
            getString(R.string.message_port_forwarding_entry_removal_success_refresh_failed),
            Snackbar.LENGTH_SHORT);
        removeSnackbar.show();
      }

      @Override
      public void onGroupOffline() {
        // The Toast uses the application context because the activity finishes at once, and a
        // Snackbar tied to its layout would close with it.
        Toast.makeText(getApplicationContext(),
            getString(R.string.message_port_forwarding_entry_removal_device_offline),
            Toast.LENGTH_LONG).show();
        finish();
      }

      @Override
      public void onRequestFailed(Exception exception) {
        Snackbar removeSnackbar = Snackbar.make(coordinatorLayout,
            getString(R.string.message_port_forwarding_entry_removal_device_error),
            Snackbar.LENGTH_LONG);
        removeSnackbar.show();
      }

      @Override
      public void onGetOperationStateFailed() {
        Snackbar removeSnackbar = Snackbar.make(coordinatorLayout,
            getString(R.string.message_port_forwarding_entry_removal_polling_error),
            Snackbar.LENGTH_LONG);
        removeSnackbar.show();
      }
    };

    GroupListManager groupListManager = application.getGroupListManager();
    // The anonymous subclass supplies the three things the helper needs: the request to send, the
    // operations to follow from the response, and the gRPC method to call.
    updateSettingsHelper = new UpdateSettingsHelper<DeletePortForwardingRequest,
            DeletePortForwardingResponse>(getApplicationContext(), group,
            grpcOperationFactory, callback, groupListManager) {
      @Override
      protected DeletePortForwardingRequest getUpdateRequest() {
        // The rule is rebuilt field by field from the tapped rule: IP address, internal port,
        // start and end port, and the TCP and UDP flags, under this activity's group id.
        return DeletePortForwardingRequest.newBuilder()
            .setGroupId(EditPortForwardingSettingsActivity.this.groupId)
            .setRule(PortForwardingRule.newBuilder().setIpAddress(rule.getIpAddress())
                .setInternalPort(rule.getInternalPort())
                .setStartPort(rule.getStartPort())
                .setEndPort(rule.getEndPort())
                .setTcpEnabled(rule.getTcpEnabled())
                .setUdpEnabled(rule.getUdpEnabled())).build();
      }

      @Override
      protected List<FlowInfo> getOperationsFromResponse(DeletePortForwardingResponse response) {
        // The response carries one operation, wrapped as a one-element list.
        return ImmutableList.of(response.getOperation());
      }

      @Override
      protected MethodDescriptor<DeletePortForwardingRequest, DeletePortForwardingResponse>
      getMethodDescriptor() {
        return NetworkSettingsServiceMethods.getDeletePortForwardingMethod();
      }
    };

    // Only the IP address goes through Privacy.redact; the port range and protocol flags are
    // logged as they are.
    AppLogger.info(null, "Removing port forwarding entry (IP=%s, WPS=%s, WPE=%s, TCP=%s, UDP=%s)",
        Privacy.redact(rule.getIpAddress()),
        rule.getStartPort(),
        rule.getEndPort(),
        rule.getTcpEnabled(),
        rule.getUdpEnabled());
    // The dialog is shown before the request starts and is dismissed in onBeforeTerminalCallback
    // or onPauseDelegate.
    ProgressDialogFragment.showDialog(getSupportFragmentManager(),
        R.string.message_removing_port_forwarding_entry);
    updateSettingsHelper.executeOnThreadPool();
  }

  /**
   * Updates port forwarding rules currently shown to the user.
   */
  final void updateEntries() {
    // Reads the group fresh from groupListManager by id, so the list reflects the most recent
    // group refresh and not a stale copy.
    List<PortForwardingRule> forwardingRules =
        GroupHelper.extractPortForwardingMappings(groupListManager.getGroupById(group.getId()));
    // A null or empty rule list closes the screen instead of showing an empty list.
    if (forwardingRules == null || forwardingRules.isEmpty()) {
      AppLogger.debug(null, "No more port forwarding entries left to edit");
      finish();
    } else {
      adapter.setGroupAndRules(group, forwardingRules, true);
    }
  }
}
