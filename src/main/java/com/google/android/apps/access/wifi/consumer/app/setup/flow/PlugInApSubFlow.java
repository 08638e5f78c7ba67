/*
 * Walks a user through setting up an access point as a chain of UI steps. Each step wraps one
 * PlugInApUi call in a UserAction whose completion handler calls execute with the next step. The
 * first path asks for the hardware type, then the location, then asks the user to plug in the AP.
 * If the AP is not found, it goes on through ethernet, modem and power before finishing. A later
 * start on the same instance, or any start when adding to an existing group, goes to the
 * AP-not-found help instead, which either finishes or leads to contact support.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.flow;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.Action;
import com.google.android.apps.access.wifi.consumer.app.setup.actions.UserAction;
import com.google.android.apps.access.wifi.consumer.app.setup.ui.PlugInApUi;
import com.google.api.services.accesspoints.v2.model.Group;

/**
 * Sub-flow for plugging in an Access Point.
 */
public class PlugInApSubFlow extends UiFlow<Void> {

  /**
   * Steps of the sub-flow for plugging in an Access Point.
   */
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

  public final PlugInApUi userInterface;
  public final Group group;
  public final boolean addingApToExistingGroup;
  /**
   * Set at the top of every execute call and null before the first one, so resume does nothing
   * until start has run.
   */
  public PlugInApSubFlowStep currentStep;
  /**
   * Set only by the hardware-type step and passed to every later plug-in and connect step; it
   * stays null when START skips that step.
   */
  public String hardwareType;
  /**
   * Both flags last as long as this instance, so they steer later runs: hasShownPlugInInstructions
   * decides where START goes, and hasShownApNotFoundHelp is handed to the not-found help screen.
   */
  public boolean hasShownPlugInInstructions;
  public boolean hasShownApNotFoundHelp;

  PlugInApSubFlow(
      PlugInApUi userInterface, Group group, boolean addingApToExistingGroup) {
    this.userInterface = userInterface;
    this.group = group;
    this.addingApToExistingGroup = addingApToExistingGroup;
    this.hasShownPlugInInstructions = false;
    this.hasShownApNotFoundHelp = false;
  }

  @Override
  public void start() {
    execute(PlugInApSubFlowStep.START);
  }

  @Override
  protected void resume() {
    // Executing the saved step again builds and starts a fresh action for it, so that step's UI is
    // shown again.
    if (currentStep != null) {
      execute(currentStep);
    }
  }

  /**
   * START and DONE start no action of their own; every other step builds exactly one UserAction,
   * whose onComplete chooses the following step.
   */
  protected void execute(PlugInApSubFlowStep next) {
    Action action = null;
    cancelCurrentAction();
    // Stored before the switch, so a nested execute from START overwrites it with the step
    // actually shown.
    currentStep = next;
    switch (next) {
      case START:
        // On the first plug-in of an AP that isn't being added to an existing group, start by
        // choosing the hardware type; otherwise go straight to the AP-not-found help.
        if (!hasShownPlugInInstructions && !addingApToExistingGroup) {
          execute(PlugInApSubFlowStep.USER_CHOOSE_HARDWARE_TYPE);
        } else {
          execute(PlugInApSubFlowStep.USER_AP_NOT_FOUND);
        }
        break;
      case USER_CHOOSE_HARDWARE_TYPE:
        action = new UserAction<String>("UserChooseHardwareType") {
          @Override
          protected void executeAction() {
            userInterface.chooseHardwareType(this);
          }

          @Override
          protected void onComplete(String hardwareType) {
            // Kept on the outer flow so the location, plug-in and connect steps can pass it to the
            // UI.
            PlugInApSubFlow.this.hardwareType = hardwareType;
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
          protected void onComplete(Void response) {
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
          protected void onComplete(Boolean apFound) {
            // If the AP is found after we ask to plug it in, we're done with plugging it in.
            if (apFound) {
              // Marking the instructions as shown makes any later start of this instance go to the
              // not-found help.
              hasShownPlugInInstructions = true;
              execute(PlugInApSubFlowStep.DONE);
            } else {
              // The ethernet, modem and power steps that follow return Void, so each always moves
              // on to the next one.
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
          protected void onComplete(Void response) {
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
          protected void onComplete(Void response) {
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
          protected void onComplete(Void response) {
            // The checklist ends the same way as the found case, setting the same flag before
            // DONE.
            hasShownPlugInInstructions = true;
            execute(PlugInApSubFlowStep.DONE);
          }
        };
        break;
      case USER_AP_NOT_FOUND:
        action = new UserAction<Boolean>("UserHelpApNotFound") {
          @Override
          protected void executeAction() {
            // False on the first visit, and true once the user has chosen retry here on an earlier
            // run.
            userInterface.helpApNotFound(this, hasShownApNotFoundHelp);
          }
          @Override
          protected void onComplete(Boolean retry) {
            if (retry) {
              // Retry ends this sub-flow and is reported to the callback the same way as success,
              // with null.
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
            // The group is used only by this step.
            userInterface.helpContactSupport(this, group);
          }
          @Override
          protected void onComplete(Void response) {
            execute(PlugInApSubFlowStep.DONE);
          }
        };
        break;
      case DONE:
        // The result is null because the flow's type parameter is Void; with no callback set,
        // reaching DONE does nothing further.
        if (callback != null) {
          callback.onSubFlowDone(null);
        }
        break;
    }
    // START and DONE leave action null, so nothing is stored or started for them.
    if (action != null) {
      currentAction = action;
      action.start();
    }
  }
}
