/*
 * Describes a switch row with a title, an optional description, an optional start icon, a checked
 * state and a change listener. Setters return the item itself so calls can chain, and getters hand
 * the same values back to whatever binds the row.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.widget.CompoundButton;

/**
 * An item that shows switch.
 */
public class SettingItem$SwitchItem extends SettingItem<SettingItem$SwitchItem> {

  public String title;
  public String description;
  /**
   * -1 means no start icon. The switch starts unchecked and without a listener until the setters
   * run.
   */
  public int startIconResId = -1;
  public boolean isChecked = false;
  public CompoundButton.OnCheckedChangeListener onCheckedChangeListener;

  public SettingItem$SwitchItem(String title, String description) {
    super(SettingItem$SettingItemType.SWITCH);
    this.title = title;
    this.description = description;
  }

  public SettingItem$SwitchItem setTitle(String title) {
    this.title = title;
    return this;
  }

  public SettingItem$SwitchItem setDescription(String description) {
    this.description = description;
    return this;
  }

  public SettingItem$SwitchItem setStartIconResId(int startIconResId) {
    this.startIconResId = startIconResId;
    return this;
  }

  /**
   * Stores the checked state only; it does not call onCheckedChangeListener.
   */
  public SettingItem$SwitchItem setChecked(boolean enabled) {
    this.isChecked = enabled;
    return this;
  }

  public SettingItem$SwitchItem setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
    this.onCheckedChangeListener = listener;
    return this;
  }

  public String getTitle() {
    return title;
  }

  public String getDescription() {
    return description;
  }

  public int getStartIconResId() {
    return startIconResId;
  }

  public boolean isChecked() {
    return isChecked;
  }

  public CompoundButton.OnCheckedChangeListener getOnCheckedChangeListener() {
    return onCheckedChangeListener;
  }

  @Override
  protected SettingItem$SwitchItem getThis() {
    return this;
  }
}
