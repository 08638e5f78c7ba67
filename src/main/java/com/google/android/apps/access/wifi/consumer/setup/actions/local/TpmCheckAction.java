/*
 * Verifies the access point's identity with the setup psk through LocalIdentityHelper, with this
 * action as the response handler. Any response passed to result() counts as success and reports no
 * payload, whatever its JSON contents. stop() cancels a verification still in flight.
 */
package com.google.android.apps.access.wifi.consumer.setup.actions.local;

import com.google.android.apps.access.wifi.consumer.setup.actions.common.SystemAction;
import com.google.android.libraries.access.apconnection.ApConnector;
import com.google.android.libraries.access.httputils.FetchHttpUrl;
import com.google.android.libraries.access.security.LocalIdentityHelper;

import org.json.JSONObject;

/**
 * Verifies the identity of an AP using the setup psk. Reports success once the verification
 * response is received.
 */
public abstract class TpmCheckAction extends SystemAction<Void> implements FetchHttpUrl.ResponseHandler {
  public final String setupPsk;
  public final LocalIdentityHelper localIdentityHelper;

  public TpmCheckAction(ApConnector apConnector, LocalIdentityHelper localIdentityHelper,
      String setupPsk) {
    this.setupPsk = setupPsk;
    this.apConnector = apConnector;
    this.localIdentityHelper = localIdentityHelper;
  }

  @Override
  protected void executeAction() {
    localIdentityHelper.verifyIdentity(this, setupPsk);
  }

  @Override
  public void stop() {
    super.stop();
    // Cancelling keeps a late response from reaching result() after the action has stopped.
    localIdentityHelper.cancel();
  }

  @Override
  public void result(JSONObject jsonResult) {
    reportResult(true, false, null);
  }

}
