package com.google.android.apps.access.wifi.consumer.analytics;

/**
 * Different types of groups that can be joined during setup of an Access Point.
 */
public enum SetupFlowGroupType {
  /**
   * Declaration order sets the ordinals; add new group types at the end.
   */
  NEW,
  EXISTING,
}
