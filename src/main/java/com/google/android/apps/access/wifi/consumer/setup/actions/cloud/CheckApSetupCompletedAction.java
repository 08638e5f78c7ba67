/*
 * Refreshes one group through a nested RefreshGroupsAction and checks the setup state of one
 * access point in the result. The base action is built with the default backoff and a two-minute
 * limit. When the AP is not set up and the group supports leaf setup, success is reported with the
 * second flag true, the case the inline comment treats as retry; any other refreshed group gives a
 * final success. stop also stops the nested refresh.
 */
package com.google.android.apps.access.wifi.consumer.setup.actions.cloud;

import com.google.android.apps.access.wifi.consumer.setup.actions.common.SystemAction;
import com.google.android.apps.access.wifi.consumer.setup.util.SetupUtilities;
import com.google.android.apps.access.wifi.consumer.util.GroupListManager;

import java.util.concurrent.TimeUnit;

import unnamed.Group;

/**
 * Refreshes the group and checks if the specified AP setup completed.
 */
public abstract class CheckApSetupCompletedAction extends SystemAction<Group> {
  /**
   * Two minutes, 120000 ms, passed to the base constructor as the retry limit.
   */
  public static final long RETRY_MAX_DURATION = TimeUnit.MINUTES.toMillis(2);

  public final GroupListManager groupListManager;
  public final String accessPointId;
  public final String groupId;
  /**
   * Replaced on each executeAction run and kept so stop can halt the refresh in flight.
   */
  public RefreshGroupsAction refreshGroupsAction;

  /**
   * Constructor.
   */
  public CheckApSetupCompletedAction(GroupListManager groupListManager, String accessPointId,
      String groupId) {
    super(DEFAULT_RETRY_BACKOFF, RETRY_MAX_DURATION);
    this.groupListManager = groupListManager;
    this.accessPointId = accessPointId;
    this.groupId = groupId;
  }

  @Override
  protected void executeAction() {
    refreshGroupsAction = new RefreshGroupsAction(groupId, groupListManager) {
      @Override
      protected void onComplete(boolean success, Group result) {
        if (success) {
          // Keep retrying while the AP setup is not complete; groups without leaf setup support
          // are treated as complete.
          if (!SetupUtilities.getAccessPoint(result, accessPointId).getSetupState().isSetupComplete()
              && SetupUtilities.isLeafSetupSupported(result)) {
            CheckApSetupCompletedAction.this.reportResult(true, true, result);
          } else {
            // A completed AP, or a group without leaf setup support, ends the check with the
            // refreshed group.
            CheckApSetupCompletedAction.this.reportResult(true, false, result);
          }
        } else {
          // A failed refresh reports failure with no group and the second flag true.
          CheckApSetupCompletedAction.this.reportResult(false, true, null);
        }
      }
    };
    // The nested action is started with this action's analyticsService.
    refreshGroupsAction.start(analyticsService);
  }

  @Override
  public void stop() {
    super.stop();
    // Null once stopped or before the first run, hence the check.
    if (refreshGroupsAction != null) {
      refreshGroupsAction.stop();
      refreshGroupsAction = null;
    }
  }

}
