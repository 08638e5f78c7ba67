/*
 * Binds a sub-header row by setting its header text and accessibility description from the item;
 * other item types are ignored.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi;

import android.view.View;
import android.widget.TextView;

/** ViewHolder for SubHeaderItem. */
class FamilyWifiViewHolders$SubHeaderViewHolder extends FamilyWifiViewHolders$BaseViewHolder {

  public final TextView textView;

  public FamilyWifiViewHolders$SubHeaderViewHolder(View itemView) {
    super(itemView);
    // The item view itself is the TextView, so the layout root must be a TextView for this cast to
    // work.
    textView = (TextView) itemView;
  }

  @Override
  public void bindItem(FamilyWifiItems$BaseItem item) {
    if (item instanceof FamilyWifiItems$SubHeaderItem) {
      FamilyWifiItems$SubHeaderItem subHeaderItem = (FamilyWifiItems$SubHeaderItem) item;
      textView.setText(subHeaderItem.getHeaderText());
      textView.setContentDescription(subHeaderItem.getContentDescription());
    }
  }
}
