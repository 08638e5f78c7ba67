/*
 * Holds a row with no device data of its own: the header, the footer or the no-suggestions
 * message. bind only passes the owning view's current enabled flag and context to
 * UiUtilities.enableViews, so a rebind refreshes that row's enabled state.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.apps.access.wifi.consumer.util.UiUtilities;

/** The viewholder of the general cell. */
class HolePunchRecyclerView$Adapter$CellHolder
  extends RecyclerView.ViewHolder
{
  final HolePunchRecyclerView$Adapter adapter;
  private final View cell;
  
  public HolePunchRecyclerView$Adapter$CellHolder(HolePunchRecyclerView$Adapter adapter, View cell)
  {
    super(cell);
    this.adapter = adapter;
    this.cell = cell;
  }
  
  void bind()
  {
    UiUtilities.enableViews(adapter.recyclerView.recyclerViewEnabled, cell, adapter.recyclerView
      .getContext(), null);
  }
}
