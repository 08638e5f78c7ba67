// Stand-in for Material Components' MaterialRadioButton (not served for the support library 28.0.0): the
// AppCompat widget it extends, without Material styling.
package com.google.android.material.radiobutton;

import android.content.Context;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.AttributeSet;

public class MaterialRadioButton extends AppCompatRadioButton {
  public MaterialRadioButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
