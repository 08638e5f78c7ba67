/*
 * Immutable holder for one card action's button or menu label, the command it runs when clicked,
 * and whether it can be clicked; the card view reads it through the getters.
 */
package com.google.android.apps.access.wifi.consumer.app.insights;

/** View model for a single action of an insight card. */
class InsightActionViewModel {
  public final String title;
  public final InsightCardActionFactory.InsightActionCommand command;
  public final boolean isEnabled;

  InsightActionViewModel(
      String title, InsightCardActionFactory.InsightActionCommand command, boolean isEnabled) {
    this.title = title;
    this.command = command;
    this.isEnabled = isEnabled;
  }

  String getTitle() {
    return title;
  }

  InsightCardActionFactory.InsightActionCommand getCommand() {
    return command;
  }

  boolean isEnabled() {
    return isEnabled;
  }
}
