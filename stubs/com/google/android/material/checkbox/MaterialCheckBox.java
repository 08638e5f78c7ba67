// Stand-in for Material Components' MaterialCheckBox (not served for the support library 28.0.0): the
// AppCompat widget it extends, without Material styling.
package com.google.android.material.checkbox;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.AttributeSet;

public class MaterialCheckBox extends AppCompatCheckBox {
  public MaterialCheckBox(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
