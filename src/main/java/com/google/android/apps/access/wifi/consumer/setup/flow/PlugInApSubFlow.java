package com.google.android.apps.access.wifi.consumer.setup.flow;

import com.google.android.apps.access.wifi.consumer.analytics.AnalyticsService;
import com.google.android.apps.access.wifi.consumer.setup.actions.common.Action;
import com.google.android.apps.access.wifi.consumer.setup.actions.common.UserAction;
import com.google.android.apps.access.wifi.consumer.setup.ui.PlugInApUi;

import unnamed.Group;

/**
 * Displays instructions for plugging in an AP and advanced help.
 */
public class PlugInApSubFlow extends UiFlow<Void> {

  /** Steps of the sub-flow. */
  enum PlugInApSubFlowStep {
    START,
    // User selects the hardware type.
    USER_CHOOSE_HARDWARE_TYPE,
    // User should now choose the location where they will plug in the AP.
    USER_CHOOSE_LOCATION,
    // They will attempt to plug in the AP.
    USER_PLUG_IN_AP,
    // Instructions for connecting the ethernet cable.
    USER_CONNECT_ETHERNET,
    // Help the user connect the modem.
    USER_CONNECT_MODEM,
    // Help the user connect the device to power.
    USER_CONNECT_POWER,
    // Help for when the AP was not found.
    USER_AP_NOT_FOUND,
    // User is sent to contact support.
    USER_CONTACT_SUPPORT,
    // The sub-flow is finished.
    DONE,
  }

  public final Group group;
  // True when adding an AP to an existing group rather than setting up a new one.
  public final boolean addingApToExistingGroup;
  public final PlugInApUi userInterface;
  public final AnalyticsService analyticsService;

  /** True once the plug-in instructions have been completed. */
  public boolean hasShownPlugInInstructions;

  /** True when the user walks through the "ap not found" helper steps. */
  public boolean hasShownApNotFoundHelp;


  /** The hardware make/model the user indicates they are trying to install. */
  public String hardwareType;

  /** The current execution step. It may be repeated as needed. */
  public PlugInApSubFlowStep currentStep;

  PlugInApSubFlow(
      PlugInApUi userInterface, Group group, boolean addingApToExistingGroup,
      AnalyticsService analyticsService) {
    this.userInterface = userInterface;
    this.group = group;
    this.addingApToExistingGroup = addingApToExistingGroup;
    this.analyticsService = analyticsService;
    hasShownPlugInInstructions = false;
    hasShownApNotFoundHelp = false;
  }

  @Override
  public void start() {
    execute(PlugInApSubFlowStep.START);
  }

  @Override
  protected void resume() {
    // currentStep is null until start() runs, so resuming before that does nothing. Otherwise the
    // current step runs again from the beginning.
    if (currentStep != null) {
      execute(currentStep);
    }
  }

