package com.google.android.apps.access.wifi.consumer.app;

/**
 * Defines all calls that should be delivered to additional item creation callback.
 *
 * @see SettingItem#setCallback(SettingItem$Callback)
 */
public abstract class SettingItem$Callback {
  /**
   * Invoked from SettingItem.onItemCreated, and only when this callback has been set on the item.
   */
  public abstract void onItemCreated();
}
