package com.google.android.apps.access.wifi.consumer.app.familywifi;

/**
 * Inherit this to list items for the RecyclerView. Base class provides base features.
 */
public class BaseItem {

  /**
   * Fixed at construction; each subclass passes its own BaseItem$ItemType constant.
   */
  @BaseItem$ItemType
  public final int viewType;

  public BaseItem(@BaseItem$ItemType int viewType) {
    this.viewType = viewType;
  }

  public @BaseItem$ItemType int getViewType() {
    return viewType;
  }
}