  /**
   * Cancels any running action before switching, so a late callback from the previous step cannot
   * drive the flow. The step is stored before dispatch so resume() can re-run it.
   */
  protected void execute(PlugInApSubFlowStep step) {
    cancelCurrentAction();
    currentStep = step;

    Action action = null;
    switch (step) {
      case START:
        // On a repeat run, or when adding to an existing group, the plug-in walkthrough is skipped
        // and only the not-found help is shown. START is never left as the current step, because
        // the nested execute overwrites it.
        if (hasShownPlugInInstructions || addingApToExistingGroup) {
          execute(PlugInApSubFlowStep.USER_AP_NOT_FOUND);
        } else {
          execute(PlugInApSubFlowStep.USER_CHOOSE_HARDWARE_TYPE);
        }
        break;
      case USER_CHOOSE_HARDWARE_TYPE:
        action = new UserAction<String>("UserChooseHardwareType") {
          @Override
          protected void executeAction() {
            userInterface.chooseHardwareType(this);
          }

          @Override
          protected void onComplete(String result) {
            hardwareType = result;
            execute(PlugInApSubFlowStep.USER_CHOOSE_LOCATION);
          }
        };
        break;
      case USER_CHOOSE_LOCATION:
        action = new UserAction<Void>("UserChooseLocation") {
          @Override
          protected void executeAction() {
            userInterface.chooseLocation(this, hardwareType);
          }

          @Override
          protected void onComplete(Void result) {
            execute(PlugInApSubFlowStep.USER_PLUG_IN_AP);
          }
        };
        break;
      case USER_PLUG_IN_AP:
        action = new UserAction<Boolean>("UserPlugInAp") {
          @Override
          protected void executeAction() {
            userInterface.plugInAp(this, hardwareType);
          }

          @Override
          protected void onComplete(Boolean isPluggedInAp) {
            // The result is unboxed, so the UI must complete with a non-null Boolean. A false
            // result starts the ethernet, modem and power help chain.
            if (isPluggedInAp) {
              // Setting this makes the next START go straight to USER_AP_NOT_FOUND.
              hasShownPlugInInstructions = true;
              execute(PlugInApSubFlowStep.DONE);
              return;
            } else {
              execute(PlugInApSubFlowStep.USER_CONNECT_ETHERNET);
            }
          }
        };
        break;
      case USER_CONNECT_ETHERNET:
        action = new UserAction<Void>("UserConnectEthernet") {
          @Override
          protected void executeAction() {
            userInterface.connectEthernet(this, hardwareType);
          }

          @Override
          protected void onComplete(Void result) {
            execute(PlugInApSubFlowStep.USER_CONNECT_MODEM);
          }
        };
        break;
      case USER_CONNECT_MODEM:
        action = new UserAction<Void>("UserConnectModem") {
          @Override
          protected void executeAction() {
            userInterface.connectModem(this, hardwareType);
          }

          @Override
          protected void onComplete(Void result) {
            execute(PlugInApSubFlowStep.USER_CONNECT_POWER);
          }
        };
        break;
      case USER_CONNECT_POWER:
        action = new UserAction<Void>("UserConnectPower") {
          @Override
          protected void executeAction() {
            userInterface.connectPower(this, hardwareType);
          }

          @Override
          protected void onComplete(Void result) {
            // Finishing the power step counts as having shown the instructions, just like a
            // successful plug-in.
            hasShownPlugInInstructions = true;
            execute(PlugInApSubFlowStep.DONE);
          }
        };
        break;

      case USER_AP_NOT_FOUND:
        action = new UserAction<Boolean>("UserHelpApNotFound") {
          @Override
          protected void executeAction() {
            // Passes whether this help was already shown, so the UI can differ on a later pass.
            userInterface.helpApNotFound(this, hasShownApNotFoundHelp);
          }

          @Override
          protected void onComplete(Boolean shouldRetry) {
            // The sub-flow always ends in DONE. Only a retry marks the help as shown; declining
            // goes through contact support first.
            if (shouldRetry) {
              hasShownApNotFoundHelp = true;
              execute(PlugInApSubFlowStep.DONE);
            } else {
              execute(PlugInApSubFlowStep.USER_CONTACT_SUPPORT);
            }
          }
        };
        break;
      case USER_CONTACT_SUPPORT:
        action = new UserAction<Void>("UserHelpContactSupport") {
          @Override
          protected void executeAction() {
            userInterface.helpContactSupport(this, group);
          }

          @Override
          protected void onComplete(Void result) {
            execute(PlugInApSubFlowStep.DONE);
          }
        };
        break;

      case DONE:
        // The callback may be unset. Because this is a Void flow, it always gets null.
        if (callback != null) {
          callback.onSubFlowDone(null);
        }
        break;
      default:
        break;
    }

    // START and DONE create no action, so currentAction is not replaced for them.
    if (action != null) {
      currentAction = action;
      action.start(analyticsService);
    }
  }
}
