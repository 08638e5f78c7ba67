package com.google.android.apps.access.wifi.consumer.app.uiflow;

import android.graphics.drawable.Drawable;

/**
   * A class describing an item to be rendered as part of a list of strings.
   */
  public class UiState$ListItemDescriptor {

    /** The text to be displayed. */
    public String text;

    /** A "secondary" text to be displayed. */
    public final String secondaryText;

    /**
     * Fixed at construction. It is null for every constructor that takes no icon.
     */
    public final Drawable icon;

    /** Whether or not this item is currently selected. */
    public boolean isSelected;

    /** Listener to be triggered when the selection status changes. */
    public UiState$ListItemDescriptor$Callback callback;

    /**
     * The shorter constructors all delegate to the four-argument one, passing null for the
     * secondary text, icon or callback they omit.
     */
    public UiState$ListItemDescriptor(String text) {
      this(text, null, null, null);
    }

    public UiState$ListItemDescriptor(String text,
        UiState$ListItemDescriptor$Callback callback) {
      this(text, null, null, callback);
    }

    public UiState$ListItemDescriptor(String text, String immutableSecondaryText,
        UiState$ListItemDescriptor$Callback callback) {
      this(text, immutableSecondaryText, null, callback);
    }

    public UiState$ListItemDescriptor(String text, String immutableSecondaryText,
        Drawable icon) {
      this(text, immutableSecondaryText, icon, null);
    }

    public UiState$ListItemDescriptor(String text, String immutableSecondaryText,
        Drawable icon, UiState$ListItemDescriptor$Callback callback) {
      this.text = text;
      this.secondaryText = immutableSecondaryText;
      this.icon = icon;
      this.callback = callback;
    }

    /** Set the text */
    public UiState$ListItemDescriptor setText(String text) {
      this.text = text;
      return this;
    }

    /** Set the selected-state callback */
    public UiState$ListItemDescriptor setOnSelectedCallback(UiState$ListItemDescriptor$Callback c) {
      this.callback = c;
      return this;
    }

    /** Sets the selected status of this descriptor. */
    public void setSelected(boolean isSelected) {
      // Ignores unchanged values, so the callback fires once per real transition. The field is
      // written before the callback runs, so isSelected() already returns the new value inside it.
      if (this.isSelected != isSelected) {
        this.isSelected = isSelected;
        // A null callback is allowed; the selection still changes without notification.
        if (callback != null) {
          callback.onSelectedChanged(isSelected);
        }
      }
    }

    /** Returns the selected status. */
    public boolean isSelected() {
      return isSelected;
    }

    /** Returns the text for this list item */
    public String getText() {
      return text;
    }

    public String getSecondaryText() { return secondaryText; }

    public Drawable getIcon() { return icon; }
  }
