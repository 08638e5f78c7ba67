/*
 * Waits, through repeated group refreshes, until an access point in a group reports that its setup
 * is complete. Each executeAction creates a fresh RefreshGroupsAction over the shared
 * GroupListManager and runs it. Its onComplete reads the refreshed group and reports finished,
 * check again, or failed and retry to this outer action. The nested action is kept so stop() can
 * stop it too.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

import com.google.android.apps.access.wifi.consumer.app.setup.SetupActions.SystemAction;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.GroupListManager;
import com.google.api.services.accesspoints.v2.model.AccessPointProperties;
import com.google.api.services.accesspoints.v2.model.Group;

import java.util.concurrent.TimeUnit;

/**
 * Action that checks a specific access point and extracts flags
 * that indicate if the AP is ready to proceed with the next step on the setup process.
 */
public abstract class CheckApSetupCompleted extends SystemAction<Void> {

  /**
   * Polling uses the default backoff but gives up after 2 minutes.
   */
  private static final long RETRY_MAX_DURATION = TimeUnit.MINUTES.toMillis(2);

  final GroupListManager groupListManager;
  /**
   * Holds only the refresh of the latest attempt; each execution replaces it.
   */
  private RefreshGroupsAction refreshGroupsAction;
  final String accessPointId;
  final String groupId;

  CheckApSetupCompleted(String accessPointId, String groupId, GroupListManager groupListManager) {
    super(SetupActions.DEFAULT_RETRY_BACKOFF, RETRY_MAX_DURATION);
    this.accessPointId = accessPointId;
    this.groupId = groupId;
    this.groupListManager = groupListManager;
  }

  @Override
  protected void executeAction() {
    refreshGroupsAction =
      new RefreshGroupsAction(groupListManager) {
        @Override
        protected void onComplete(boolean success, Void unused) {
          if (success) {
            // The group is read from the manager only after the refresh succeeded, so it reflects
            // the new data.
            Group group = CheckApSetupCompleted.this.groupListManager.getGroupById(groupId);
            AccessPointProperties apProperties = GroupHelper.extractAccessPointProperties(
                GroupHelper.getAccessPoint(group, accessPointId));

            // Finished when setupCompleted is exactly TRUE, or when the group does not support
            // leaf setup. A null property or missing AP properties counts as not yet complete.
            if ((apProperties != null && Boolean.TRUE.equals(apProperties.getSetupCompleted()))
                || !GroupHelper.isLeafSetupSupported(group)) {
              CheckApSetupCompleted.this.reportResult(true, false, null);
            } else {
              // If not, check again.
              CheckApSetupCompleted.this.reportResult(true, true, null);
            }
          } else {
            // If the refresh failed, retry.
            CheckApSetupCompleted.this.reportResult(false, true, null);
          }
        }
      };
    // The nested refresh's result reaches this action only through onComplete above.
    refreshGroupsAction.executeAction();
  }

  @Override
  void stop() {
    // Stops this action first, then the pending refresh, and clears the reference so a later stop
    // does nothing more.
    super.stop();
    if (refreshGroupsAction != null) {
      refreshGroupsAction.stop();
      refreshGroupsAction = null;
    }
  }
}
