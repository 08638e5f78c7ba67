// Stand-in for Material Components' MaterialTextView (not served for the support library 28.0.0): the
// AppCompat widget it extends, without Material styling.
package com.google.android.material.textview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class MaterialTextView extends AppCompatTextView {
  public MaterialTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
