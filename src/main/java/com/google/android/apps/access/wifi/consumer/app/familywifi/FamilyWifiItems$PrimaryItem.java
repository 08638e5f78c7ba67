package com.google.android.apps.access.wifi.consumer.app.familywifi;

import android.graphics.drawable.Drawable;
import android.view.View;

/** Primary item with an icon, a status and a button. */
class FamilyWifiItems$PrimaryItem extends FamilyWifiItems$BaseItem {
    // The title of this item.
    public String title;
    // The description of this item.
    public String description;
    // The content description of the content.
    public String contentDescription;
    // The content description of the button.
    public String buttonContentDescription;
    // A callback to be executed when the button of this item is clicked.
    public View.OnClickListener buttonCallback;
    // A callback to be executed when the status is clicked.
    public View.OnClickListener statusCallback;
    // The icon of this item.
    public Drawable icon;
    // The text showing status of this item.
    public String status;
    // Whether this item is enabled.
    public boolean enabled;
    // Whether we should show the divider line as the item's border.
    public boolean showDivider;
    // Whether we should use the compact padding.
    public boolean shouldUseCompactPadding;
    // The button view used for this item.
    public View button;

    /**
     * Starts enabled with the divider shown and normal padding. Text, icon, callbacks and button
     * stay null until set. Setters return this for chaining.
     */
    public FamilyWifiItems$PrimaryItem() {
      super(FamilyWifiItems$ItemType.PRIMARY_ITEM);
      this.enabled = true;
      this.showDivider = true;
      this.shouldUseCompactPadding = false;
    }

    /**
     * Returns whatever view was passed to setContentView.
     */
    public View getButton() {
      return button;
    }

    /**
     * Stores into the button field, so getButton() returns this view.
     */
    public FamilyWifiItems$PrimaryItem setContentView(View button) {
      this.button = button;
      return this;
    }

    public String getTitle() {
      return title;
    }

    public FamilyWifiItems$PrimaryItem setTitle(String title) {
      this.title = title;
      return this;
    }

    public String getDescription() {
      return description;
    }

    public FamilyWifiItems$PrimaryItem setDescription(String description) {
      this.description = description;
      return this;
    }

    public Drawable getIcon() {
      return icon;
    }

    public FamilyWifiItems$PrimaryItem setIcon(Drawable icon) {
      this.icon = icon;
      return this;
    }

    public String getStatus() {
      return status;
    }

    public FamilyWifiItems$PrimaryItem setStatus(String status) {
      this.status = status;
      return this;
    }

    public boolean isEnabled() {
      return enabled;
    }

    public FamilyWifiItems$PrimaryItem setEnabled(boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    public boolean shouldShowDivider() {
      return showDivider;
    }

    /**
     * Can switch the divider either way, unlike useCompactPadding().
     */
    public FamilyWifiItems$PrimaryItem setShowDivider(boolean showDivider) {
      this.showDivider = showDivider;
      return this;
    }

    public View.OnClickListener getButtonCallback() {
      return buttonCallback;
    }

    public FamilyWifiItems$PrimaryItem setButtonCallback(View.OnClickListener buttonCallback) {
      this.buttonCallback = buttonCallback;
      return this;
    }

    public View.OnClickListener getStatusCallback() {
      return statusCallback;
    }

    public FamilyWifiItems$PrimaryItem setStatusCallback(View.OnClickListener statusCallback) {
      this.statusCallback = statusCallback;
      return this;
    }

    public String getContentDescription() {
      return contentDescription;
    }

    public FamilyWifiItems$PrimaryItem setContentDescription(String contentDescription) {
      this.contentDescription = contentDescription;
      return this;
    }

    public String getButtonContentDescription() {
      return buttonContentDescription;
    }

    public FamilyWifiItems$PrimaryItem setButtonContentDescription(String buttonContentDescription) {
      this.buttonContentDescription = buttonContentDescription;
      return this;
    }

    /** Uses the compact padding. */
    public FamilyWifiItems$PrimaryItem useCompactPadding() {
      // One-way: no method restores the normal padding.
      this.shouldUseCompactPadding = true;
      return this;
    }

    public boolean shouldUseCompactPadding() {
      return this.shouldUseCompactPadding;
    }
}
