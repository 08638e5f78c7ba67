package com.google.android.apps.access.wifi.consumer.app;

/**
 * A list item from a settings screen. Contains the metadata that is used by the setting list
 * helper to decide how the initial list should be rendered.
 */
public abstract class SettingItem<TItem extends SettingItem<TItem>> {

  /**
   * Defaults to true; SettingItem$SliderItem is the only subclass shown that overrides this to
   * return false.
   */
  public boolean shouldRecreate() {
    return true;
  }

  public @SettingItem$SettingItemType int viewType;
  public boolean isEnabled = true;
  public SettingItem$Callback callback;

  public SettingItem(@SettingItem$SettingItemType int viewType) {
    this.viewType = viewType;
  }

  public @SettingItem$SettingItemType int getViewType() {
    return viewType;
  }

  /**
   * Called when the corresponding view is created. Notifies the callback, if one is set.
   */
  public final void onItemCreated() {
    if (callback != null) {
      callback.onItemCreated();
    }
  }

  /**
   * Returns getThis() so that chained setters keep the concrete subtype without casting.
   */
  public TItem setEnabled(boolean enabled) {
    this.isEnabled = enabled;
    return getThis();
  }

  public boolean isEnabled() {
    return isEnabled;
  }

  public TItem setCallback(SettingItem$Callback callback) {
    this.callback = callback;
    return getThis();
  }

  /**
   * Abstract function to return <code>this</code>. Needed to avoid unsafe casting.
   */
  protected abstract TItem getThis();
}
