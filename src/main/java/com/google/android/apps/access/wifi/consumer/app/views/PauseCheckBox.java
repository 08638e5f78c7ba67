package com.google.android.apps.access.wifi.consumer.app.views;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.CheckBox;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.util.UiUtilities;

import android.support.v4.content.res.ResourcesCompat;

/**
 * Check box with pause icons whose change listener can be muted.
 */
public class PauseCheckBox extends CheckBox {

  /**
   * The listener is held here so it can be detached and reattached. The superclass holds it only
   * while it is enabled.
   */
  public OnCheckedChangeListener listener;

  public PauseCheckBox(Context context) {
    super(context);
    init();
  }

  public PauseCheckBox(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public PauseCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  void init() {
    BitmapDrawable checkedDrawable = UiUtilities.createTintedDrawable(getContext(),
        R.drawable.quantum_ic_pause_circle_filled_white_24,
        getResources().getColor(R.color.jetstream_family_wifi));

    StateListDrawable stateListDrawable = new StateListDrawable();

    // Note that the order matters for state drawables. The first matching state
    // will be used when searching for a matching drawable. Therefore, more
    // specific drawables that apply to a fewer number of states than other
    // drawables should be placed first.
    stateListDrawable.addState(new int[] { android.R.attr.state_checked }, checkedDrawable);

    // Add the default state.
    stateListDrawable.addState(new int[0],
        ResourcesCompat.getDrawable(getResources(),
            R.drawable.quantum_ic_pause_circle_outline_grey600_24,
            null));

    setButtonDrawable(stateListDrawable);
  }

  @Override
  public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
    // Stored first, so that setListenerEnabled installs this listener.
    this.listener = listener;
    setListenerEnabled(true);
  }

  /**
   * Changes the state without calling the listener, then reattaches it for changes the user makes.
   */
  public void setCheckedSilently(boolean checked) {
    setListenerEnabled(false);
    setChecked(checked);
    setListenerEnabled(true);
  }

  private void setListenerEnabled(boolean enabled) {
    super.setOnCheckedChangeListener(enabled ? listener : null);
  }
}
