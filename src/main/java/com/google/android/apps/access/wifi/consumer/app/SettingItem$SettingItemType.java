/*
 * Source-retained int annotation listing the view-type codes, 0 through 9, that each item passes
 * to its base constructor.
 */
package com.google.android.apps.access.wifi.consumer.app;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The allowed view types of a setting item.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface SettingItem$SettingItemType {
  /**
   * The values are distinct consecutive ints, so a new type needs a value not already used.
   */
  int CUSTOM = 0;
  int ICON_TEXT_BUTTON = 1;
  int SLIDER = 2;
  int DIVIDER = 3;
  int SUBHEADER = 4;
  int WHITESPACE = 5;
  int IMAGE = 6;
  int GROUP_MANAGER = 7;
  int GROUP_NO_MANAGER_INFO = 8;
  int SWITCH = 9;
}
