/*
 * Turns analytics calls about the setup flow, the three-pane UI and network operations into Google
 * Analytics hits, and sends every hit through the one AnalyticsHelper. The record methods either
 * build an EventBuilder or pass category, action and label strings straight to the helper. Private
 * switch helpers turn enum values into fixed label strings and return null for any constant they
 * do not list. The setter methods store session-wide values in the helper, and clear() unsets
 * three of them. Custom metric slots are used the same way throughout: 1 holds a time value, 2
 * retries, 3 client change, 4 starting client count and 5 clients.
 */
package com.google.android.apps.access.wifi.consumer.analytics;

import com.google.android.apps.access.wifi.consumer.analytics.FlowCompletionStatus$SetupFlowCompletionStatus;
import com.google.android.gms.analytics.HitBuilders.EventBuilder;

/**
 * {@link AnalyticsService} that sends service calls data to Google Analytics.
 */
public final class GoogleAnalyticsService implements AnalyticsService {

  /**
   * The only destination for events, timings and session values; it is assigned once in the
   * constructor and never replaced.
   */
  public final AnalyticsHelper analyticsHelper;

  /**
   * There is no null check here, so a null helper only fails on the first method that uses it.
   */
  GoogleAnalyticsService(AnalyticsHelper analyticsHelper) {
    this.analyticsHelper = analyticsHelper;
  }

  @Override
  public void clear() {
    // The selected AP model stored by setSelectedApModel is not unset here, so it carries over
    // past clear().
    analyticsHelper.unsetConnectionType();
    analyticsHelper.unsetGroupType();
    analyticsHelper.unsetBackend();
  }

  @Override
  public void recordTabSwitch(ThreePaneUiTabType tabType) {
    // The label is null if getThreePaneUiTabLabel has no case for the tab.
    String switchTo = getThreePaneUiTabLabel(tabType);
    analyticsHelper.sendEvent("3-pane UI", "Switch to Tab", switchTo);
  }

  @Override
  public void recordButtonClick(ButtonType button, boolean isEnabledWhenClicked) {
    ButtonTypeInfo buttonTypeInfo = getButtonTypeInfo(button);
    // Button types missing from getButtonTypeInfo's switch give null, so clicks on them are
    // dropped and no event is sent.
    if (buttonTypeInfo != null) {
      // A click on a disabled button gets a suffixed label; for example, a disabled
      // SHORTCUT_SHOW_PASSWORD sends "Show Password - Disabled".
      analyticsHelper.sendEvent(
          buttonTypeInfo.gaCategory(), buttonTypeInfo.gaAction(),
          buttonTypeInfo.gaLabel(isEnabledWhenClicked));
    }
  }

  @Override
  public void recordSetupFlowStarted() {
    // Not reported to Google Analytics.
  }

  @Override
  public void recordSetupFlowCompleted(FlowCompletionStatus$SetupFlowCompletionStatus completionStatus, long setupTime,
      int startingClientCount) {
    String action = getSetupFlowCompletionStatus(completionStatus);
    // The status passed in, not this method, picks the action text. This event has no label and no
    // metric 3, unlike the cancelled and failed events.
    EventBuilder event = new EventBuilder("Setup", action)
        .setCustomMetric(1, setupTime)
        .setCustomMetric(4, startingClientCount);
    analyticsHelper.sendEvent(event);
  }

  @Override
  public void recordSetupFlowCancelled(FlowCompletionStatus$SetupFlowCompletionStatus completionStatus, String stepName,
      long setupTime, int startingClientCount, int clientChange) {
    String action = getSetupFlowCompletionStatus(completionStatus);
    // This adds the step name as the label and the client change as metric 3. For example,
    // CANCELLED_BY_USER at step "X" sends action "Setup flow cancelled by user" with label "X".
    EventBuilder event = new EventBuilder("Setup", action).setLabel(stepName)
        .setCustomMetric(1, setupTime)
        .setCustomMetric(3, clientChange)
        .setCustomMetric(4, startingClientCount);
    analyticsHelper.sendEvent(event);
  }

