// Stand-in for Material Components' MaterialAutoCompleteTextView (not served for the support library 28.0.0): the
// AppCompat widget it extends, without Material styling.
package com.google.android.material.textfield;

import android.content.Context;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.util.AttributeSet;

public class MaterialAutoCompleteTextView extends AppCompatAutoCompleteTextView {
  public MaterialAutoCompleteTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
