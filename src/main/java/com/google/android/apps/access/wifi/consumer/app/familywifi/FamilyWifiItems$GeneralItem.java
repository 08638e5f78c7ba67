package com.google.android.apps.access.wifi.consumer.app.familywifi;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.apps.access.wifi.consumer.R$color;

/** The general item in the Family WiFi items. */
public class FamilyWifiItems$GeneralItem extends FamilyWifiItems$BaseItem {
    // An icon shown in the front of the item body.
    public Drawable startIcon;
    // An end view prepared by the implementation.
    public View endView;
    // The title of this item.
    public String title;
    // The content description of this item.
    public String contentDescription;
    // The content description of the button.
    public String buttonContentDescription;
    // The text color of the title.
    public int titleTextColor;
    // Whether this item is enabled.
    public boolean enabled;
    // The description of this item.
    public String description;
    // The text color of the description.
    public int descriptionTextColor;
    // A callback to be executed when the start icon is clicked.
    public View.OnClickListener startIconCallback;
    // A callback to be executed when the end icon is clicked.
    public View.OnClickListener endIconCallback;
    // A callback to be executed when the body of the item is clicked.
    public View.OnClickListener bodyCallback;
    // Whether the end view is compact.
    public boolean useCompactEndView;

    /**
     * Text colors are R$color resource ids, not ARGB values. The item starts enabled with the
     * full-size end view, and every other field is null until set. Setters return this for
     * chaining.
     */
    public FamilyWifiItems$GeneralItem() {
      super(FamilyWifiItems$ItemType.GENERAL_ITEM);
      this.titleTextColor = R$color.setting_item_title;
      this.descriptionTextColor = R$color.setting_item_description;
      this.enabled = true;
      this.useCompactEndView = false;
    }

    public String getTitle() {
      return title;
    }

    public FamilyWifiItems$GeneralItem setTitle(String title) {
      this.title = title;
      return this;
    }

    public String getDescription() {
      return description;
    }

    public FamilyWifiItems$GeneralItem setDescription(String description) {
      this.description = description;
      return this;
    }

    public int getTitleTextColor() {
      return titleTextColor;
    }

    /**
     * Pass a color resource id, as the constructor default does.
     */
    public FamilyWifiItems$GeneralItem setTitleTextColor(int titleTextColor) {
      this.titleTextColor = titleTextColor;
      return this;
    }

    public int getDescriptionTextColor() {
      return descriptionTextColor;
    }

    public FamilyWifiItems$GeneralItem setDescriptionTextColor(int descriptionTextColor) {
      this.descriptionTextColor = descriptionTextColor;
      return this;
    }

    public boolean isEnabled() {
      return enabled;
    }

    /**
     * Unlike useCompactEndView(), this can switch the state either way.
     */
    public FamilyWifiItems$GeneralItem setEnabled(boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    public Drawable getStartIcon() {
      return startIcon;
    }

    public FamilyWifiItems$GeneralItem setStartIcon(Drawable startIcon) {
      this.startIcon = startIcon;
      return this;
    }

    public View getEndView() {
      return endView;
    }

    /**
     * Stores the given View itself, so the same instance is handed to whichever holder binds this
     * item.
     */
    public FamilyWifiItems$GeneralItem setEndView(View endView) {
      this.endView = endView;
      return this;
    }

    public View.OnClickListener getStartIconCallback() {
      return startIconCallback;
    }

    public FamilyWifiItems$GeneralItem setStartIconCallback(View.OnClickListener startIconCallback) {
      this.startIconCallback = startIconCallback;
      return this;
    }

    public View.OnClickListener getEndIconCallback() {
      return endIconCallback;
    }

    public FamilyWifiItems$GeneralItem setEndIconCallback(View.OnClickListener endIconCallback) {
      this.endIconCallback = endIconCallback;
      return this;
    }

    public View.OnClickListener getBodyCallback() {
      return bodyCallback;
    }

    public FamilyWifiItems$GeneralItem setBodyCallback(View.OnClickListener bodyCallback) {
      this.bodyCallback = bodyCallback;
      return this;
    }

    public String getContentDescription() {
      return contentDescription;
    }

    public FamilyWifiItems$GeneralItem setContentDescription(String contentDescription) {
      this.contentDescription = contentDescription;
      return this;
    }

    public String getButtonContentDescription() {
      return buttonContentDescription;
    }

    public FamilyWifiItems$GeneralItem setButtonContentDescription(String buttonContentDescription) {
      this.buttonContentDescription = buttonContentDescription;
      return this;
    }

    /** Uses the compact end view. */
    public FamilyWifiItems$GeneralItem useCompactEndView() {
      this.useCompactEndView = true;
      return this;
    }

    public boolean shouldUseCompactEndView() {
      return this.useCompactEndView;
    }
}
