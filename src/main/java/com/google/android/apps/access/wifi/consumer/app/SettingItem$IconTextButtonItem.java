/*
 * Describes a settings row with a title, an optional description, optional start and end icons,
 * and several click listeners. Each setter returns the item itself so calls can chain, as in new
 * item(title, null).setStartIconResId(id).setEndIconGreyedOut(true). The row reads its state back
 * through getters. Which body click listener it gets depends on the base enabled flag, which picks
 * one of two stored listeners.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.view.View;

/**
 * A type of item that displays an icon, a text and optionally another text (description).
 */
public class SettingItem$IconTextButtonItem extends SettingItem<SettingItem$IconTextButtonItem> {

  public String title;
  public String description;
  /**
   * Two body listeners are kept so that a tap can do different things in the enabled and disabled
   * states; getBodyOnClickListener picks between them.
   */
  public View.OnClickListener enabledBodyOnClickListener;
  public View.OnClickListener disabledBodyOnClickListener;
  /**
   * The long-click listener is shared by both enabled states, unlike the two tap listeners.
   */
  public View.OnLongClickListener bodyOnLongClickListener;
  /**
   * -1 means no icon is set; both icon ids stay at -1 until a setter assigns a real resource id.
   */
  public int startIconResId = -1;
  public int endIconResId = -1;
  public View.OnClickListener endIconOnClickListener;
  public String endIconContentDescription;
  public boolean greyOutEndIcon = false;
  public boolean isCompact = false;
  public boolean keepStartCell = false;

  public SettingItem$IconTextButtonItem(String title, String description) {
    super(SettingItem$SettingItemType.ICON_TEXT_BUTTON);
    this.title = title;
    this.description = description;
  }

  public SettingItem$IconTextButtonItem setTitle(String title) {
    this.title = title;
    return this;
  }

  public SettingItem$IconTextButtonItem setDescription(String description) {
    this.description = description;
    return this;
  }

  /**
   * Sets only the listener used while the item is enabled; the disabled one comes from
   * setDisabledBodyOnClickListener.
   */
  public SettingItem$IconTextButtonItem setBodyOnClickListener(View.OnClickListener onClickListener) {
    this.enabledBodyOnClickListener = onClickListener;
    return this;
  }

  public SettingItem$IconTextButtonItem setDisabledBodyOnClickListener(View.OnClickListener onClickListener) {
    this.disabledBodyOnClickListener = onClickListener;
    return this;
  }

  public SettingItem$IconTextButtonItem setBodyOnLongClickListener(View.OnLongClickListener onClickListener) {
    this.bodyOnLongClickListener = onClickListener;
    return this;
  }

  public SettingItem$IconTextButtonItem setStartIconResId(int startIconResId) {
    this.startIconResId = startIconResId;
    return this;
  }

  public SettingItem$IconTextButtonItem setEndIconResId(int endIconResId) {
    this.endIconResId = endIconResId;
    return this;
  }

  public SettingItem$IconTextButtonItem setEndIconOnClickListener(View.OnClickListener onClickListener) {
    this.endIconOnClickListener = onClickListener;
    return this;
  }

  public SettingItem$IconTextButtonItem setEndIconContentDescription(String contentDescription) {
    this.endIconContentDescription = contentDescription;
    return this;
  }

  public SettingItem$IconTextButtonItem setEndIconGreyedOut(boolean greyOutEndIcon) {
    this.greyOutEndIcon = greyOutEndIcon;
    return this;
  }

  public SettingItem$IconTextButtonItem setItemCompact(boolean isCompact) {
    this.isCompact = isCompact;
    return this;
  }

  public SettingItem$IconTextButtonItem setKeepStartCell(boolean keepStartCell) {
    this.keepStartCell = keepStartCell;
    return this;
  }

  public String getTitle() {
    return title;
  }

  public String getDescription() {
    return description;
  }

  public View.OnClickListener getBodyOnClickListener() {
    // The choice is made when this getter runs, not when a listener is set. After
    // setEnabled(false) the same call returns disabledBodyOnClickListener, which is null unless it
    // was set.
    return isEnabled() ? enabledBodyOnClickListener : disabledBodyOnClickListener;
  }

  public View.OnLongClickListener getBodyOnLongClickListener() {
    return bodyOnLongClickListener;
  }

  public int getStartIconResId() {
    return startIconResId;
  }

  public int getEndIconResId() {
    return endIconResId;
  }

  public boolean shouldGreyOutEndIcon() {
    return greyOutEndIcon;
  }

  public boolean isCompact() {
    return isCompact;
  }

  public View.OnClickListener getEndIconOnClickListener() {
    return endIconOnClickListener;
  }

  public String getEndIconContentDescription() {
    return endIconContentDescription;
  }

  public boolean shouldKeepStartCell() {
    return keepStartCell;
  }

  @Override
  protected SettingItem$IconTextButtonItem getThis() {
    return this;
  }
}
