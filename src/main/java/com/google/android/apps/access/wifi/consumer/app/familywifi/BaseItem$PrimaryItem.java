/*
 * Mutable data holder for a primary list row, tagged PRIMARY_ITEM. It carries a title,
 * description, status text with an icon, one optional button view and layout flags. Setters return
 * the same instance for chaining, and PrimaryItemViewHolder reads the values back when it binds
 * the row.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Result for this class is to be displayed in an item view. It already has the predefined
 * layout. Only supports one button.
 */
public class BaseItem$PrimaryItem extends BaseItem {

    public String title, status, description, contentDescription, buttonContentDescription;
    /**
     * On bind this view is detached from any current parent and placed in the holder's button
     * container, so the same instance cannot sit in two rows at once.
     */
    public View button;
    public Drawable icon;
    public boolean enabled = true;
    /**
     * Defaults to true, and the holder shows the divider line unless this is set to false.
     */
    public boolean showDivider = true;
    /**
     * Selects the compact pair of top and bottom padding dimensions when the row is bound; false
     * selects the default pair.
     */
    public boolean shouldUseCompactPadding = false;
    public View.OnClickListener buttonCallback, statusCallback;

    public BaseItem$PrimaryItem() {
        super(BaseItem$ItemType.PRIMARY_ITEM);
    }

    public View getButton() {
        return button;
    }

    /**
     * Despite the setter name, this stores the view the holder places in the button container, and
     * getButton reads it back.
     */
    public BaseItem$PrimaryItem setContentView(View button) {
        this.button = button;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public BaseItem$PrimaryItem setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public BaseItem$PrimaryItem setDescription(String description) {
        this.description = description;
        return this;
    }

    public Drawable getIcon() {
        return icon;
    }

    public BaseItem$PrimaryItem setIcon(Drawable icon) {
        this.icon = icon;
        return this;
    }

    public String getStatus() {
        return status;
    }

    public BaseItem$PrimaryItem setStatus(String status) {
        this.status = status;
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public BaseItem$PrimaryItem setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public boolean shouldShowDivider() {
        return showDivider;
    }

    public BaseItem$PrimaryItem setShowDivider(boolean shouldShowDivider) {
        this.showDivider = shouldShowDivider;
        return this;
    }

    public View.OnClickListener getButtonCallback() {
        return this.buttonCallback;
    }

    public BaseItem$PrimaryItem setButtonCallback(View.OnClickListener callback) {
        this.buttonCallback = callback;
        return this;
    }

    public View.OnClickListener getStatusCallback() {
        return this.statusCallback;
    }

    public BaseItem$PrimaryItem setStatusCallback(View.OnClickListener callback) {
        this.statusCallback = callback;
        return this;
    }

    public String getContentDescription() {
        return contentDescription;
    }

    public BaseItem$PrimaryItem setContentDescription(String contentDescription) {
        this.contentDescription = contentDescription;
        return this;
    }

    public String getButtonContentDescription() {
        return buttonContentDescription;
    }

    public BaseItem$PrimaryItem setButtonContentDescription(String buttonContentDescription) {
        this.buttonContentDescription = buttonContentDescription;
        return this;
    }

    public boolean shouldUseCompactPadding() {
        return shouldUseCompactPadding;
    }

    /**
     * A one-way switch: no method turns compact padding back off, so a row that must return to
     * default padding needs a new item.
     */
    public BaseItem$PrimaryItem useCompactPadding() {
        this.shouldUseCompactPadding = true;
        return this;
    }
}
