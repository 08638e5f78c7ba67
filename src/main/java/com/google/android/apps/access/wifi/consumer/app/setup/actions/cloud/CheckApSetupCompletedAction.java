/*
 * Polls until the access point's setup-completed flag reads true. Each attempt builds a
 * RefreshGroupsAction, and when that refresh finishes, the code inspects the refreshed group in
 * the GroupListManager and reports to the outer action. A failed refresh and a not-yet-completed
 * flag both request a retry. Attempts therefore repeat every five seconds until the flag is set,
 * the group lacks leaf setup support, or elapsed time passes two minutes.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.actions.cloud;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.SystemAction;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.GroupListManager;
import com.google.api.services.accesspoints.v2.model.AccessPointProperties;
import com.google.api.services.accesspoints.v2.model.Group;

import java.util.concurrent.TimeUnit;

/**
 * Action used for waiting on the setup_completed to flip to true.
 * To do this, it continously refreshes the groups until the condition goes true.
 */
public abstract class CheckApSetupCompletedAction extends SystemAction<Void> {

  public static final long RETRY_MAX_DURATION = TimeUnit.MINUTES.toMillis(2);

  public final String accessPointId;
  public final String groupId;
  public final GroupListManager groupListManager;

  public RefreshGroupsAction refreshGroupsAction;

  public CheckApSetupCompletedAction(String accessPointId, String groupId,
                                     GroupListManager groupListManager) {
    // Keeps the default five-second backoff but allows two minutes of polling.
    super(DEFAULT_RETRY_BACKOFF, RETRY_MAX_DURATION);
    this.accessPointId = accessPointId;
    this.groupId = groupId;
    this.groupListManager = groupListManager;
  }

  @Override
  protected void executeAction(){
    refreshGroupsAction = new RefreshGroupsAction(groupListManager) {
      @Override
      protected void onComplete(boolean success, Void result) {
        if (success) {
          Group group = CheckApSetupCompletedAction.this.groupListManager.getGroupById(groupId);

          AccessPointProperties properties = GroupHelper.extractAccessPointProperties(
              GroupHelper.getAccessPoint(group, accessPointId));
          // A missing access point or property block gives null properties, and a null flag fails
          // Boolean.TRUE.equals, so both count as not completed.
          boolean setupCompleted = (properties != null)
              && Boolean.TRUE.equals(properties.getSetupCompleted());

          if (setupCompleted) {
            CheckApSetupCompletedAction.this.reportResult(SUCCESS, SHOULD_NOT_RETRY, null);
            return;
          }

          if (!GroupHelper.isLeafSetupSupported(group)) {
            // Groups without leaf setup support do not wait for setup_completed.
            CheckApSetupCompletedAction.this.reportResult(SUCCESS, SHOULD_NOT_RETRY, null);
            return;
          }

          // The refresh worked but setup is not finished, so SUCCESS with SHOULD_RETRY keeps
          // polling.
          CheckApSetupCompletedAction.this.reportResult(SUCCESS, SHOULD_RETRY, null);
        } else {
          CheckApSetupCompletedAction.this.reportResult(FAILURE, SHOULD_RETRY, null);
        }
      }
    };
    refreshGroupsAction.executeAction();
  }

  @Override
  public void stop() {
    super.stop();

    // The inner refresh has its own operation and handler, so it is stopped separately.
    if (refreshGroupsAction != null) {
      refreshGroupsAction.stop();
      refreshGroupsAction = null;
    }
  }
}
