package com.google.android.apps.access.wifi.consumer.app;

/**
 * Represents the visual state that can be reflected on an icon button in
 * the UI, such as the network button.
 */
public class NetworkButtonHelper$ButtonVisualState {
  /**
   * The title of the button which is the long form name of the network.
   */
  public final String title;
  /**
   * The subtitle of the button which is the short form name of the network.
   */
  public final String subtitle;
  /** The drawable res id that gets used as the icon on the network button*/
  public final int iconDrawableResId;
  /** The description shown on the button. */
  public final String description;
  /** The set of actions that the button supports. */
  public final NetworkButtonHelper$NetworkAction[] actions;

  /**
   * actions is varargs. Passing none gives an empty array, and an array passed explicitly is
   * stored as is, so later changes to it by the caller show through.
   */
  public NetworkButtonHelper$ButtonVisualState(String title, String subtitle,
      int iconDrawableResId, String description, NetworkButtonHelper$NetworkAction... actions) {
    this.title = title;
    this.subtitle = subtitle;
    this.iconDrawableResId = iconDrawableResId;
    this.description = description;
    this.actions = actions;
  }
}
