/*
 * Binds the summary row at the top of the speed history list. It reads the average download and
 * upload rates from a categorized results object and formats each in Mbps with a styled unit
 * suffix. It also sets screen reader descriptions on the two enclosing layouts. formatSpeed
 * chooses between a plain styled number and a "more than" phrase when the cap applies, and
 * appendSpeedUnit adds the unit. The fragment's maxUsageBps and the averages must already be set,
 * which onCreateView and calculateStats do before the adapter binds this row.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.config.Config;
import com.google.android.apps.access.wifi.consumer.util.FormattingUtilities;

class NetworkSpeedFragment$AverageViewHolder extends NetworkSpeedFragment$HistoryViewHolder {

  public final LinearLayout layoutUploadAverage;
  public final LinearLayout layoutDownloadAverage;
  public final TextView textViewDownloadAverage;
  public final TextView textViewUploadAverage;

  public NetworkSpeedFragment$AverageViewHolder(NetworkSpeedFragment networkSpeedFragment, View itemView) {
    super(networkSpeedFragment, itemView);
    layoutUploadAverage = (LinearLayout) itemView.findViewById(R.id.layout_upload_average);
    layoutDownloadAverage = (LinearLayout) itemView.findViewById(R.id.layout_download_average);
    textViewDownloadAverage = (TextView) itemView.findViewById(R.id.text_view_download_average);
    textViewUploadAverage = (TextView) itemView.findViewById(R.id.text_view_upload_average);
  }

  @Override
  public void bind(Object data) {
    // The adapter gives this holder only items of view type ITEM_TYPE_AVERAGE, which
    // getItemViewType assigns to CategorizedResults objects; any other data would throw
    // ClassCastException here.
    NetworkSpeedFragment$CategorizedResults results = (NetworkSpeedFragment$CategorizedResults) data;

    SpannableStringBuilder averageDownloadString = formatSpeed(results.averageDownloadBps);
    SpannableStringBuilder averageUploadString = formatSpeed(results.averageUploadBps);

    textViewDownloadAverage.setText(appendSpeedUnit(averageDownloadString));
    textViewUploadAverage.setText(appendSpeedUnit(averageUploadString));

    // Descriptions go on the enclosing layouts so a screen reader announces each average as one
    // item, using the formatted number rather than separate views.
    layoutDownloadAverage.setContentDescription(networkSpeedFragment.getString(
        R.string.network_history_average_download_talkback, averageDownloadString));
    layoutUploadAverage.setContentDescription(networkSpeedFragment.getString(
        R.string.network_history_average_upload_talkback, averageUploadString));
  }

  private SpannableStringBuilder appendSpeedUnit(SpannableStringBuilder speedString) {
    return FormattingUtilities.appendString(networkSpeedFragment.getActivity(), speedString,
        networkSpeedFragment.getString(R.string.unit_mbps),
        R.style.Text_NetworkHistorySpeedUnit, false, false);
  }

  private SpannableStringBuilder formatSpeed(long speedBps) {
    SpannableStringBuilder averageString;

    // When the cap flag is on and the average exceeds maxUsageBps, the cap is shown after a "more
    // than" prefix instead of the measured value; for example, a cap of 500,000,000 bps and an
    // average of 600,000,000 bps shows the cap converted to 500.0 Mbps.
    if (speedBps > networkSpeedFragment.maxUsageBps && Config.enableWanSpeedTestLimit) {
      averageString = FormattingUtilities.createMultipartString(networkSpeedFragment.getActivity(),
          networkSpeedFragment.getString(R.string.message_more_than),
          R.style.Text_NetworkHistorySubtitle,
          UsageManager
              .formatUsageValue(networkSpeedFragment.convertToMbps(networkSpeedFragment.maxUsageBps)),
          R.style.Text_NetworkHistoryAverageSpeed, true);
    } else {
      // Below or at the cap, or with the flag off, the measured average is converted to Mbps and
      // styled as is.
      averageString = FormattingUtilities
          .createStyledString(networkSpeedFragment.getActivity(),
              UsageManager.formatUsageValue(networkSpeedFragment.convertToMbps(speedBps)),
              R.style.Text_NetworkHistoryAverageSpeed);
    }

    return averageString;
  }
}
