package com.google.android.apps.access.wifi.consumer.app.uiflow;

import android.view.View;

/**
 * A button descriptor for positive and negative buttons.
 */
public class UiState$ButtonDescriptor {
    /** The label of the button. */
    public final int labelResId;

    /** The listener to be invoked when the button's click event is received. */
    public final View.OnClickListener onClickListener;

    /** Whether we need to validate the list selection before executing on click event */
    public boolean requiresListSelection;

    /** Whether we need to validate the text input before executing on click event */
    public boolean requiresValidTextInput;

    /**
     * The label and listener are fixed here. Both validation flags start false and can only be
     * switched on through the add methods.
     */
    public UiState$ButtonDescriptor(int labelResId, View.OnClickListener onClickListener) {
      this.labelResId = labelResId;
      this.onClickListener = onClickListener;
    }

    public int getLabelResId() {
      return labelResId;
    }

    public View.OnClickListener getOnClickListener() {
      return onClickListener;
    }

    /**
     * Returns this for chaining. No method turns the requirement off again.
     */
    public UiState$ButtonDescriptor addListSelectionRequiredValidator() {
      this.requiresListSelection = true;
      return this;
    }

    public boolean requiresListSelection() {
      return requiresListSelection;
    }

    /**
     * Only marks that text input must be valid; the button itself does no checking.
     */
    public UiState$ButtonDescriptor addTextInputValidator() {
      this.requiresValidTextInput = true;
      return this;
    }

    public boolean requiresValidTextInput() {
      return requiresValidTextInput;
    }
  }
