/*
 * Sends the group configuration, kek and mac from newApConfiguration to the AP through joinGroup.
 * The connector's callback becomes the result. Success continues with a null value, while failure
 * asks for a retry and passes the AP's group configuration error as the Integer value. Retries are
 * capped at MAX_RETRY_COUNT.
 */
package com.google.android.apps.access.wifi.consumer.setup.actions.local;

import com.google.android.apps.access.wifi.consumer.setup.actions.common.NewApConfiguration;
import com.google.android.apps.access.wifi.consumer.setup.actions.common.SystemAction;
import com.google.android.libraries.access.apconnection.ApConnector;
import com.google.android.libraries.access.apconnection.ApConnector$Callback;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult$Status;

/**
 * Joins the AP to a group over the local connection.
 * Reports the group configuration error if the local operation does not succeed.
 */
public abstract class JoinGroupAction extends SystemAction<Integer> implements ApConnector$Callback {
  public static final int MAX_RETRY_COUNT = 3;

  public final NewApConfiguration newApConfiguration;

  public JoinGroupAction(NewApConfiguration newApConfiguration, ApConnector apConnector) {
    this.newApConfiguration = newApConfiguration;
    this.apConnector = apConnector;
    // Set in the constructor so the limit is in place before any attempt runs.
    setMaxRetryCount(MAX_RETRY_COUNT);
  }

  @Override
  protected void executeAction() {
    apConnector.joinGroup(this, newApConfiguration.groupConfiguration,
        newApConfiguration.kek, newApConfiguration.mac);
  }

  @Override
  public void onLocalApOperationComplete(ApConnector$LocalApResult result) {
    if (result.getStatus() == ApConnector$LocalApResult$Status.SUCCESS) {
      reportResult(true, false, null);
    } else {
      // The error code is passed along with the retry request, so the Integer value is non-null
      // only on failed attempts.
      reportResult(false, true, result.getGroupConfigurationError());
    }
  }
}
