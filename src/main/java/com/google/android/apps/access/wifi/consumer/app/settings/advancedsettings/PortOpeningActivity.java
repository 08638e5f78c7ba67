/*
 * An activity that keeps no state and handles no events; it only inflates activity_port_opening.
 */
package com.google.android.apps.access.wifi.consumer.app.settings.advancedsettings;

import android.os.Bundle;

import com.google.android.apps.access.wifi.consumer.R$layout;

import android.support.v7.app.AppCompatActivity;

/** Port opening activity. */
public final class PortOpeningActivity extends AppCompatActivity {
  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    // The superclass onCreate runs first so the AppCompat setup is in place before setContentView.
    super.onCreate(savedInstanceState);
    setContentView(R$layout.activity_port_opening);
  }
}
