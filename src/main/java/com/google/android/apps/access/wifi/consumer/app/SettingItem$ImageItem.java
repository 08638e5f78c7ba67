/*
 * Holds two fixed resource ids, one for the image and one for its background, set once in the
 * constructor under the IMAGE view type and never changed.
 */
package com.google.android.apps.access.wifi.consumer.app;

/**
 * An item that displays an image.
 */
public class SettingItem$ImageItem extends SettingItem<SettingItem$ImageItem> {

  public final int imageResId;
  public final int bgdResId;

  public SettingItem$ImageItem(int imageResId, int bgdResId) {
    super(SettingItem$SettingItemType.IMAGE);
    this.imageResId = imageResId;
    this.bgdResId = bgdResId;
  }

  public int getImageResId() {
    return imageResId;
  }

  public int getBgdResId() {
    return bgdResId;
  }

  @Override
  protected SettingItem$ImageItem getThis() {
    return this;
  }
}
