/*
 * Supplies the usage widget's rows. Each onDataSetChanged clears the items, looks up the selected
 * group's UsageManager through refreshData, and posts a seven-day historical usage retrieval to
 * the UI thread handler. On success the callback stores the range values and initData loads and
 * sorts the summaries; on failure a toast is shown. getViewAt turns each summary into a row with
 * name, type and usage, greys out offline devices, and attaches the group and station ids for
 * UsageWidget's click handler.
 */
package com.google.android.apps.access.wifi.consumer.app.widgets;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.JetstreamApplication;
import com.google.android.apps.access.wifi.consumer.app.NetworkDetailsFragment.HistoricalUsageComparator;
import com.google.android.apps.access.wifi.consumer.app.UsageManager;
import com.google.android.apps.access.wifi.consumer.app.UsageManager$ClientUsageSummary;
import com.google.android.apps.access.wifi.consumer.app.UsageManager$UsageRange;
import com.google.android.apps.access.wifi.consumer.app.UsageRetrievalHelper;
import com.google.android.apps.access.wifi.consumer.app.UsageRetrievalHelper.HistoricalUsageCallback;
import com.google.android.apps.access.wifi.consumer.util.StringUtils;

import java.util.Collections;

import unnamed.AppLogger;

/**
 * Provide the data that the remote widget need to create features. This class is responsible to
 * get the data and create the list of RemoteViews to be rendered by the widget.
 */
public class UsageDataProvider extends WidgetDataProvider<UsageManager$ClientUsageSummary> implements
    HistoricalUsageCallback {
  /**
   * Read in refreshData and copied into each row's fill-in intent; UsageWidget compares it with
   * the current selection when the row is clicked.
   */
  public String groupId;
  public UsageRetrievalHelper usageRetrievalHelper;
  public UsageManager usageManager;
  public JetstreamApplication application;
  /**
   * These range values come back through the success callback and must be set before initData
   * runs.
   */
  public long timeRange;
  public long interval;
  public int numIntervals;

  public UsageDataProvider(Context context, Intent intent) {
    super(context, intent);
  }

  @Override
  public void onCreate() {
  }

  @Override
  public void onDataSetChanged() {
    // Every data change restarts the retrieval rather than reusing the summaries from the previous
    // load.
    refreshData();
  }

  @Override
  public void onDestroy() {
    // Stopping is posted to the same UI thread handler that started the retrieval.
    uiThreadHandler.post(() -> usageRetrievalHelper.stop());
    super.onDestroy();
  }

  @Override
  public RemoteViews getViewAt(int position) {
    RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_usage_data);

    // Positions past the current items get the layout with nothing filled in. For example, after
    // refreshData clears the list, position 0 with zero items renders a blank row.
    if (position < widgetItems.size()) {
      UsageManager$ClientUsageSummary summary = widgetItems.get(position);

      // Colors are set only for offline devices; connected rows keep the layout's default colors.
      if (!summary.clientUsageData.isConnected()) {
        views.setTextColor(R.id.widget_device_title,
            context.getResources().getColor(R.color.jetstream_text_network_details_item_offline));
        views.setTextColor(R.id.widget_device_subtitle,
            context.getResources().getColor(R.color.jetstream_text_network_details_item_offline));
        views.setTextColor(R.id.widget_device_usage_data,
            context.getResources().getColor(R.color.jetstream_text_network_details_item_offline));
      }

      String formattedDeviceTitle = StringUtils.formatDeviceDisplayName(context,
          summary.clientUsageData.getDisplayName(context),
          summary.clientUsageData.isGuestDevice());
      views.setTextViewText(R.id.widget_device_title, formattedDeviceTitle);

      views.setTextViewText(R.id.widget_device_subtitle,
          summary.clientUsageData.getFriendlyType());

      String usageDisplayText =
          UsageManager.getUsageDisplayText(context.getResources(),
              summary.usageSummary.getDown(), summary.usageSummary.getUp(), false);
      views.setTextViewText(R.id.widget_device_usage_data, usageDisplayText);

      // Make clicking on the item launch Device Detail activity.
      Intent clientDetailsIntent = new Intent();
      clientDetailsIntent.putExtra("groupId", groupId);
      // Together with groupId, the shmac reaches UsageWidget.onReceive through the template
      // broadcast and is forwarded to ClientDetailsActivity as stationId.
      clientDetailsIntent.putExtra("stationId", summary.clientUsageData.getShmac());
      views.setOnClickFillInIntent(R.id.widget_device, clientDetailsIntent);
    }

    return views;
  }

  @Override
  public RemoteViews getLoadingView() {
    RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_text_view);
    views.setTextViewText(R.id.widget_text_view, "Loading...");

    return views;
  }

  @Override
  public void initData() {
    // Replaces the list with the summaries for the most recently recorded range. A null result
    // leaves widgetItems null and skips sorting.
    widgetItems = usageManager.getHistoricalUsageSummary(timeRange, interval, numIntervals);
    if (widgetItems != null) {
      Collections.sort(widgetItems, new HistoricalUsageComparator());
    }
  }

  // HistoricalUsageCallback
  @Override
  public void onHistoricalUsageRetrievalSuccess(long timerange, long interval, int numIntervals) {
    this.timeRange = timerange;
    this.interval = interval;
    this.numIntervals = numIntervals;
    initData();
  }

  // HistoricalUsageCallback
  @Override
  public void onHistoricalUsageRetrievalFailure(Exception e) {
    // On failure the list stays as refreshData left it, either cleared or null.
    Toast.makeText(context, R.string.toast_historical_usage_retrieval_failed, Toast.LENGTH_SHORT)
        .show();
  }

  /**
   * Clears before retrieving, so rows from the previous group or range are gone while the new data
   * loads.
   */
  public void refreshData() {
    if (widgetItems != null) {
      widgetItems.clear();
    }
    application  = (JetstreamApplication) this.context.getApplicationContext();
    groupId = application.getCurrentlySelectedGroupId();
    usageManager = application.getUsageManager(groupId);
    usageRetrievalHelper = new UsageRetrievalHelper(usageManager);

    // Without a UsageManager nothing is retrieved, so the cleared list stays empty.
    if (usageManager == null) {
      AppLogger.error(null, "UsageManager not found");
      return;
    }

    // The retrieval starts on the UI handler's thread, and its result returns through the
    // HistoricalUsageCallback methods above.
    uiThreadHandler.post(() -> usageRetrievalHelper.retrieveHistoricalUsage(
        context, groupId, this, UsageManager$UsageRange.create7DayRange()));
  }

  @Override
  protected void updateWidgetViews() {
    UsageWidget.updateData(context);
  }
}
