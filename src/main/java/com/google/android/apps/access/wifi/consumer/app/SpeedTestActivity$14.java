/*
 * Click listener that opens the placement screen for the current group. It passes the group id,
 * the captured list of access point ids, and a flag to start on the interstitial screen.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.content.Intent;
import android.view.View;

import com.google.android.apps.access.wifi.consumer.app.setup.PlacementActivity;

import java.util.ArrayList;

class SpeedTestActivity$14
  implements View.OnClickListener
{
  final SpeedTestActivity activity;
  /**
   * Sent as the string list extra under the apIds key.
   */
  final ArrayList ids;
  
  SpeedTestActivity$14(SpeedTestActivity activity, ArrayList ids)
  {
    this.activity = activity;
    this.ids = ids;
  }
  
  @Override
  public void onClick(View view)
  {
    Intent intent = new Intent(this.activity, PlacementActivity.class);
    intent.putExtra("groupId", this.activity.group.getId());
    intent.putStringArrayListExtra("apIds", this.ids);
    intent.putExtra("startInterstitialScreen", true);
    this.activity.startActivity(intent);
  }
}
