/*
 * Caches the title, subtitle, check mark, spinner and speed views of a station result row, and
 * switches the row between a loading look and a finished look. The adapter calls
 * applyLoadingProperties while a measurement runs and applyLoadedProperties once it has a speed.
 * After applyLoadedProperties returns, the adapter sets the speed colour and the check-mark icon
 * itself.
 */
package com.google.android.apps.access.wifi.consumer.app.networkcheck;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.UsageManager;
import com.google.android.apps.access.wifi.consumer.util.Utilities;

class WifiBlasterResultAdapter$StationResultViewHolder extends RecyclerView.ViewHolder
{
  public ImageView checkMark;
  public ProgressBar spinner;
  public TextView speed;
  public TextView subtitle;
  public TextView title;
  
  WifiBlasterResultAdapter$StationResultViewHolder(View view)
  {
    super(view);
    this.title = ((TextView)view.findViewById(R.id.text_view_title));
    this.subtitle = ((TextView)view.findViewById(R.id.text_view_subtitle));
    this.checkMark = ((ImageView)view.findViewById(R.id.image_view_completed));
    this.spinner = ((ProgressBar)view.findViewById(R.id.spinner));
    this.speed = ((TextView)view.findViewById(R.id.text_view_speed));
  }
  
  /**
   * Shows the spinner and hides the check mark; the text colour is set here only on this path,
   * because on the loaded path the adapter sets it.
   */
  final void applyLoadingProperties(Context context)
  {
    this.spinner.setVisibility(View.VISIBLE);
    this.checkMark.setVisibility(View.GONE);
    this.speed.setText(R.string.wifiblaster_result_loading);
    this.speed.setTextColor(ContextCompat.getColor(context, R.color.quantum_bluegrey50));
  }
  
  final void applyLoadedProperties(Context context, int speedMbps)
  {
    this.spinner.setVisibility(View.GONE);
    this.checkMark.setVisibility(View.VISIBLE);
    // A speed of 0 marks a skipped test: the skipped label replaces a speed value and the method
    // returns before any formatting.
    if (speedMbps == 0)
    {
      this.speed.setText(context.getResources().getString(R.string.wifiblaster_result_skipped));
      return;
    }
    // The Mbps figure goes through Utilities.mbpsToKbps before UsageManager turns it into the
    // shown speed text.
    String exactSpeedText = UsageManager.getExactSpeedText(context.getResources(), Utilities.mbpsToKbps(speedMbps));
    this.speed.setText(exactSpeedText);
  }
}
