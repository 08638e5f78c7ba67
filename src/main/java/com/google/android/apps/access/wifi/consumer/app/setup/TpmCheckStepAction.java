/*
 * Runs the TPM identity check with the account name, then continues whatever the result: an
 * existing group joins, and a new group chooses the AP's room.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

import android.content.Context;

import com.google.android.libraries.access.apconnection.ApConnector;
import com.google.android.libraries.access.common.logwrapper.Logger;

class TpmCheckStepAction extends TpmCheckAction {

    final SetupFlow flow;

    TpmCheckStepAction(SetupFlow flow, ApConnector connector, Context context,
        String gmsAccountName) {
      super(connector, context, gmsAccountName);
      this.flow = flow;
    }

    @Override
    protected void onComplete(boolean succeeded, Void result) {
      // A failed check is only logged, and both outcomes take the same branch.
      if (!succeeded) {
        Logger.w("Couldn't verify identity");
      }
      if (flow.addingApToExistingGroup()) {
        flow.execute(SetupFlow$Step.JOIN_GROUP);
      } else {
        flow.execute(SetupFlow$Step.USER_CHOOSE_AP_LOCATION);
      }
    }
  }
