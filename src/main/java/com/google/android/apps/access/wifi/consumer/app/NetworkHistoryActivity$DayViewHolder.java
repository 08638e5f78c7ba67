/*
 * Binds one speed test result as a row. It shows the download and upload speeds in whole megabits
 * per second and the result's date. Each speed also gets a circular indicator whose diameter shows
 * how it compares with its month. The month's figures come from SpeedTestMonth.calculateAverages,
 * and the activity's getDiameter turns a speed into a size. Both indicators use one shared scale,
 * so their sizes can be compared.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.text.SpannableStringBuilder;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R$id;
import com.google.android.apps.access.wifi.consumer.R$string;
import com.google.android.apps.access.wifi.consumer.R$style;
import com.google.android.apps.access.wifi.consumer.util.DateUtilities;

import java.util.Date;

class NetworkHistoryActivity$DayViewHolder extends NetworkHistoryActivity$HistoryViewHolder {
    private final TextView textViewDownload;
    private final TextView textViewUpload;
    private final View downloadIndicator;
    private final View uploadIndicator;
    private final TextView textViewDate;

    public NetworkHistoryActivity$DayViewHolder(NetworkHistoryActivity activity,
            NetworkHistoryActivity$HistoryViewAdapter adapter, View itemView) {
        super(activity, itemView);
        textViewDownload = (TextView) itemView.findViewById(R$id.text_view_download_speed);
        textViewUpload = (TextView) itemView.findViewById(R$id.text_view_upload_speed);
        downloadIndicator = itemView.findViewById(R$id.view_download_indicator);
        uploadIndicator = itemView.findViewById(R$id.view_upload_indicator);
        textViewDate = (TextView) itemView.findViewById(R$id.text_view_date);
    }

    @Override
    public void bind(Object object) {
        NetworkHistoryActivity$SpeedTestDay day = (NetworkHistoryActivity$SpeedTestDay) object;

        NetworkHistoryActivity$SpeedTestMonth month = day.month;
        // The shared scale takes the lower of the two minimums, the higher of the two maximums and
        // the mean of the two averages, so averages of 80 and 20 Mbps give a centre of 50 Mbps.
        long minSpeedBps = Math.min(month.minDownloadBps, month.minUploadBps);
        long maxSpeedBps = Math.max(month.maxDownloadBps, month.maxUploadBps);
        long averageDownloadBps = month.averageDownloadBps;
        long averageUploadBps = month.averageUploadBps;
        long averageSpeedBps = (averageDownloadBps + averageUploadBps) / 2;

        long downloadBps = day.result.getDownloadWanSpeedBps();
        long uploadBps = day.result.getUploadWanSpeedBps();

        displaySpeed(downloadBps, minSpeedBps, maxSpeedBps, averageSpeedBps, textViewDownload,
                downloadIndicator);
        displaySpeed(uploadBps, minSpeedBps, maxSpeedBps, averageSpeedBps, textViewUpload,
                uploadIndicator);
        displayDate(day);
    }

    private void displaySpeed(long speedBps, long minSpeedBps, long maxSpeedBps,
            long averageSpeedBps, TextView textView, View indicator) {
        textView.setText(Long.toString(speedBps / 1000 / 1000));

        int diameter;
        // When the month had no positive speeds, min stays Long.MAX_VALUE and max stays
        // Long.MIN_VALUE. When every speed was equal, the two match. Either way this test fails
        // and the average size is used, which keeps a zero range out of getDiameter.
        if (minSpeedBps < maxSpeedBps) {
            // We have a range of speed values, scale the diameter appropriately
            diameter = NetworkHistoryActivity.getDiameter(speedBps, minSpeedBps, averageSpeedBps,
                    maxSpeedBps);
        } else {
            // This will always produce an average diameter
            diameter = NetworkHistoryActivity.DIAMETER_FOR_AVERAGE_SPEED;
        }

        // The cast needs the indicator's parent to be a FrameLayout; the diameter becomes width
        // and height in pixels, and setting the params back makes the view lay out at the new
        // size.
        FrameLayout.LayoutParams layoutParams =
                (FrameLayout.LayoutParams) indicator.getLayoutParams();
        layoutParams.width = diameter;
        layoutParams.height = diameter;
        indicator.setLayoutParams(layoutParams);
    }

    private void displayDate(NetworkHistoryActivity$SpeedTestDay day) {
        // categorizeResults drops results whose time fails to parse, so day rows are built only
        // from results whose time it could parse.
        Date resultDate = DateUtilities.parseDateAsIso8601(day.result.getTime());
        Date today = new Date();

        if (DateUtilities.compareDates(resultDate, today) == 0) {
            // The result is from today, show "Today" instead of the date
            String todayString = activity.getString(R$string.network_history_today);
            SpannableStringBuilder todayBuilder = new SpannableStringBuilder(todayString);
            // The span runs from 0 to the string's length, so the whole word takes the today
            // style.
            todayBuilder.setSpan(
                    new TextAppearanceSpan(activity, R$style.Text_NetworkHistoryDateToday), 0,
                    todayString.length(), 0);
            textViewDate.setText(todayBuilder);
        } else {
            textViewDate.setText(NetworkHistoryActivity.MONTH_AND_DAY_FORMAT.format(resultDate));
        }
    }
}
