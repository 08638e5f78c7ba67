/*
 * Click listener for the Wi-Fi test that checks two conditions captured at creation before
 * starting it. Without a connection it shows a snackbar naming the SSID, and in bridge mode it
 * shows a different snackbar instead.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.support.design.widget.Snackbar;
import android.view.View;

import com.google.android.apps.access.wifi.consumer.R$string;

class SpeedTestActivity$18
  implements View.OnClickListener
{
  final SpeedTestActivity activity;
  final boolean connectedToJetstream;
  final String ssid;
  final boolean inBridgeMode;
  
  SpeedTestActivity$18(SpeedTestActivity activity, boolean connectedToJetstream, String ssid, boolean inBridgeMode)
  {
    this.activity = activity;
    this.connectedToJetstream = connectedToJetstream;
    this.ssid = ssid;
    this.inBridgeMode = inBridgeMode;
  }
  
  @Override
  public void onClick(View view)
  {
    if (!this.connectedToJetstream)
    {
      Snackbar.a(this.activity.coordinatorLayout, this.activity.getString(R$string.wifi_connection_untested_fmt, this.ssid), -1).a();
      return;
    }
    // The connection check runs first, so when both conditions hold, only the SSID message shows.
    if (this.inBridgeMode)
    {
      Snackbar.a(this.activity.coordinatorLayout, this.activity.getString(R$string.wifi_connection_untested_bridge_mode), -1).a();
      return;
    }
    // The test starts only when neither check returned early.
    this.activity.startWifiTest();
  }
}
