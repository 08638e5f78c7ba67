/*
 * Binds a GeneralItem onto a recycled row made of an optional start icon, a title, a description
 * and an end area that holds a view supplied by the caller. The constructor looks up the views
 * once. bindItem then resets each part on every bind, because the holder is reused for different
 * items, and it ignores items of other types.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R$id;

public class BaseViewHolder$GeneralItemViewHolder extends BaseViewHolder {

    public final View containerView, startIconContainerView, bodyView;
    public final TextView titleView, descriptionView;
    public final ImageView startIconView;
    public final LinearLayout endContainerView;

    public BaseViewHolder$GeneralItemViewHolder(View inflatedView) {
        super(inflatedView);
        containerView = inflatedView;
        startIconContainerView = inflatedView.findViewById(R$id.linear_layout_label_section);
        startIconView = inflatedView.findViewById(R$id.image_view_label);
        bodyView = inflatedView.findViewById(R$id.body_container);
        titleView = inflatedView.findViewById(R$id.text_view_item_name);
        descriptionView = inflatedView.findViewById(R$id.text_view_blocking_status);
        endContainerView = inflatedView.findViewById(R$id.linear_layout_pause_container);
    }

    @Override
    public void bindItem(BaseItem item) {
        // Any other item type leaves the row untouched, so the adapter must pair this holder only
        // with general items.
        if (item instanceof BaseItem$GeneralItem) {

            BaseItem$GeneralItem generalItem = (BaseItem$GeneralItem) item;
            Drawable startIcon = generalItem.getStartIcon();
            if (startIcon != null) {
                startIconContainerView.setVisibility(View.VISIBLE);
                startIconView.setImageDrawable(startIcon);
                startIconContainerView.setOnClickListener(generalItem.getStartIconCallback());
            } else {
                startIconContainerView.setVisibility(View.GONE);
            }
            // The start area is clickable only when both an icon and its callback exist; with no
            // icon it is hidden anyway.
            startIconContainerView.setClickable(
                    startIcon != null && generalItem.getStartIconCallback() != null);

            titleView.setText(generalItem.getTitle());
            descriptionView.setText(generalItem.getDescription());
            // A null body callback clears the listener left over from the item bound before.
            containerView.setOnClickListener(generalItem.getBodyCallback());

            View endView = generalItem.getEndView();
            if (endView != null) {
                // A View may have only one parent, so the end view is detached from wherever it
                // sits, for example a row it was bound to earlier. Without this, addView would
                // throw.
                if (endView.getParent() != null) {
                    ((ViewGroup) endView.getParent()).removeView(endView);
                }
                endContainerView.removeAllViews();
                endContainerView.addView(endView);
                View.OnClickListener endIconCallback = generalItem.getEndIconCallback();
                if (endIconCallback != null) {
                    endView.setOnClickListener(endIconCallback);
                }
                // This must follow setOnClickListener, which makes a view clickable again. With
                // the end view not clickable, touches reach the container, whose listener calls
                // performClick on the end view and so still runs the end callback.
                endView.setClickable(false);
                // Clicks on the end container are forwarded to the end view.
                endContainerView.setOnClickListener(
                        new BaseViewHolder$GeneralItemViewHolder$1(this, endView));
                endContainerView.setVisibility(View.VISIBLE);
            } else {
                endContainerView.setVisibility(View.GONE);
            }

            // The enabled flag reaches the start area, the body and the end view; the title and
            // description views are not set directly.
            boolean enabled = generalItem.isEnabled();
            startIconContainerView.setEnabled(enabled);
            bodyView.setEnabled(enabled);
            if (endView != null) {
                endView.setEnabled(enabled);
            }

            containerView.setContentDescription(generalItem.getContentDescription());
            endContainerView.setContentDescription(generalItem.getButtonContentDescription());
        }
    }
}
