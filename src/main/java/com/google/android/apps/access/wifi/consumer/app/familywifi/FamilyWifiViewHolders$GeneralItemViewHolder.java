/*
 * Binds a general settings-style row: an optional start icon, a title and description in colors
 * the item chooses, a body click callback, and an optional end view that the item supplies and the
 * holder re-hosts inside its end container. Clicks anywhere in the end container are forwarded to
 * the end view. The item's enabled flag and content descriptions are applied last.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R;

import android.support.v4.content.res.ResourcesCompat;

/** ViewHolder for GeneralItem. */
class FamilyWifiViewHolders$GeneralItemViewHolder extends FamilyWifiViewHolders$BaseViewHolder {

  public final View containerView;
  public final View startIconContainerView;
  public final ImageView startIconView;
  public final View bodyView;
  public final TextView titleView;
  public final TextView descriptionView;
  public final LinearLayout endContainerView;
  public final Resources resources;

  public FamilyWifiViewHolders$GeneralItemViewHolder(View itemView) {
    super(itemView);
    containerView = itemView;
    startIconContainerView = itemView.findViewById(R.id.linear_layout_label_section);
    startIconView = (ImageView) itemView.findViewById(R.id.image_view_label);
    bodyView = itemView.findViewById(R.id.body_container);
    titleView = (TextView) itemView.findViewById(R.id.text_view_item_name);
    descriptionView = (TextView) itemView.findViewById(R.id.text_view_blocking_status);
    endContainerView = (LinearLayout) itemView.findViewById(R.id.linear_layout_pause_container);
    resources = itemView.getResources();
  }

  @Override
  public void bindItem(FamilyWifiItems$BaseItem item) {
    if (item instanceof FamilyWifiItems$GeneralItem) {
      FamilyWifiItems$GeneralItem generalItem = (FamilyWifiItems$GeneralItem) item;
      Drawable leftDrawable = generalItem.getStartIcon();
      // A null start icon hides the whole start section.
      if (leftDrawable != null) {
        startIconContainerView.setVisibility(View.VISIBLE);
        startIconView.setImageDrawable(leftDrawable);
        startIconContainerView.setOnClickListener(generalItem.getStartIconCallback());
      } else {
        startIconContainerView.setVisibility(View.GONE);
      }
      // setOnClickListener marks a view clickable, and without a start icon callback this undoes
      // that, so taps on the icon fall through to the row's body callback.
      startIconContainerView.setClickable(
          leftDrawable != null && generalItem.getStartIconCallback() != null);
      titleView.setText(generalItem.getTitle());
      descriptionView.setText(generalItem.getDescription());
      titleView.setTextColor(
          ResourcesCompat.getColor(resources, generalItem.getTitleTextColor(), null));
      descriptionView.setTextColor(
          ResourcesCompat.getColor(resources, generalItem.getDescriptionTextColor(), null));
      containerView.setOnClickListener(generalItem.getBodyCallback());

      View rightView = generalItem.getEndView();
      if (rightView != null) {
        // The end view belongs to the item, so it may still be attached to another recycled row; a
        // View can have only one parent, and addView would throw if it were not detached first.
        if (rightView.getParent() != null) {
          ((ViewGroup) rightView.getParent()).removeView(rightView);
        }
        // Clears whatever end view an earlier binding put here.
        endContainerView.removeAllViews();
        endContainerView.addView(rightView);
        View.OnClickListener endIconCallback = generalItem.getEndIconCallback();
        if (endIconCallback != null) {
          rightView.setOnClickListener(endIconCallback);
        }
        // setOnClickListener makes the view clickable; turning that off lets touches reach the
        // container, whose forwarder calls performClick so the end view's own listener still runs.
        rightView.setClickable(false);
        endContainerView.setOnClickListener(
            new FamilyWifiViewHolders$GeneralItemViewHolder$1(this, rightView));
        endContainerView.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams layoutParams = endContainerView.getLayoutParams();
        // Compact items get an end area the size of the more button, and others get the wider
        // setting width; getDimension returns pixels as a float, which is truncated here.
        int width =
            generalItem.shouldUseCompactEndView()
                ? (int) resources.getDimension(R.dimen.more_button_dimension)
                : (int) resources.getDimension(R.dimen.setting_item_end_width);
        layoutParams.width = width;
        endContainerView.setLayoutParams(layoutParams);
      } else {
        endContainerView.setVisibility(View.GONE);
      }

      boolean isEnabled = generalItem.isEnabled();
      // Only the start section, the body and the end view take the enabled flag; the row container
      // and its click listener stay as bound above.
      startIconContainerView.setEnabled(isEnabled);
      bodyView.setEnabled(isEnabled);
      if (rightView != null) {
        rightView.setEnabled(isEnabled);
      }

      // The row and the end container get separate descriptions, so accessibility services
      // announce the end control on its own.
      containerView.setContentDescription(generalItem.getContentDescription());
      endContainerView.setContentDescription(generalItem.getButtonContentDescription());
    }
  }
}
