package com.google.android.apps.access.wifi.consumer.app;

/**
 * An item that displays a blank setting item to keep card/row items from appearing too close
 * together.
 */
public class SettingItem$WhitespaceItem extends SettingItem<SettingItem$WhitespaceItem> {

  /**
   * Holds no data; its WHITESPACE view type is all that sets it apart.
   */
  public SettingItem$WhitespaceItem() {
    super(SettingItem$SettingItemType.WHITESPACE);
  }

  @Override
  protected SettingItem$WhitespaceItem getThis() {
    return this;
  }
}
