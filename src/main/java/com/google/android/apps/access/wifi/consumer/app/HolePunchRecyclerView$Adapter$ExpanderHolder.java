/*
 * Draws the row that separates suggested devices from the rest, and flips the adapter's isExpanded
 * flag when tapped. bind picks the up or down arrow and the matching hide or show talkback text
 * from the expanded flag, and labels the row with the number of other devices. onClick reads the
 * item count before and after flipping the flag, sends RecyclerView exact change, insert or remove
 * notifications, and checks that the counts agree.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R$drawable;
import com.google.android.apps.access.wifi.consumer.R$id;
import com.google.android.apps.access.wifi.consumer.R$string;
import com.google.android.apps.access.wifi.consumer.util.UiUtilities;
import com.google.android.libraries.access.util.ErrorUtils;

/** The viewholder of the expander. */
class HolePunchRecyclerView$Adapter$ExpanderHolder
  extends RecyclerView.ViewHolder
  implements View.OnClickListener
{
  final HolePunchRecyclerView$Adapter adapter;
  private final View cell;
  private final ImageView arrow;
  private final TextView label;
  
  public HolePunchRecyclerView$Adapter$ExpanderHolder(HolePunchRecyclerView$Adapter adapter, View cell)
  {
    super(cell);
    this.adapter = adapter;
    this.cell = cell;
    // The click listener is set once here rather than in bind, since the cell view stays the same
    // for the holder's whole life.
    this.cell.setOnClickListener(this);
    arrow = ((ImageView)cell.findViewById(R$id.imageview_expander_arrow));
    label = ((TextView)cell.findViewById(R$id.text_view_expander_label));
  }
  
  void bind(boolean expanded, int moreDevices)
  {
    if (expanded)
    {
      arrow.setImageResource(R$drawable.quantum_ic_keyboard_arrow_up_grey600_24);
      label.setContentDescription(adapter.recyclerView.getResources().getString(R$string.talkback_hole_punch_hide_more_devices_fmt, new Object[] {Integer.valueOf(moreDevices) }));
    }
    else
    {
      arrow.setImageResource(R$drawable.quantum_ic_keyboard_arrow_down_grey600_24);
      label.setContentDescription(adapter.recyclerView.getResources().getString(R$string.talkback_hole_punch_show_more_devices_fmt, new Object[] {Integer.valueOf(moreDevices) }));
    }
    label.setText(adapter.recyclerView.getResources().getString(R$string.hole_punch_more_devices_fmt, new Object[] {Integer.valueOf(moreDevices) }));
    UiUtilities.enableViews(adapter.recyclerView.recyclerViewEnabled, cell, adapter.recyclerView.getContext(), null);
  }
  
  /** Toggles the below-the-fold devices and notifies the inserted or removed range. */
  @Override
  public void onClick(View view)
  {
    // This is read before the flag flips because getItemCount depends on isExpanded.
    int oldItemCount = adapter.getItemCount();
    boolean expanded;
    // Equivalent to expanded = !adapter.isExpanded.
    if (!adapter.isExpanded) {
      expanded = true;
    } else {
      expanded = false;
    }
    adapter.isExpanded = expanded;
    int newItemCount = adapter.getItemCount();
    // The expander comes right after the header and the suggested rows. With a header and two
    // suggested devices it sits at position 3, and three other devices are inserted or removed at
    // positions 4 to 6.
    int expanderPosition = adapter.getHeaderViewCount() + adapter.getAboveTheFoldCount();
    if (adapter.isExpanded)
    {
      // Rebinds the expander so its arrow and talkback text follow the new state.
      adapter.notifyItemChanged(expanderPosition);
      ErrorUtils.checkState(adapter.getItemViewType(expanderPosition) == 2, "Unexpected item where expander was expected after expanding");
      adapter.notifyItemRangeInserted(expanderPosition + 1, adapter.belowTheFoldDevices.size());
      // With a header, two suggested devices, three others and a footer, the count goes from 5 to
      // 8. The difference of 3 matches the list size.
      ErrorUtils.checkState(newItemCount - oldItemCount == adapter.belowTheFoldDevices.size(), "Unexpected difference in size after expanding");
    }
    else
    {
      adapter.notifyItemChanged(expanderPosition);
      ErrorUtils.checkState(adapter.getItemViewType(expanderPosition) == 2, "Unexpected item where expander was expected after collapsing");
      adapter.notifyItemRangeRemoved(expanderPosition + 1, adapter.belowTheFoldDevices.size());
      ErrorUtils.checkState(oldItemCount - newItemCount == adapter.belowTheFoldDevices.size(), "Unexpected difference in size after collapsing");
    }
  }
}
