package com.google.android.apps.access.wifi.consumer.app;

/**
 * An item that displays a divider line.
 */
public class SettingItem$DividerItem extends SettingItem<SettingItem$DividerItem> {

  /**
   * Carries no data beyond its DIVIDER view type.
   */
  public SettingItem$DividerItem() {
    super(SettingItem$SettingItemType.DIVIDER);
  }

  @Override
  protected SettingItem$DividerItem getThis() {
    return this;
  }
}
