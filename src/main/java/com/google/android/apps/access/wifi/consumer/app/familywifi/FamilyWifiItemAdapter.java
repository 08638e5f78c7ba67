/*
 * Turns a list of FamilyWifiItems$BaseItem into RecyclerView rows. getItemViewType reports each
 * item's view type. onCreateViewHolder inflates the matching layout and holder class for that
 * type. onBindViewHolder hands the item at a position to the holder's bindItem. The list is kept
 * by reference and replaced whole by updateItems, which then redraws every row.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.access.wifi.consumer.R$layout;

import java.util.List;

/** Adapter to prepare items for display in the Family WiFi RecyclerView. */
public class FamilyWifiItemAdapter
    extends RecyclerView.Adapter<FamilyWifiViewHolders$BaseViewHolder> {
  /**
   * Kept by reference, not copied. Changes the caller makes to this list reach the RecyclerView
   * only after a notify method runs on this adapter.
   */
  public List<FamilyWifiItems$BaseItem> items;

  public FamilyWifiItemAdapter(List<FamilyWifiItems$BaseItem> items) {
    this.items = items;
  }

  @Override
  public FamilyWifiViewHolders$BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // viewType comes from getItemViewType, so it is an item's FamilyWifiItems$ItemType value. For
    // example, a FamilyWifiItems$HintItem reports 6 and gets view_family_wifi_hint_item with a
    // HintItemViewHolder.
    switch (viewType) {
      case FamilyWifiItems$ItemType.SUB_HEADER:
        // attachToRoot is false because RecyclerView adds the row itself. parent is still passed
        // so the layout params of the row are resolved.
        View v =
            LayoutInflater.from(parent.getContext())
                .inflate(R$layout.view_setting_subheader, parent, false);
        return new FamilyWifiViewHolders$SubHeaderViewHolder(v);

      case FamilyWifiItems$ItemType.DIVIDER:
        v =
            LayoutInflater.from(parent.getContext())
                .inflate(R$layout.view_setting_divider, parent, false);
        return new FamilyWifiViewHolders$DividerViewHolder(v);

      case FamilyWifiItems$ItemType.GENERAL_ITEM:
        v =
            LayoutInflater.from(parent.getContext())
                .inflate(R$layout.view_station_blocking_item, parent, false);
        return new FamilyWifiViewHolders$GeneralItemViewHolder(v);

      case FamilyWifiItems$ItemType.PRIMARY_ITEM:
        v =
            LayoutInflater.from(parent.getContext())
                .inflate(R$layout.view_station_blocking_primary_item, parent, false);
        return new FamilyWifiViewHolders$PrimaryItemViewHolder(v);

      case FamilyWifiItems$ItemType.LOADING_INDICATOR:
        v =
            LayoutInflater.from(parent.getContext())
                .inflate(R$layout.view_station_blocking_loading, parent, false);
        return new FamilyWifiViewHolders$LoadingIndicatorViewHolder(v);

      case FamilyWifiItems$ItemType.SINGLE_BUTTON_ITEM:
        v =
            LayoutInflater.from(parent.getContext())
                .inflate(R$layout.view_family_wifi_single_button_item, parent, false);
        return new FamilyWifiViewHolders$SingleButtonViewHolder(v);

      case FamilyWifiItems$ItemType.HINT_ITEM:
        v =
            LayoutInflater.from(parent.getContext())
                .inflate(R$layout.view_family_wifi_hint_item, parent, false);
        return new FamilyWifiViewHolders$HintItemViewHolder(v);

      case FamilyWifiItems$ItemType.SINGLE_BLOCK_LIST:
        v =
            LayoutInflater.from(parent.getContext())
                .inflate(R$layout.view_content_filtering_single_block_list, parent, false);
        return new FamilyWifiViewHolders$BlockListItemViewHolder(v);

      default:
        // An item whose view type has no case here, such as a BaseItem built with a number outside
        // 0 to 7, fails when its row is first created.
        throw new IllegalStateException("Should not reach here.");
    }
  }

  @Override
  public void onBindViewHolder(FamilyWifiViewHolders$BaseViewHolder holder, int position) {
    // position must lie between 0 and getItemCount minus one, or get throws.
    FamilyWifiItems$BaseItem item = items.get(position);
    holder.bindItem(item);
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public int getItemViewType(int position) {
    return items.get(position).getViewType();
  }

  /**
   * Swaps the whole list, then rebinds every visible row without per-item animations. Passing null
   * makes the next getItemCount throw.
   */
  public void updateItems(List<FamilyWifiItems$BaseItem> items) {
    this.items = items;
    notifyDataSetChanged();
  }
}
