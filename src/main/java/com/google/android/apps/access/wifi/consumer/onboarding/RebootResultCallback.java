package com.google.android.apps.access.wifi.consumer.onboarding;

import com.google.android.apps.access.wifi.consumer.util.StringResult;

/**
 * The result string is ignored; scan results and the timer pick the next state.
 */
class RebootResultCallback implements StringResult {

  private final StateMachine stateMachine;

  RebootResultCallback(StateMachine stateMachine) {
    this.stateMachine = stateMachine;
  }

  @Override
  public void result(String result) {
    if (stateMachine.scanResults.getMatchedSsidCount() > 0) {
      // A candidate Jetstream network was found, so attempt to connect to it
      stateMachine.setState(StateMachine$ConfigState.CONNECT_TO_NEW, "attempted to connect to new network");
    } else if (!stateMachine.isTimerExpired()) {
      // Keep waiting for the WiFi change
      stateMachine.setState(StateMachine$ConfigState.MESSAGE_ONLY, "Waiting for reboot " + stateMachine.timeLeftMs()/1000);
      // Re-runs the state action so the wait repeats while time remains.
      stateMachine.doStateAction(StateMachine$Reason.RESULT_CALLBACK);
    } else {
      // The timer expired with no sign of the Jetstream network returning
      String foundSsid = stateMachine.wifiUtilities.findSsidForBssid(stateMachine.pState.setupBssids);
      // No visible network uses a setup BSSID, so the access point counts as gone.
      if (foundSsid == null) {
        stateMachine.setState(StateMachine$ConfigState.ERROR_JETSTREAM_DISSAPPEARED, "AP is off the air");
      } else if (foundSsid.equals(stateMachine.pState.setupSsid)) {
        stateMachine.setState(StateMachine$ConfigState.ERROR_JETSTREAM_SETUP_SSID, "found setup ssid after reconfig");
      } else {
        stateMachine.setState(StateMachine$ConfigState.ERROR_JETSTREAM_UNKNOWN_SSID, "unexpected ssid after reconfig");
      }
    }
  }

}
