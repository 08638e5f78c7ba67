package com.google.android.apps.access.wifi.consumer.app;

import android.view.View;

/**
 * A custom item.
 */
public abstract class SettingItem$CustomItem extends SettingItem<SettingItem$CustomItem> {

  public final int layoutResId;

  /**
   * The view type is always CUSTOM. The layout id is fixed here, and the subclass fills the view
   * in onCustomViewInflated.
   */
  public SettingItem$CustomItem(int layoutResId) {
    super(SettingItem$SettingItemType.CUSTOM);
    this.layoutResId = layoutResId;
  }

  public int getLayoutResId() {
    return layoutResId;
  }

  /**
   * Called when the custom view item is inflated and can be used to populate contents.
   */
  public abstract void onCustomViewInflated(View view);

  @Override
  protected SettingItem$CustomItem getThis() {
    return this;
  }
}
