/*
 * Binds one client device row and keeps its checkbox in step with the selection set shared through
 * HolePunchRecyclerView. bind fills the title, the lower-cased OUI and the icon, then wires the
 * checkbox. A tap on the row and a tap on the box both end in onCheckedChanged, which edits the
 * set and reports a copy to the callback. The holder is recycled across devices, so the device
 * field names whichever device was bound last.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R$id;
import com.google.android.apps.access.wifi.consumer.R$string;

import java.util.ArrayList;

/** The viewholder of the general client cell. */
class HolePunchRecyclerView$Adapter$ClientHolder
  extends RecyclerView.ViewHolder
  implements View.OnClickListener, CompoundButton.OnCheckedChangeListener
{
  final HolePunchRecyclerView$Adapter adapter;
  private final View cell;
  private final TextView textViewClientTitle;
  private final TextView textViewClientDescription;
  private final ImageView imageViewIcon;
  private final CheckBox checkbox;
  private UsageManager$ClientUsageData device;
  
  public HolePunchRecyclerView$Adapter$ClientHolder(HolePunchRecyclerView$Adapter adapter, View cell)
  {
    super(cell);
    this.adapter = adapter;
    this.cell = cell;
    textViewClientTitle = ((TextView)cell.findViewById(R$id.client_cell_title));
    textViewClientDescription = ((TextView)cell.findViewById(R$id.client_cell_description));
    imageViewIcon = ((ImageView)cell.findViewById(R$id.client_cell_icon));
    checkbox = ((CheckBox)cell.findViewById(R$id.checkbox_client_selected));
  }
  
  void bind(UsageManager$ClientUsageData device, boolean isSelected)
  {
    this.device = device;
    textViewClientTitle.setText(device.getDisplayName(adapter.recyclerView.getContext()));
    String oui = device.getOui();
    if (!TextUtils.isEmpty(oui))
    {
      textViewClientDescription.setText(oui.toLowerCase());
      // GONE below means an empty OUI takes up no space.
      textViewClientDescription.setVisibility(View.VISIBLE);
    }
    else
    {
      textViewClientDescription.setText("");
      textViewClientDescription.setVisibility(View.GONE);
    }
    checkbox.setEnabled(adapter.recyclerView.recyclerViewEnabled);
    // The listener is detached while the recycled checkbox is set, because setChecked would
    // otherwise run onCheckedChanged, which would edit the selection set and notify the callback
    // just for redrawing the row.
    checkbox.setOnCheckedChangeListener(null);
    checkbox.setChecked(isSelected);
    checkbox.setOnCheckedChangeListener(this);
    cell.setEnabled(adapter.recyclerView.recyclerViewEnabled);
    cell.setOnClickListener(this);
    // This reads the text views, so it must come after the setText calls above.
    updateContentDescription(isSelected);
    textViewClientTitle.setEnabled(adapter.recyclerView.recyclerViewEnabled);
    textViewClientDescription.setEnabled(adapter.recyclerView.recyclerViewEnabled);
    imageViewIcon.setImageResource(HolePunchRecyclerView.getIconDrawableResId(device));
  }
  
  @Override
  public void onClick(View view)
  {
    if (view == cell) {
      // The row tap toggles the checkbox rather than editing the set directly, so the change goes
      // through the checkbox listener. A tap on the checkbox itself skips this and calls
      // onCheckedChanged directly.
      checkbox.setChecked(checkbox.isChecked() ^ true);
    }
  }
  
  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
  {
    updateContentDescription(isChecked);
    if (isChecked) {
      // Because a set is used, adding or removing the same shmac twice has no further effect.
      adapter.recyclerView.selectedDeviceShmacs.add(device.getShmac());
    } else {
      adapter.recyclerView.selectedDeviceShmacs.remove(device.getShmac());
    }
    if (adapter.recyclerView.callback != null) {
      // The callback gets a fresh ArrayList, so it cannot change the shared set. The list's order
      // follows the HashSet and is not fixed.
      adapter.recyclerView.callback.onSelectedDeviceShmacsChanged(new ArrayList<>(adapter.recyclerView.selectedDeviceShmacs));
    }
  }
  
  private void updateContentDescription(boolean isSelected)
  {
    // Joins the selected or unselected talkback string, the title and the description with commas.
    // When the OUI is empty the description text is "", which leaves a trailing ", ".
    cell.setContentDescription(String.format("%s, %s, %s", new Object[] {adapter.recyclerView.getResources().getString(isSelected ? R$string.talkback_selected : R$string.talkback_unselected), textViewClientTitle.getText(), textViewClientDescription.getText() }));
  }
}