  @Override
  public void recordSetupFlowFailed(FlowCompletionStatus$SetupFlowCompletionStatus completionStatus, String stepName,
      long setupTime, int startingClientCount, int clientChange) {
    String action = getSetupFlowCompletionStatus(completionStatus);
    // This is built exactly like the cancelled event, so the two can only be told apart by the
    // action string that the status maps to.
    EventBuilder event = new EventBuilder("Setup", action).setLabel(stepName)
        .setCustomMetric(1, setupTime)
        .setCustomMetric(3, clientChange)
        .setCustomMetric(4, startingClientCount);
    analyticsHelper.sendEvent(event);
  }

  @Override
  public void recordSetupFlowPaused(String page, long timePaused) {
    // The given time goes into metric 1, the same slot that the setup and step durations use.
    EventBuilder event = new EventBuilder("Setup", "Setup flow paused").setLabel(page)
        .setCustomMetric(1, timePaused);
    analyticsHelper.sendEvent(event);
  }

  @Override
  public void recordSetupFlowResumed(String page, long timeResumed) {
    // This mirrors the pause event, with a different action and the resume time in metric 1.
    EventBuilder event = new EventBuilder("Setup", "Setup flow resumed").setLabel(page)
        .setCustomMetric(1, timeResumed);
    analyticsHelper.sendEvent(event);
  }

  @Override
  public void recordStepStarted(String stepName, long stepTimeTaken) {
    // The time passed in goes into metric 1, and the step name goes into the label.
    EventBuilder event = new EventBuilder("Setup", "Setup flow - starting step")
        .setLabel(stepName)
        .setCustomMetric(1, stepTimeTaken);
    analyticsHelper.sendEvent(event);
  }

  @Override
  public void recordStepCompleted(String stepName) {
    // Not reported to Google Analytics.
  }

  @Override
  public void setConnectionType(SetupFlowApConnectionType connectionType) {
    // This uses the same mapping as recordSetupFlowApConnectionType, so stored session values
    // match the labels on the one-off events.
    analyticsHelper.setConnectionType(getConnectionType(connectionType));
  }

  @Override
  public void setGroupType(SetupFlowGroupType type) {
    analyticsHelper.setGroupType(getGroupType(type));
  }

  @Override
  public void setSelectedApModel(String apModel) {
    // The model string is stored unchanged; unlike the enum setters, nothing maps it.
    analyticsHelper.setSelectedApModel(apModel);
  }

  @Override
  public void setBackend(SetupFlowBackend backend) {
    analyticsHelper.setBackend(getBackend(backend));
  }

  @Override
  public void recordSetupFlowApConnectionType(SetupFlowApConnectionType connectionType) {
    // This sends a single event, while setConnectionType stores the value in the helper.
    EventBuilder event = new EventBuilder("Setup", "AP Connection Type")
        .setLabel(getConnectionType(connectionType));
    analyticsHelper.sendEvent(event);
  }

  @Override
  public void recordSetupFlowGroupType(SetupFlowGroupType groupType) {
    // The label comes from getGroupType, the same mapping that setGroupType stores.
    EventBuilder event = new EventBuilder("Setup", "Ap Group Type").setLabel(getGroupType(groupType));
    analyticsHelper.sendEvent(event);
  }

  @Override
  public void recordSetupFlowApModel(String apModel) {
    EventBuilder event = new EventBuilder("Setup", "AP MODEL").setLabel(apModel);
    analyticsHelper.sendEvent(event);
  }

  @Override
  public void recordSetupFlowBackend(SetupFlowBackend backend) {
    // The label comes from getBackend, the same mapping that setBackend stores.
    EventBuilder event = new EventBuilder("Setup", "AP Backend Type").setLabel(getBackend(backend));
    analyticsHelper.sendEvent(event);
  }

  @Override
  public void recordSetupFlowApSetupCompleted(SetupFlowApSetupCompletionStatus status,
      int clients) {
    // The action starts as null and only SUCCESS or FAILURE set it, so any other status sends an
    // event with a null action.
    String action = null;
    switch (status) {
      case SUCCESS:
        action = "AP Setup Success";
        break;
      case FAILURE:
        action = "AP Setup Failure";
        break;
    }
    EventBuilder event = new EventBuilder("Setup", action)
        .setCustomMetric(5, clients);
    analyticsHelper.sendEvent(event);
  }

