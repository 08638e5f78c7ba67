/*
 * Binds a primary row: picks compact or default vertical padding, re-hosts the item's button
 * inside the button container and forwards container taps to it, sets the title, description,
 * divider and status, then applies the enabled flag and content descriptions. Horizontal padding
 * from the layout is kept, and only the top and bottom padding change per item.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R;

/** ViewHolder for PrimaryItem. */
class FamilyWifiViewHolders$PrimaryItemViewHolder extends FamilyWifiViewHolders$BaseViewHolder {

  public final View containerView;
  public final LinearLayout buttonContainerView;
  public final TextView titleView;
  public final TextView descriptionView;
  public final View divider;
  public final View statusContainerView;
  public final ImageView statusIconView;
  public final TextView statusView;

  public FamilyWifiViewHolders$PrimaryItemViewHolder(View itemView) {
    super(itemView);
    containerView = itemView;
    buttonContainerView = (LinearLayout) itemView.findViewById(R.id.check_box_item_blocked);
    titleView = (TextView) itemView.findViewById(R.id.text_view_item_name);
    descriptionView = (TextView) itemView.findViewById(R.id.text_view_item_friendly_type);
    divider = itemView.findViewById(R.id.divider_item);
    statusContainerView = itemView.findViewById(R.id.linear_layout_blocking_status_container);
    statusIconView = (ImageView) itemView.findViewById(R.id.image_view_blocking_end_time);
    statusView = (TextView) itemView.findViewById(R.id.text_view_blocking_status);
  }

  @Override
  public void bindItem(FamilyWifiItems$BaseItem item) {
    if (item instanceof FamilyWifiItems$PrimaryItem) {
      FamilyWifiItems$PrimaryItem primaryItem = (FamilyWifiItems$PrimaryItem) item;

      Resources resources = containerView.getResources();

      // Both paddings follow the same compact flag, so they switch as a pair; getDimension gives
      // float pixels, which are cast down to int.
      int paddingTop =
          primaryItem.shouldUseCompactPadding()
              ? (int) resources.getDimension(R.dimen.padding_top_primary_item_compact)
              : (int) resources.getDimension(R.dimen.padding_top_primary_item_default);
      int paddingBottom =
          primaryItem.shouldUseCompactPadding()
              ? (int) resources.getDimension(R.dimen.padding_bottom_primary_item_compact)
              : (int) resources.getDimension(R.dimen.padding_bottom_primary_item_default);
      containerView.setPadding(
          containerView.getPaddingLeft(),
          paddingTop,
          containerView.getPaddingRight(),
          paddingBottom);

      View button = primaryItem.getButton();
      if (button != null) {
        // The button is owned by the item and may still sit in another recycled row; a View that
        // has a parent cannot be added again, so it is detached first.
        if (button.getParent() != null) {
          ((ViewGroup) button.getParent()).removeView(button);
        }
        buttonContainerView.removeAllViews();
        buttonContainerView.addView(button);
        // The container is the larger touch target; its forwarder calls performClick on the
        // button, which runs whatever listener the button has.
        buttonContainerView.setOnClickListener(
            new FamilyWifiViewHolders$PrimaryItemViewHolder$1(this, button));
        View.OnClickListener buttonCallback = primaryItem.getButtonCallback();
        // A null callback keeps any listener the button already carries.
        if (buttonCallback != null) {
          button.setOnClickListener(buttonCallback);
        }
      }
      titleView.setText(primaryItem.getTitle());
      String description = primaryItem.getDescription();
      // Null and empty descriptions both clear the text, so no stale description from an earlier
      // binding remains.
      if (!TextUtils.isEmpty(description)) {
        descriptionView.setText(description);
      } else {
        descriptionView.setText("");
      }

      if (!primaryItem.shouldShowDivider()) {
        divider.setVisibility(View.GONE);
      } else {
        divider.setVisibility(View.VISIBLE);
      }
      statusIconView.setImageDrawable(primaryItem.getIcon());
      statusView.setText(primaryItem.getStatus());
      // The status area gets the item's callback on each bind, which replaces any earlier one.
      statusContainerView.setOnClickListener(primaryItem.getStatusCallback());

      boolean isEnabled = primaryItem.isEnabled();
      // The row container and the status area are not disabled; only the button and the three text
      // views follow the flag.
      if (button != null) {
        button.setEnabled(isEnabled);
      }
      titleView.setEnabled(isEnabled);
      descriptionView.setEnabled(isEnabled);
      statusView.setEnabled(isEnabled);

      containerView.setContentDescription(primaryItem.getContentDescription());
      buttonContainerView.setContentDescription(primaryItem.getButtonContentDescription());
    }
  }
}
