package com.google.android.apps.access.wifi.consumer.analytics;

/**
 * Types of tab type user can select in the Three Pane UI.
 */
public enum ThreePaneUiTabType {
  /**
   * Tab ordinals follow declaration order, so append new tabs at the end.
   */
  NETWORK_MAP_TAB,
  ACTIONS_TAB,
  INSIGHTS_TAB,
}
