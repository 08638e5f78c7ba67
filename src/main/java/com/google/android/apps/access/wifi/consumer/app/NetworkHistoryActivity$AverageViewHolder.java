/*
 * Binds the summary row of the history list. Given a month, it works out that month's average
 * download and upload speeds and shows each in whole megabits per second, followed by a styled
 * unit suffix.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R$id;
import com.google.android.apps.access.wifi.consumer.R$string;
import com.google.android.apps.access.wifi.consumer.R$style;
import com.google.android.apps.access.wifi.consumer.util.FormattingUtilities;

class NetworkHistoryActivity$AverageViewHolder extends NetworkHistoryActivity$HistoryViewHolder {
    private final TextView textViewDownloadAverage;
    private final TextView textViewUploadAverage;

    public NetworkHistoryActivity$AverageViewHolder(NetworkHistoryActivity activity, View itemView) {
        super(activity, itemView);
        textViewDownloadAverage = (TextView) itemView.findViewById(R$id.text_view_download_average);
        textViewUploadAverage = (TextView) itemView.findViewById(R$id.text_view_upload_average);
    }

    @Override
    public void bind(Object object) {
        NetworkHistoryActivity$SpeedTestMonth month = (NetworkHistoryActivity$SpeedTestMonth) object;

        // This call also fills the month's minimum and maximum speeds, which the day rows read to
        // scale their indicators, so those rows rely on this row having been bound first.
        month.calculateAverages();
        // Integer division truncates, so 45,600,000 bps shows as 45.
        textViewDownloadAverage.setText(formatSpeed(Long.toString(month.averageDownloadBps
                / 1000 / 1000)));
        textViewUploadAverage.setText(formatSpeed(Long.toString(month.averageUploadBps
                / 1000 / 1000)));
    }

    private SpannableStringBuilder formatSpeed(String speed) {
        return FormattingUtilities.createMultipartString(activity, speed,
                activity.getString(R$string.unit_mbps),
                R$style.Text_NetworkHistorySpeedUnit, false);
    }
}
