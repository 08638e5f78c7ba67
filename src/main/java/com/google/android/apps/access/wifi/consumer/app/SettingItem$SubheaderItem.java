/*
 * Holds a header text and a separate accessibility content description. Both are final and set in
 * the constructor under the SUBHEADER view type, so a subheader's text can't change once it is
 * built.
 */
package com.google.android.apps.access.wifi.consumer.app;

/**
 * An item that displays large subheader items.
 */
public class SettingItem$SubheaderItem extends SettingItem<SettingItem$SubheaderItem> {

  public final String headerText;
  public final String contentDescription;

  public SettingItem$SubheaderItem(String headerText, String contentDescription) {
    super(SettingItem$SettingItemType.SUBHEADER);
    this.headerText = headerText;
    this.contentDescription = contentDescription;
  }

  public String getHeaderText() {
    return headerText;
  }

  public String getContentDescription() {
    return contentDescription;
  }

  @Override
  protected SettingItem$SubheaderItem getThis() {
    return this;
  }
}
