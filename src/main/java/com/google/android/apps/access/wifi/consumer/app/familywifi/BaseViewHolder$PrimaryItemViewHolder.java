/*
 * Binds a PrimaryItem onto a recycled row with a title, a description, a status line with an icon,
 * a divider and an optional button held in a container. The constructor finds the view references
 * once. On every bind, bindItem then sets the padding, button, texts, divider visibility, enabled
 * state and content descriptions, and items of other types leave the row as it was.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R$dimen;
import com.google.android.apps.access.wifi.consumer.R$id;

public class BaseViewHolder$PrimaryItemViewHolder extends BaseViewHolder {

    public final View containerView, statusContainerView, divider;
    public final TextView titleView, descriptionView, statusView;
    public final ImageView statusIconView;
    public final LinearLayout buttonContainerView;

    public BaseViewHolder$PrimaryItemViewHolder(View inflatedView) {
        super(inflatedView);
        containerView = inflatedView;
        buttonContainerView = inflatedView.findViewById(R$id.check_box_item_blocked);
        titleView = inflatedView.findViewById(R$id.text_view_item_name);
        descriptionView = inflatedView.findViewById(R$id.text_view_item_friendly_type);
        divider = inflatedView.findViewById(R$id.divider_item);
        statusContainerView = inflatedView.findViewById(
                R$id.linear_layout_blocking_status_container);
        statusIconView = inflatedView.findViewById(R$id.image_view_blocking_end_time);
        statusView = inflatedView.findViewById(R$id.text_view_blocking_status);
    }

    @Override
    public void bindItem(BaseItem item) {
        if (item instanceof BaseItem$PrimaryItem) {
            BaseItem$PrimaryItem primaryItem = (BaseItem$PrimaryItem) item;

            // Change padding to adjust the primary item if needed.
            Resources resources = itemView.getResources();
            // Padding is read from dimension resources on each bind, compact or default, and
            // written back with the current left and right padding kept, so a reused row does not
            // keep the vertical padding of a previous item.
            int topPadding = (int) resources.getDimension(primaryItem.shouldUseCompactPadding()
                    ? R$dimen.padding_top_primary_item_compact : R$dimen.padding_top_primary_item_default);
            int bottomPadding = (int) resources.getDimension(primaryItem.shouldUseCompactPadding()
                    ? R$dimen.padding_bottom_primary_item_compact
                    : R$dimen.padding_bottom_primary_item_default);
            itemView.setPadding(itemView.getPaddingLeft(), topPadding, itemView.getPaddingRight(),
                    bottomPadding);

            View button = primaryItem.getButton();
            if (button != null) {
                // Detaching comes first because a View may have only one parent. The container is
                // then cleared so that only this button remains in it.
                if (button.getParent() != null) {
                    ((ViewGroup) button.getParent()).removeView(button);
                }
                buttonContainerView.removeAllViews();
                buttonContainerView.addView(button);
                // Clicks on the button container are forwarded to the button.
                buttonContainerView.setOnClickListener(
                        new BaseViewHolder$PrimaryItemViewHolder$1(this, button));
                // The button's own listener is replaced only when a callback is given. Container
                // clicks are forwarded through performClick, so both routes run that listener.
                View.OnClickListener buttonCallback = primaryItem.getButtonCallback();
                if (buttonCallback != null) {
                    button.setOnClickListener(buttonCallback);
                }
            }

            titleView.setText(primaryItem.getTitle());

            String description = primaryItem.getDescription();
            // An empty or a null description both clear the text view.
            if (!TextUtils.isEmpty(description)) {
                descriptionView.setText(description);
            } else {
                descriptionView.setText(null);
            }

            if (!primaryItem.shouldShowDivider()) {
                divider.setVisibility(View.GONE);
            } else {
                divider.setVisibility(View.VISIBLE);
            }

            // A null icon clears the image, and a null status callback clears the container
            // listener left from a previous bind.
            statusIconView.setImageDrawable(primaryItem.getIcon());
            statusView.setText(primaryItem.getStatus());
            statusContainerView.setOnClickListener(primaryItem.getStatusCallback());

            // The enabled flag reaches the button, the title, the description and the status text;
            // the status icon and its container keep their state.
            boolean enabled = primaryItem.isEnabled();
            if (button != null) {
                button.setEnabled(enabled);
            }
            titleView.setEnabled(enabled);
            descriptionView.setEnabled(enabled);
            statusView.setEnabled(enabled);

            containerView.setContentDescription(primaryItem.getContentDescription());
            buttonContainerView.setContentDescription(primaryItem.getButtonContentDescription());
        }
    }
}
