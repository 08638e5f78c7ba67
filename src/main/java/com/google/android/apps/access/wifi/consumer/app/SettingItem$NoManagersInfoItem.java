/*
 * Carries one click listener for a learn-more action, stored at construction under the
 * GROUP_NO_MANAGER_INFO view type and returned unchanged by its getter. The item keeps no other
 * state of its own.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.view.View;

/**
 * An item that displays GroupManagerInfo Item.
 */
public class SettingItem$NoManagersInfoItem extends SettingItem<SettingItem$NoManagersInfoItem> {

  public View.OnClickListener learnMoreOnClickListener;

  public SettingItem$NoManagersInfoItem(View.OnClickListener learnMoreOnClickListener) {
    super(SettingItem$SettingItemType.GROUP_NO_MANAGER_INFO);
    this.learnMoreOnClickListener = learnMoreOnClickListener;
  }

  public View.OnClickListener getLearnMoreOnClickListener() {
    return learnMoreOnClickListener;
  }

  @Override
  protected SettingItem$NoManagersInfoItem getThis() {
    return this;
  }
}
