/*
 * Swaps in Material widgets wherever AppCompat's view inflation would build its own versions of an
 * auto-complete text view, button, check box, radio button or text view. Each factory method
 * passes the context and attribute set it is given straight to the Material class's constructor,
 * so the layout's XML attributes reach the new view. The return types stay the AppCompat classes,
 * so each Material class must extend the matching AppCompat widget.
 */
package com.google.android.material.theme;

import android.content.Context;
import android.support.design.button.MaterialButton;
import android.support.v7.app.AppCompatViewInflater;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

public class MaterialComponentsViewInflater extends AppCompatViewInflater {
    /**
     * Final, so a further subclass cannot replace the Material widget for this tag; the four
     * methods below follow the same rule.
     */
    @Override
    public final AppCompatAutoCompleteTextView createAutoCompleteTextView(Context context, AttributeSet attributeSet) {
        return new MaterialAutoCompleteTextView(context, attributeSet);
    }

    @Override
    public final AppCompatButton createButton(Context context, AttributeSet attributeSet) {
        // Any attribute the layout sets on a Button tag is read by MaterialButton here, not by
        // AppCompatButton alone.
        return new MaterialButton(context, attributeSet);
    }

    @Override
    public final AppCompatCheckBox createCheckBox(Context context, AttributeSet attributeSet) {
        return new MaterialCheckBox(context, attributeSet);
    }

    @Override
    public final AppCompatRadioButton createRadioButton(Context context, AttributeSet attributeSet) {
        return new MaterialRadioButton(context, attributeSet);
    }

    @Override
    public final AppCompatTextView createTextView(Context context, AttributeSet attributeSet) {
        return new MaterialTextView(context, attributeSet);
    }
}
