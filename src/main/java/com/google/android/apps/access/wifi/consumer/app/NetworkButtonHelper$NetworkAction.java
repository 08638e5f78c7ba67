package com.google.android.apps.access.wifi.consumer.app;

/**
 * Represents an action that could be taken on a particular network.
 * e.g. sharing the network password.
 */
public class NetworkButtonHelper$NetworkAction {
  /** The user facing string that descibes the action. e.g. "Share password" */
  public final String actionLabel;
  /** Action identifier */
  public final int action;

  /**
   * NetworkButtonHelper passes the ids 1, 2, 4, 5, 7 and 8, which are stored as action.
   */
  public NetworkButtonHelper$NetworkAction(String actionLabel, int actionId) {
    this.actionLabel = actionLabel;
    this.action = actionId;
  }
}
