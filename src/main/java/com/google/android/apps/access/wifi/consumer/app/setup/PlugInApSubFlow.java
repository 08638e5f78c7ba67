/*
 * Runs a step machine that guides the user through plugging in an access point. Each step calls
 * one PlugInApUi prompt through a UserAction, and that action's onComplete picks the next step by
 * calling execute again. currentStep records the step last entered, so resume re-runs it. The
 * hardware type chosen early is passed to every later wiring prompt. DONE reports to the callback
 * with a null result.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

/**
 * Guide user to plug-in and inspect a new access point.
 */
public class PlugInApSubFlow extends UiFlow<Void> {
  /** Sub flow steps. */
  enum PlugInApSubFlowStep {
    START,
    USER_CHOOSE_HARDWARE_TYPE,
    USER_CHOOSE_LOCATION,
    USER_PLUG_IN_AP,
    USER_CONNECT_ETHERNET,
    USER_CONNECT_MODEM,
    USER_CONNECT_POWER,
    USER_AP_NOT_FOUND,
    USER_CONTACT_SUPPORT,
    DONE,
  }

  /**
   * Null until start runs, so calling resume before start does nothing.
   */
  private PlugInApSubFlowStep currentStep;

  final PlugInApUi userInterface;
  private final boolean addingApToExistingGroup;
  /**
   * Set by the hardware-type step. It stays null on the path through USER_AP_NOT_FOUND, which
   * never calls the prompts that read it.
   */
  String hardwareType;
  /**
   * Once true, a later start skips the wiring prompts and goes to the not-found help.
   */
  boolean hasShownPlugInInstructions;
  /**
   * Set only when the help succeeds, and passed to helpApNotFound so the UI knows whether it was
   * shown before.
   */
  boolean hasShownApNotFoundHelp;

  PlugInApSubFlow(
      PlugInApUi userInterface,
      boolean addingApToExistingGroup) {
    this.userInterface = userInterface;
    this.addingApToExistingGroup = addingApToExistingGroup;
    this.hasShownPlugInInstructions = false;
    this.hasShownApNotFoundHelp = false;
  }

  @Override
  void start() {
    execute(PlugInApSubFlowStep.START);
  }

  @Override
  void resume() {
    if (currentStep != null) {
      execute(currentStep);
    }
  }

  protected void execute(PlugInApSubFlowStep step) {
    // The previous step's action is cancelled before currentStep and currentAction are replaced.
    cancelCurrentAction();
    currentStep = step;
    SetupActions.Action action = null;
    switch (step) {
      case START:
        // Example: when an access point is added to an existing group, START goes straight to
        // USER_AP_NOT_FOUND and never asks for the hardware type.
        if (hasShownPlugInInstructions || addingApToExistingGroup) {
          execute(PlugInApSubFlowStep.USER_AP_NOT_FOUND);
        } else {
          execute(PlugInApSubFlowStep.USER_CHOOSE_HARDWARE_TYPE);
        }
        break;
      case USER_CHOOSE_HARDWARE_TYPE:
        action = new SetupActions.UserAction<String>("UserChooseHardwareType") {
          @Override
          protected void executeAction() {
            userInterface.chooseHardwareType(this);
          }

          @Override
          protected void onComplete(String hardwareType) {
            PlugInApSubFlow.this.hardwareType = hardwareType;
            execute(PlugInApSubFlowStep.USER_CHOOSE_LOCATION);
          }
        };
        break;
      case USER_CHOOSE_LOCATION:
        action = new SetupActions.UserAction<Void>("UserChooseLocation") {
          @Override
          protected void executeAction() {
            userInterface.chooseLocation(this, hardwareType);
          }

          @Override
          protected void onComplete(Void value) {
            execute(PlugInApSubFlowStep.USER_PLUG_IN_AP);
          }
        };
        break;
      case USER_PLUG_IN_AP:
        action = new SetupActions.UserAction<Boolean>("UserPlugInAp") {
          @Override
          protected void executeAction() {
            userInterface.plugInAp(this, hardwareType);
          }

          @Override
          protected void onComplete(Boolean pluggedIn) {
            // A "yes" ends the flow; otherwise the user is walked through ethernet, then modem,
            // then power, and only then reaches DONE.
            if (pluggedIn) {
              hasShownPlugInInstructions = true;
              execute(PlugInApSubFlowStep.DONE);
            } else {
              execute(PlugInApSubFlowStep.USER_CONNECT_ETHERNET);
            }
          }
        };
        break;
      case USER_CONNECT_ETHERNET:
        action = new SetupActions.UserAction<Void>("UserConnectEthernet") {
          @Override
          protected void executeAction() {
            userInterface.connectEthernet(this, hardwareType);
          }

          @Override
          protected void onComplete(Void value) {
            execute(PlugInApSubFlowStep.USER_CONNECT_MODEM);
          }
        };
        break;
      case USER_CONNECT_MODEM:
        action = new SetupActions.UserAction<Void>("UserConnectModem") {
          @Override
          protected void executeAction() {
            userInterface.connectModem(this, hardwareType);
          }

          @Override
          protected void onComplete(Void value) {
            execute(PlugInApSubFlowStep.USER_CONNECT_POWER);
          }
        };
        break;
      case USER_CONNECT_POWER:
        action = new SetupActions.UserAction<Void>("UserConnectPower") {
          @Override
          protected void executeAction() {
            userInterface.connectPower(this, hardwareType);
          }

          @Override
          protected void onComplete(Void value) {
            hasShownPlugInInstructions = true;
            execute(PlugInApSubFlowStep.DONE);
          }
        };
        break;
      case USER_AP_NOT_FOUND:
        action = new SetupActions.UserAction<Boolean>("UserHelpApNotFound") {
          @Override
          protected void executeAction() {
            userInterface.helpApNotFound(this, hasShownApNotFoundHelp);
          }

          @Override
          protected void onComplete(Boolean helpSucceeded) {
            // On failure the user is sent to contact support, whose completion returns here. The
            // loop repeats until the help succeeds.
            if (helpSucceeded) {
              hasShownApNotFoundHelp = true;
              execute(PlugInApSubFlowStep.DONE);
            } else {
              execute(PlugInApSubFlowStep.USER_CONTACT_SUPPORT);
            }
          }
        };
        break;
      case USER_CONTACT_SUPPORT:
        action = new SetupActions.UserAction<Void>("UserHelpContactSupport") {
          @Override
          protected void executeAction() {
            userInterface.helpContactSupport(this);
          }

          @Override
          protected void onComplete(Void value) {
            execute(PlugInApSubFlowStep.USER_AP_NOT_FOUND);
          }
        };
        break;
      case DONE:
        // No action is created for DONE, so currentAction still holds the finished power, plug-in
        // or help action.
        if (callback != null) {
          callback.onSubFlowDone(null);
        }
        break;
    }
    // START and DONE set no action here: START has already moved on through its recursive execute
    // call.
    if (action != null) {
      currentAction = action;
      action.start();
    }
  }
}