  @Override
  public void recordSetupFlowRemainingApCountUpdated(int count) {
    // Not reported to Google Analytics.
  }

  @Override
  public void recordSetupFlowWiredSetup(SetupFlowWiredSupport wiredSetupAllowed) {
    // The label says whether wired child setup was allowed or blocked, as mapped by
    // getWiredSupport.
    EventBuilder event = new EventBuilder("Setup", "Wired Child Setup Attempt Detected")
        .setLabel(getWiredSupport(wiredSetupAllowed));
    analyticsHelper.sendEvent(event);
  }

  @Override
  public void recordApCompleted(SetupFlowApCompleted result, long setupTime) {
    String action = getApCompleted(result);
    // This sends a timing hit rather than an event; for example, a CHILD AP gives the label
    // argument "Child" along with the setup time.
    analyticsHelper.sendTimingEvent("Setup", "AP Setup", action, setupTime);
  }

  @Override
  public void recordGrpcOperation(
      String operationName, String operationType, long operationTimeMillis) {
    // The operation name and type are passed through unchanged with the duration, under a separate
    // "Network Operations" category.
    analyticsHelper.sendTimingEvent("Network Operations", operationName, operationType,
        operationTimeMillis);
  }

  @Override
  public void recordMeshTestAnalysis(boolean meshTestPassed, long testingTime) {
    String action = null;
    // The boolean picks the label, for example false gives "Fail". The testing time goes in as the
    // fourth argument of the four-argument sendEvent.
    if (meshTestPassed) {
      action = "Pass";
    } else {
      action = "Fail";
    }
    analyticsHelper.sendEvent("Setup", "Mesh Test Results", action, testingTime);
  }

  @Override
  public void recordUserAction(String action, long time) {
    // The caller's string is used directly as the action under the fixed "Setup" category.
    EventBuilder event = new EventBuilder("Setup", action)
        .setCustomMetric(1, time);
    analyticsHelper.sendEvent(event);
  }

  @Override
  public void recordSystemAction(
      String category, SetupFlowActionStatus result, int numberOfRetries, long time) {
    // getActionStatus returns null for statuses it does not list, which leaves the label null.
    String label = getActionStatus(result);
    // The category parameter becomes the event action, not its category. Retries are recorded
    // twice, so 3 retries give metric 2 = 3 and dimension 3 = "3".
    EventBuilder event = new EventBuilder()
        .setCategory("Setup")
        .setAction(category)
        .setLabel(label)
        .setCustomMetric(2, numberOfRetries)
        .setCustomMetric(1, time)
        .setCustomDimension(3, String.valueOf(numberOfRetries));

    analyticsHelper.sendEvent(event);
  }

  /**
   * This and the mapping helpers below switch on an enum, so a null argument throws
   * NullPointerException. Any constant without a case falls through to return null.
   */
  private String getSetupFlowCompletionStatus(FlowCompletionStatus$SetupFlowCompletionStatus completionStatus) {
    switch (completionStatus) {
      case SUCCESS:
        return "Setup flow completed";
      case FAILURE:
        return "Setup flow failed";
      case COMPLETED_NO_WIFI:
        return "Setup flow completed - Couldn't connect to wifi";
      case CANCELLED_BY_USER:
        return "Setup flow cancelled by user";
      case CANCELLED_BY_SYSTEM:
        return "Setup flow cancelled by system";
    }
    return null;
  }

  private String getConnectionType(SetupFlowApConnectionType connectionType) {
    switch (connectionType) {
      case BLE:
        return "BLE";
      case WIFI:
        return "Wifi";
    }
    return null;
  }

  private String getGroupType(SetupFlowGroupType groupType) {
    switch (groupType) {
      case NEW:
        return "New Group";
      case EXISTING:
        return "Existing Group";
    }
    return null;
  }

