/*
 * Binds one speed test result row: a date label, download and upload text, and two circles sized
 * against the largest rate across all results. It reaches the shared statistics by following
 * result.day.month.year.results up the tree built by categorizeResults, so every one of those back
 * links must be set before binding. When the cap flag is on, rates are clamped to maxUsageBps and
 * a value at the cap gets plusSymbol appended. drawSpeedIndicator turns a rate into a circle size
 * in pixels, and getDateString labels the row from its day's first result.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.config.Config;
import com.google.android.apps.access.wifi.consumer.util.DateUtilities;

import java.util.Date;

import unnamed.AppLogger;
import org.joda.time.DateTime;

class NetworkSpeedFragment$DayViewHolder extends NetworkSpeedFragment$HistoryViewHolder {
    public final TextView textViewDownload;
    public final TextView textViewUpload;
    public final View downloadIndicator;
    public final View uploadIndicator;
    public final TextView textViewDate;

    public NetworkSpeedFragment$DayViewHolder(NetworkSpeedFragment networkSpeedFragment,
        NetworkSpeedFragment$HistoryViewAdapter adapter, View itemView) {
      super(networkSpeedFragment, itemView);
      textViewDownload = (TextView) itemView.findViewById(R.id.text_view_download_speed);
      textViewUpload = (TextView) itemView.findViewById(R.id.text_view_upload_speed);
      downloadIndicator = itemView.findViewById(R.id.view_download_indicator);
      uploadIndicator = itemView.findViewById(R.id.view_upload_indicator);
      textViewDate = (TextView) itemView.findViewById(R.id.text_view_date);
    }

    @Override
    public void bind(Object data) {
      NetworkSpeedFragment$ParsedSpeedTestResult result = (NetworkSpeedFragment$ParsedSpeedTestResult) data;
      NetworkSpeedFragment$SpeedTestDay day = result.day;
      NetworkSpeedFragment$CategorizedResults parent = day.month.year.results;

      // Download and upload share one scale, so the larger of the two global maxima is the
      // reference for both circles.
      long maxSpeedBps = Math.max(parent.maxDownloadBps, parent.maxUploadBps);
      AppLogger.info(null, "Found max: %d", maxSpeedBps);

      long downloadSpeedBps = result.downloadBps;
      long uploadSpeedBps = result.uploadBps;

      // Text is built from the raw rates first and is replaced below only when a clamped rate
      // lands exactly on the cap.
      String downloadSpeedString =
          UsageManager.formatUsageValue(networkSpeedFragment.convertToMbps(downloadSpeedBps));
      String uploadSpeedString =
          UsageManager.formatUsageValue(networkSpeedFragment.convertToMbps(uploadSpeedBps));

      // Example with a cap of 500,000,000 bps and a download of 620,000,000 bps: the download is
      // clamped to 500,000,000 and its text becomes the formatted 500.0 Mbps plus the plus symbol.
      // A rate exactly equal to the cap also gets the symbol. The reference maximum is clamped
      // too, so that capped circle reaches the full ratio of 1.
      if (Config.enableWanSpeedTestLimit) {
        downloadSpeedBps = Math.min(downloadSpeedBps, networkSpeedFragment.maxUsageBps);
        uploadSpeedBps = Math.min(uploadSpeedBps, networkSpeedFragment.maxUsageBps);
        maxSpeedBps = Math.min(maxSpeedBps, networkSpeedFragment.maxUsageBps);

        if (uploadSpeedBps == networkSpeedFragment.maxUsageBps) {
          uploadSpeedString = UsageManager.formatUsageValue(
              networkSpeedFragment.convertToMbps(uploadSpeedBps)) + networkSpeedFragment.plusSymbol;
        }

        if (downloadSpeedBps == networkSpeedFragment.maxUsageBps) {
          downloadSpeedString = UsageManager.formatUsageValue(
              networkSpeedFragment.convertToMbps(downloadSpeedBps)) + networkSpeedFragment.plusSymbol;
        }
      }

      // The clamped rates are used here, so with the cap flag on neither circle can be scaled past
      // the clamped maximum.
      drawSpeedIndicator(downloadSpeedBps, maxSpeedBps, downloadIndicator);
      drawSpeedIndicator(uploadSpeedBps, maxSpeedBps, uploadIndicator);

      String dateString = getDateString(day);
      textViewDate.setText(dateString);
      textViewDownload.setText(downloadSpeedString);
      textViewUpload.setText(uploadSpeedString);
      itemView.setContentDescription(
          networkSpeedFragment.getString(R.string.network_history_result_talkback, dateString,
              downloadSpeedString, uploadSpeedString));
    }

    /**
     * Converts the DIP diameter from getDiameter to rounded pixels for the current display and
     * writes it as both width and height. The cast requires the indicator's parent to be a
     * FrameLayout.
     */
    private void drawSpeedIndicator(long speedValueBps, long maxValueBps, View indicatorView) {
      float diameterDp = NetworkSpeedFragment.getDiameter(speedValueBps, maxValueBps);
      int diameterPixels = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
          diameterDp, networkSpeedFragment.getResources().getDisplayMetrics()));

      FrameLayout.LayoutParams params =
          (FrameLayout.LayoutParams) indicatorView.getLayoutParams();
      params.width = diameterPixels;
      params.height = diameterPixels;

      // Setting the params back requests a new layout; mutating them alone would not resize the
      // view.
      indicatorView.setLayoutParams(params);
    }

    /**
     * Uses the first result of the day for the date, shows the "today" string when compareDates
     * returns 0 against the current time, and shows a short date otherwise. An empty day logs a
     * warning and yields an empty label.
     */
    private String getDateString(NetworkSpeedFragment$SpeedTestDay day) {
      String dateString;

      if (day.results.isEmpty()) {
        AppLogger.warning(null, "Empty day found: %d-%d-%d", day.day,
            day.month.month, day.month.year.year);
        dateString = "";
      } else {
        NetworkSpeedFragment$ParsedSpeedTestResult result = day.results.get(0);
        Date date = result.time.getTime();

        if (DateUtilities.compareDates(date, new Date()) == 0) {
          dateString = networkSpeedFragment.getString(R.string.network_history_today);
        } else {
          dateString = DateUtilities.formatShortDate(new DateTime(date));
        }
      }

      return dateString;
    }
  }
