/*
 * Feeds a RecyclerView from an array of SettingItem objects. getItemViewType reports each item's
 * own view type, onCreateViewHolder turns that number into the matching SettingCellHolder subclass
 * with its layout, and onBindViewHolder hands the item at that position to the holder's bindValue.
 * updateItems replaces the array as a whole and then chooses between per-position change notices
 * and a full data-set refresh. updateItem refreshes a single item that changed in place. Callers
 * keep and change the SettingItem objects; the adapter only holds them in order.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.android.apps.access.wifi.consumer.R;

import java.util.List;

import unnamed.AppLogger;
import unnamed.CollectionUtils2;

/** Adapter for a list of menu items. Each menu item has a view type. */
public class SettingAdapter extends RecyclerView.Adapter<SettingCellHolder> {
  /**
   * Positions in this array are the adapter positions. It is never null, because a null list
   * becomes an empty array.
   */
  public SettingItem<?>[] items;

  public SettingAdapter(List<SettingItem<?>> itemList) {
    this.items = itemsListToArray(itemList);
  }

  @Override
  public SettingCellHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // View types are the values returned by SettingItem.getViewType().
    switch (viewType) {
      case 3:
        return new SettingCellHolder.DividerHolder(
            LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_setting_divider, parent, false));
      case 5:
        return new SettingCellHolder.WhitespaceHolder(
            LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_setting_whitespace, parent, false));
      case 4:
        return new SettingCellHolder.SubheadderHolder(
            LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_setting_subheader, parent, false));
      case 1:
        return new SettingCellHolder.IconTextButtonHolder(
            LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_setting_icon_text_button, parent, false));
      case 9:
        return new SettingCellHolder.SwitchHolder(
            LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_setting_switch, parent, false));
      case 0:
        return new SettingCellHolder.CustomItemHolder(
            LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_setting_custom, parent, false));
      case 7:
        return new SettingCellHolder.GroupManagerHolder(
            LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_manager_cell, parent, false));
      case 8:
        return new SettingCellHolder.NoManagerInfoHolder(
            LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_setting_no_manager, parent, false));
      case 6:
        return new SettingCellHolder.ImageHolder(
            LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_setting_image, parent, false));
      case 2:
        return new SettingCellHolder.SliderHolder(
            LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_setting_slider, parent, false));
      default:
        CollectionUtils2.checkArgument(false);
        return null;
    }
  }

  @Override
  public void onBindViewHolder(SettingCellHolder holder, int position) {
    holder.bindValue(items[position]);
  }

  @Override
  public int getItemCount() {
    return items.length;
  }

  @Override
  public int getItemViewType(int position) {
    return items[position].getViewType();
  }

  /**
   * Finds the item by reference, not by equals, and notifies only the first matching position. An
   * item that is not in the array is ignored.
   */
  public void updateItem(SettingItem itemToUpdate) {
    for (int position = 0; position < items.length; position++) {
      if (items[position] == itemToUpdate) {
        notifyItemChanged(position);
        return;
      }
    }
  }

  /**
   * Update the items list
   *
   * @param itemList list of items
   */
  public void updateItems(List<SettingItem<?>> itemList) {
    // The old length is read before the array is replaced, because it decides whether positions
    // can be refreshed one by one.
    int oldLength = items.length;
    items = itemsListToArray(itemList);
    // With the same size, only items that ask to be recreated get a change notice and
    // onItemCreated. For example, five items before and after, with only index 2 recreating,
    // refreshes position 2 alone.
    if (items.length == oldLength) {
      for (int i = 0; i < items.length; i++) {
        if (items[i].shouldRecreate()) {
          notifyItemChanged(i);
          items[i].onItemCreated();
        }
      }
    } else {
      // A size change refreshes every position, so every item gets onItemCreated. A warning is
      // logged for each item that did not ask to be recreated.
      notifyDataSetChanged();
      for (SettingItem item : items) {
        item.onItemCreated();
        if (!item.shouldRecreate()) {
          AppLogger.warning(
              null, "Recreating item that shouldn't be recreated, due to resizing of the item list");
        }
      }
    }
  }

  /**
   * A null list gives an empty array, so getItemCount returns 0 instead of failing.
   */
  private SettingItem<?>[] itemsListToArray(List<SettingItem<?>> itemList) {
    if (itemList != null) {
      return itemList.toArray(new SettingItem[itemList.size()]);
    } else {
      return new SettingItem[0];
    }
  }
}