  private String getBackend(SetupFlowBackend backend) {
    switch (backend) {
      case VORLON:
        return "Vorlon";
      case WEAVE:
        return "Weave";
    }
    return null;
  }

  private String getApCompleted(SetupFlowApCompleted result) {
    switch (result) {
      case ROOT:
        return "Root";
      case CHILD:
        return "Child";
      case TRIPLET:
        return "Triplet";
    }
    return null;
  }

  private String getWiredSupport(SetupFlowWiredSupport support) {
    switch (support) {
      case ALLOWING:
        return "Allowing Wired Child Setup";
      case BLOCKING:
        return "Blocking Wired Child Setup";
    }
    return null;
  }

  private String getThreePaneUiTabLabel(ThreePaneUiTabType tabType) {
    switch (tabType) {
      case NETWORK_MAP_TAB:
        return "Network Map Tab";
      case ACTIONS_TAB:
        return "Actions Tab";
      case INSIGHTS_TAB:
        return "Insights Tab";
    }
    return null;
  }

  private String getActionStatus(SetupFlowActionStatus status) {
    switch (status) {
      case SUCCESS:
        return "Succeeded";
      case FAILURE:
        return "Failed";
      case CANCELLED:
        return "Cancelled";
      case TIMED_OUT:
        return "Timed out";
      case RETRY_LIMIT_HIT:
        return "Retry limit hit";
    }
    return null;
  }

  /**
   * A new ButtonTypeInfo is built on every call. Every category is "3-pane UI", and the action
   * groups buttons into Node, Action or Setting clicks.
   */
  private ButtonTypeInfo getButtonTypeInfo(ButtonType button) {
    switch (button) {
      case NETWORK_MAP_INTERNET_NODE:
        return new ButtonTypeInfo("3-pane UI", "Click on Node", "Internet Node");
      case NETWORK_MAP_APS_NODE:
        return new ButtonTypeInfo("3-pane UI", "Click on Node", "Aps Node");
      case NETWORK_MAP_CLIENTS_NODE:
        return new ButtonTypeInfo("3-pane UI", "Click on Node", "Clients Node");
      case SHORTCUT_NETWORK_CHECK:
        return new ButtonTypeInfo("3-pane UI", "Click on Action", "Network Check");
      case SHORTCUT_PRIORITY_DEVICE:
        return new ButtonTypeInfo("3-pane UI", "Click on Action", "Priority Device");
      case SHORTCUT_SHOW_PASSWORD:
        return new ButtonTypeInfo("3-pane UI", "Click on Action", "Show Password");
      case SHORTCUT_MORE_ACTIONS:
        return new ButtonTypeInfo("3-pane UI", "Click on Action", "More Actions");
      case SETTING_NETWORK_SETTINGS:
        return new ButtonTypeInfo("3-pane UI", "Click on Setting", "Network Settings");
      case SETTING_FAMILY_WIFI:
        return new ButtonTypeInfo("3-pane UI", "Click on Setting", "Family Wifi");
      case SETTING_HOME_CONTROL:
        return new ButtonTypeInfo("3-pane UI", "Click on Setting", "Home Control");
      case SETTING_GUEST_WIFI:
        return new ButtonTypeInfo("3-pane UI", "Click on Setting", "Guest Wifi");
    }
    return null;
  }

  /**
   * Holds the Google Analytics category, action and label for a button.
   */
  static class ButtonTypeInfo {
    public final String gaCategory;
    public final String gaAction;
    /**
     * This stores the base label only; gaLabel(boolean) adds the disabled suffix when it is
     * needed.
     */
    public final String gaLabel;

    ButtonTypeInfo(String gaCategory, String gaAction, String gaLabel) {
      this.gaCategory = gaCategory;
      this.gaAction = gaAction;
      this.gaLabel = gaLabel;
    }

    public String gaCategory() {
      return gaCategory;
    }

    public String gaAction() {
      return gaAction;
    }

    /**
     * The suffix is added only when the button was disabled; when it was enabled, the stored label
     * is returned unchanged.
     */
    public String gaLabel(boolean isEnabled) {
      return isEnabled ? gaLabel : gaLabel + " - Disabled";
    }
  }
}
