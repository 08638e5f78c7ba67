/*
 * A horizontal row that pairs a title label with a switch and shows one of two strings, depending
 * on whether the switch is on. Every change of the switch goes through one internal listener. That
 * listener first re-renders the label and then forwards the new state to an optional external
 * listener. Saved state is a Bundle that nests the parent's state next to the checked flag, so
 * that restoring it replays the flag through the same listener.
 */
package com.google.android.apps.access.wifi.consumer.app.views;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R;

public class ToggleTextView extends LinearLayout {
    public static final String SAVED_STATE_SUPER_STATE = "superState";
    public static final String SAVED_STATE_IS_CHECKED = "isChecked";

    public final TextView textView;

    public final SwitchCompat toggleView;

    /**
     * These initializers run after the superclass constructor and before the constructor body, so
     * both strings are set before the first updateTextView call.
     */
    public String toggleOnText = getResources().getString(R.string.toggle_on);
    public String toggleOffText = getResources().getString(R.string.toggle_off);

    public OnCheckedChangeListener onCheckedChangeListener;

    public ToggleTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        setOrientation(LinearLayout.HORIZONTAL);
        // Saving must be enabled or onSaveInstanceState below is never called, and the checked
        // flag would be lost.
        setSaveEnabled(true);
        setSaveFromParentEnabled(true);

        inflate(getContext(), R.layout.view_toggle_text_view, this);

        textView = (TextView) findViewById(R.id.toggle_text_view_title);
        toggleView = (SwitchCompat) findViewById(R.id.toggle_text_view_toggle);

        // Checked changes from the user, from setChecked and from onRestoreInstanceState all
        // arrive here, so the label and the external listener stay in step with the switch.
        toggleView.setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        updateTextView();

                        if (onCheckedChangeListener != null) {
                            onCheckedChangeListener.onCheckedChanged(isChecked);
                        }
                    }
                });

        // The switch listener only fires on a change, so the label is rendered once here to match
        // the initial unchecked state.
        updateTextView();
    }

    public boolean isChecked() {
        return toggleView.isChecked();
    }

    public void setChecked(boolean isChecked) {
        toggleView.setChecked(isChecked);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    final void updateTextView() {
        // The label is enabled only while checked, so the off state also looks disabled, not just
        // relabelled.
        textView.setEnabled(isChecked());
        String toggledText = isChecked() ? toggleOnText : toggleOffText;
        textView.setText(toggledText);
    }

    public void setText(String text) {
        // Using the same string for both states makes the label text fixed while the switch still
        // toggles its enabled look.
        setText(text, text);
    }

    public void setText(String textIfChecked, String textIfUnchecked) {
        toggleOnText = textIfChecked;
        toggleOffText = textIfUnchecked;
        updateTextView();
    }

    public String getText() {
        // The label text is converted to a String so callers get plain text rather than the view's
        // CharSequence.
        return textView.getText() == null ? null : textView.getText().toString();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle toReturn = new Bundle();
        // The parent's state is nested under its own key so that onRestoreInstanceState can unwrap
        // it before handing it back to the superclass.
        toReturn.putParcelable(SAVED_STATE_SUPER_STATE, super.onSaveInstanceState());
        toReturn.putBoolean(SAVED_STATE_IS_CHECKED, toggleView.isChecked());
        return toReturn;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // A state that is not a Bundle did not come from onSaveInstanceState above, so it is
        // passed to the superclass unchanged.
        if (state instanceof Bundle) {
            Bundle savedInstanceState = (Bundle) state;
            Parcelable superState = savedInstanceState.getParcelable(SAVED_STATE_SUPER_STATE);
            // The restore goes through setChecked, so when the flag differs the label updates and
            // the external listener is notified.
            toggleView.setChecked(savedInstanceState.getBoolean(SAVED_STATE_IS_CHECKED));
            state = superState;
        }

        super.onRestoreInstanceState(state);
    }

    public interface OnCheckedChangeListener {

        void onCheckedChanged(boolean isChecked);
    }
}
