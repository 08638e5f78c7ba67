/*
 * Feeds a RecyclerView from a list of BaseItem entries. Each item's getViewType value picks which
 * holder and layout are inflated, and filling in the row is left to the holder's bindItem. The
 * adapter keeps the caller's list reference, not a copy, and updateItems swaps it and asks for a
 * full redraw.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.R$layout;

import java.util.List;

public class StationAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public List<BaseItem> items;

    public StationAdapter(List<BaseItem> items) {
        this.items = items;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // These integer view types must match the values BaseItem.getViewType returns. Each layout
        // is inflated without being attached to the parent, because RecyclerView attaches the
        // holder's view itself.
        switch (viewType) {
            case 4:
                return new BaseViewHolder$LoadingIndicatorViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.view_station_blocking_loading, parent, false));
            case 2:
                return new BaseViewHolder$GeneralItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.view_station_blocking_item, parent, false));
            case 3:
                return new BaseViewHolder$PrimaryItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.view_station_blocking_primary_item, parent, false));
            case 5:
                return new BaseViewHolder$SingleButtonViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.view_family_wifi_single_button_item, parent, false));
            case 6:
                return new BaseViewHolder$HintItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.view_family_wifi_hint_item, parent, false));
            case 1:
                return new BaseViewHolder$DividerViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.view_setting_divider, parent, false));
            case 0:
                return new BaseViewHolder$SubHeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.view_setting_subheader, parent, false));
            default:
                // An item that reports any other view type fails here, when its holder is first
                // created.
                throw new IllegalStateException("Should not reach here.");
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The position indexes the current items list, so the list must not change size unless the
        // adapter is notified.
        BaseItem item = items.get(position);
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

    public void updateItems(List<BaseItem> items) {
        this.items = items;
        // Redraws every row, because no per-item changes are worked out between the old and new
        // lists.
        notifyDataSetChanged();
    }
}
