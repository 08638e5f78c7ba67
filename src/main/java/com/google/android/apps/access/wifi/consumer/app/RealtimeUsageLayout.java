/*
 * Inflates its own layout into a horizontal row and keeps the two value views, which update()
 * rewrites with speed text from UsageManager.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R$id;
import com.google.android.apps.access.wifi.consumer.R$layout;

/** Shows the rates at which data moves now, down and up, beside the historical usage graph. */
public class RealtimeUsageLayout extends LinearLayout {
  public TextView downloadValueTextView;
  public TextView uploadValueTextView;

  public RealtimeUsageLayout(Context context) {
    this(context, null);
  }

  public RealtimeUsageLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
    // Inflating with this view as root attaches the layout's views as children, so the lookups
    // below find them.
    LayoutInflater.from(context).inflate(R$layout.layout_realtime_usage, this);
    downloadValueTextView = (TextView) findViewById(R$id.realtime_download_value_textview);
    uploadValueTextView = (TextView) findViewById(R$id.realtime_upload_value_textview);
  }

  /** Shows the latest rates, in kbps. */
  void update(long downloadKbps, long uploadKbps) {
    // The kbps figure is turned into display text by UsageManager.getFriendlySpeedText, using this
    // view's resources.
    downloadValueTextView.setText(UsageManager.getFriendlySpeedText(getResources(), downloadKbps));
    uploadValueTextView.setText(UsageManager.getFriendlySpeedText(getResources(), uploadKbps));
  }
}
