/*
 * Describes a titled slider row with an icon, an initial position and a seek-bar change listener.
 * The title, icon and listener are final. The position, the slider-enabled flag and the
 * progress-bar flag can change after construction through setters that return nothing, so these
 * calls don't chain as they do in other items. It also overrides shouldRecreate to return false
 * instead of the base default of true.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.widget.SeekBar;

/**
 * An item that displays a titled slider with an icon.
 */
public class SettingItem$SliderItem extends SettingItem<SettingItem$SliderItem> {

  public final String title;
  public final int iconResId;
  /**
   * Not final, unlike the fields around it, so setInitialPosition can replace the position after
   * construction.
   */
  public int initialPosition;
  public final SeekBar.OnSeekBarChangeListener seekBarChangeListener;
  /**
   * By default the slider is enabled and the progress bar hidden. This flag is separate from the
   * base isEnabled flag, so changing one does not affect the other.
   */
  public boolean isSliderEnabled = true;
  public boolean isProgressBarVisible = false;

  public SettingItem$SliderItem(
      String title, int iconResId, int initialPosition,
      SeekBar.OnSeekBarChangeListener seekBarChangeListener) {
    super(SettingItem$SettingItemType.SLIDER);
    this.title = title;
    this.iconResId = iconResId;
    this.seekBarChangeListener = seekBarChangeListener;
    this.initialPosition = initialPosition;
  }

  public String getTitle() {
    return title;
  }

  public int getIconResId() {
    return iconResId;
  }

  public int getInitialPosition() {
    return initialPosition;
  }

  public void setInitialPosition(int position) {
    this.initialPosition = position;
  }

  public SeekBar.OnSeekBarChangeListener getSeekBarChangeListener() {
    return seekBarChangeListener;
  }

  public void setSliderEnabled(boolean enabled) {
    this.isSliderEnabled = enabled;
  }

  public boolean isSliderEnabled() {
    return isSliderEnabled;
  }

  public void setProgressBarVisible(boolean visible) {
    this.isProgressBarVisible = visible;
  }

  public boolean isProgressBarVisible() {
    return isProgressBarVisible;
  }

  @Override
  protected SettingItem$SliderItem getThis() {
    return this;
  }

  @Override
  public boolean shouldRecreate() {
    // The base class returns true; slider items report false.
    return false;
  }
}
