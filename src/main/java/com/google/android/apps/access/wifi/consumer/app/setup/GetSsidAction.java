/*
 * Asks the user for the network name, stores it as userSsid, and moves on to password entry.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

class GetSsidAction extends SetupActions.UserAction<String> {

    final SetupFlow flow;

    GetSsidAction(SetupFlow flow, String storedStepString) {
      super(storedStepString);
      this.flow = flow;
    }

    @Override
    protected void executeAction() {
      flow.userInterface.getSsid(this);
    }

    @Override
    public void onComplete(String userEnteredSsid) {
      // ChooseApLocationAction reaches USER_ENTER_SSID only when not adding to an existing group.
      // For existing groups, JoinGroupStepAction sets this field.
      flow.setupState.userSsid = userEnteredSsid;
      flow.execute(SetupFlow$Step.USER_ENTER_PSK);
    }
  }
