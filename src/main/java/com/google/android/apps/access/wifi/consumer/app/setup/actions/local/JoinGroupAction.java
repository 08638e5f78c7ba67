package com.google.android.apps.access.wifi.consumer.app.setup.actions.local;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.NewApConfiguration;
import com.google.android.apps.access.wifi.consumer.app.setup.actions.SystemAction;
import com.google.android.libraries.access.apconnection.ApConnector;
import com.google.android.libraries.access.apconnection.ApConnector$Callback;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult$Status;

/**
 * Joins the group for a given Ap.
 */
public abstract class JoinGroupAction extends SystemAction<Integer>
    implements ApConnector$Callback {
  public final NewApConfiguration newApConfiguration;
  /**
   * Upper limit on attempts, applied through setMaxRetryCount.
   */
  public static final int MAX_RETRY_COUNT = 3;

  /**
   * Default constructor.
   *
   * @param newApConfiguration The Ap AP configuration information.
   * @param apConnector Connector that talks to the Ap.
   */
  public JoinGroupAction(NewApConfiguration newApConfiguration, ApConnector apConnector) {
    this.newApConfiguration = newApConfiguration;
    this.apConnector = apConnector;

    // Set in the constructor so the limit applies before the first attempt.
    setMaxRetryCount(MAX_RETRY_COUNT);
  }

  @Override
  protected void executeAction() {
    // The group configuration, kek and mac all come from the same newApConfiguration.
    apConnector.joinGroup(this, newApConfiguration.groupConfiguration, newApConfiguration.kek,
        newApConfiguration.mac);
  }

  @Override
  public void onLocalApOperationComplete(ApConnector$LocalApResult result) {
    // Success carries no value. Failure still asks for a retry but passes the group configuration
    // error code as the value, so the code travels with the failed result.
    if (result.getStatus() == ApConnector$LocalApResult$Status.SUCCESS) {
      reportResult(true, false, null);
    } else {
      // Pass along the group configuration error code.
      reportResult(/* success */ false, /* retry */ true, result.getGroupConfigurationError());
    }
  }
}
