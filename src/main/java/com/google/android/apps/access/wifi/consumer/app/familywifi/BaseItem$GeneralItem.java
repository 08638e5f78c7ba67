/*
 * Mutable data holder for a general list row, tagged with the GENERAL_ITEM view type so the list
 * can pick the matching holder. Each setter stores one field and returns the same instance, so a
 * row can be built in one chained expression. GeneralItemViewHolder reads the values back through
 * the getters when binding. Fields left unset stay null, and the holder hides the start area when
 * the icon is null and the end area when the end view is null.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Result for this class is to be displayed in an item view. It already has the predefined
 * layout.
 */
public class BaseItem$GeneralItem extends BaseItem {

    /**
     * The holder applies contentDescription to the whole row and buttonContentDescription to the
     * end container.
     */
    public String title, description, contentDescription, buttonContentDescription;
    public Drawable startIcon;
    public View endView;
    /**
     * Defaults to true, so a row is enabled unless setEnabled(false) is called.
     */
    public boolean enabled = true;
    /**
     * Each listener may be null. A null body callback clears the listener left on a recycled row,
     * and the start icon callback only takes effect when a start icon is also set.
     */
    public View.OnClickListener bodyCallback, startIconCallback, endIconCallback;

    public BaseItem$GeneralItem() {
        super(BaseItem$ItemType.GENERAL_ITEM);
    }

    public String getTitle() {
        return title;
    }

    public BaseItem$GeneralItem setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public BaseItem$GeneralItem setDescription(String description) {
        this.description = description;
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public BaseItem$GeneralItem setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public Drawable getStartIcon() {
        return startIcon;
    }

    public BaseItem$GeneralItem setStartIcon(Drawable startIcon) {
        this.startIcon = startIcon;
        return this;
    }

    public View getEndView() {
        return endView;
    }

    public BaseItem$GeneralItem setEndView(View endView) {
        this.endView = endView;
        return this;
    }

    public View.OnClickListener getStartIconCallback() {
        return this.startIconCallback;
    }

    public BaseItem$GeneralItem setStartIconCallback(View.OnClickListener callback) {
        this.startIconCallback = callback;
        return this;
    }

    public View.OnClickListener getEndIconCallback() {
        return this.endIconCallback;
    }

    public BaseItem$GeneralItem setEndIconCallback(View.OnClickListener callback) {
        this.endIconCallback = callback;
        return this;
    }

    public View.OnClickListener getBodyCallback() {
        return this.bodyCallback;
    }

    public BaseItem$GeneralItem setBodyCallback(View.OnClickListener callback) {
        this.bodyCallback = callback;
        return this;
    }

    public String getContentDescription() {
        return contentDescription;
    }

    public BaseItem$GeneralItem setContentDescription(String contentDescription) {
        this.contentDescription = contentDescription;
        return this;
    }

    public String getButtonContentDescription() {
        return buttonContentDescription;
    }

    public BaseItem$GeneralItem setButtonContentDescription(String buttonContentDescription) {
        this.buttonContentDescription = buttonContentDescription;
        return this;
    }
}
