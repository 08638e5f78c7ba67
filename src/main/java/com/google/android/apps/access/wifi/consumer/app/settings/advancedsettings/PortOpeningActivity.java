package com.google.android.apps.access.wifi.consumer.app.settings.advancedsettings;

import android.os.Bundle;

import com.google.android.apps.access.wifi.consumer.R$layout;

import unnamed.BaseActivity;

/** Port opening activity. */
public final class PortOpeningActivity extends BaseActivity {
  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The screen is defined entirely by this layout; the activity keeps no state of its own.
    setContentView(R$layout.activity_port_opening);
  }
}
