/*
 * Generic RecyclerView adapter for lists of extended-settings mappings. Subclasses supply a row
 * layout and a view holder; setItems replaces the list and the editable flag, then refreshes every
 * row, and each bind hands the item, flag, context, usage manager and remove callback to the
 * holder.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import android.support.v7.widget.RecyclerView;

abstract class ExtendedSettingsClientAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private final Context context;
  private final UsageManager usageManager;
  private final ExtendedSettingsClientAdapter$Callback<T> callback;

  private List<T> items;
  private boolean isEditable;

  public ExtendedSettingsClientAdapter(Context context, UsageManager usageManager,
      ExtendedSettingsClientAdapter$Callback<T> callback) {
    this.context = context;
    this.usageManager = usageManager;
    this.callback = callback;
  }

  public void setItems(List<T> items, boolean isEditable) {
    this.items = items;
    this.isEditable = isEditable;
    this.notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    // Before the first setItems call the list is null and the adapter shows no rows.
    if (this.items == null) {
      return 0;
    }
    return this.items.size();
  }

  /**
   * Every row shares one type, the subclass's layout id, which onCreateViewHolder inflates
   * directly as viewType.
   */
  @Override
  public int getItemViewType(int position) {
    return getItemViewResId();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    View view = LayoutInflater.from(viewGroup.getContext()).inflate(viewType, viewGroup, false);
    return getViewHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    // Positions past the end of the list are skipped, leaving that row as it was.
    if (position < this.items.size()) {
      ((ExtendedSettingsClientAdapter$ClientViewHolder<T>) viewHolder).bindViewHolder(
          this.items.get(position), isEditable, context, usageManager, callback);
    }
  }

  abstract int getItemViewResId();

  abstract ExtendedSettingsClientAdapter$ClientViewHolder<T> getViewHolder(View view);

}
