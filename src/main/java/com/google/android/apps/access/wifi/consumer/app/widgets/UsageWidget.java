/*
 * Hosts the usage widget. onUpdate binds each instance's list to UsageWidgetService and sets a
 * broadcast template, and updateData marks the list data of every instance as changed. A tapped
 * row returns to onReceive as ACTION_LAUNCH_CLIENT_DEVICE_ACTIVITY with that row's group and
 * station ids. ClientDetailsActivity opens only when that group is still the selected one;
 * otherwise a toast is shown.
 */
package com.google.android.apps.access.wifi.consumer.app.widgets;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.ClientDetailsActivity;
import com.google.android.apps.access.wifi.consumer.app.JetstreamApplication;
import com.google.android.apps.access.wifi.consumer.config.Config;

/**
 * A widget to show weekly network usage information for the client devices in the current network.
 */

public class UsageWidget extends AppWidgetProvider {
  /**
   * Action of the row-click broadcast; onReceive reacts only to this action.
   */
  public static final String ACTION_LAUNCH_CLIENT_DEVICE_ACTIVITY =
      "com.google.android.apps.access.wifi.consumer.app.ACTION_LAUNCH_CLIENT_DEVICE_ACTIVITY";

  /**
   * Builds the complete layout for one instance: the list adapter, the empty view and the click
   * template.
   */
  static void updateUsageWidget(Context context, AppWidgetManager appWidgetManager,
      int appWidgetId) {
    Intent serviceIntent = new Intent(context, UsageWidgetService.class);
    serviceIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);

    // Bundles are ignored in Intent equality check. Force the creation of unique Intents so that
    // widgets work properly.
    serviceIntent.setData(Uri.parse(serviceIntent.toUri(Intent.URI_INTENT_SCHEME)));

    // Set up the collection.
    RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_usage);
    views.setRemoteAdapter(R.id.widget_list_usage, serviceIntent);
    views.setEmptyView(R.id.widget_list_usage, R.id.widget_empty_view);

    // Set up the pending intent template which will be combined with the fill in intent from
    // UsageDataProvider; the resulting broadcast opens the client details activity.
    Intent launchIntent = new Intent(context, UsageWidget.class);
    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    launchIntent.setAction(ACTION_LAUNCH_CLIENT_DEVICE_ACTIVITY);
    // Every instance gets the same template, with request code 0 and no per-widget data. Each
    // row's fill-in intent carries the per-row values.
    PendingIntent launchPendingIntentTemplate = PendingIntent.getBroadcast(context, 0, launchIntent,
        PendingIntent.FLAG_UPDATE_CURRENT);
    views.setPendingIntentTemplate(R.id.widget_list_usage, launchPendingIntentTemplate);

    // Update appwidget
    appWidgetManager.updateAppWidget(appWidgetId, views);
  }

  public static void updateData(Context context) {
    // Does nothing when Config.enableUsageWidget is off. Otherwise the host calls onDataSetChanged
    // on each instance's UsageDataProvider, which restarts retrieval.
    if (!Config.enableUsageWidget) {
      return;
    }
    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
    ComponentName usageWidgetComponent =
        new ComponentName(context.getPackageName(), UsageWidget.class.getName());

    int[] appWidgetIds = appWidgetManager.getAppWidgetIds(usageWidgetComponent);
    appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.widget_list_usage);
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    if (ACTION_LAUNCH_CLIENT_DEVICE_ACTIVITY.equals(intent.getAction())) {
      Intent dialogIntent = new Intent(context, ClientDetailsActivity.class);
      // The activity is started from a receiver context rather than an activity, which is why it
      // needs the new-task flag.
      dialogIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

      // This is the group id saved when the row was rendered, so a row built before the user
      // switched groups fails the comparison below.
      Object receivedGroupId = intent.getExtras().get("groupId");
      JetstreamApplication app = (JetstreamApplication) context.getApplicationContext();
      String currentlySelectedGroupId = app.getCurrentlySelectedGroupId();

      // When the ids match, all received extras, including groupId and stationId, are forwarded to
      // the activity; when they differ, only the toast is shown.
      if (receivedGroupId.equals(currentlySelectedGroupId)) {
        dialogIntent.putExtras(intent.getExtras());
        context.startActivity(dialogIntent);
      } else {
        Toast.makeText(context.getApplicationContext(),
            context.getResources().getString(R.string.widget_disabled_message),
            Toast.LENGTH_SHORT).show();
      }
    }
    // Every broadcast still reaches super, so standard widget actions are dispatched to onUpdate.
    super.onReceive(context, intent);
  }

  @Override
  public void onUpdate(Context context, AppWidgetManager appWidgetManager,
      int[] appWidgetIds) {
    // Each instance id gets its own adapter intent through updateUsageWidget.
    for (int appWidgetId: appWidgetIds) {
      updateUsageWidget(context, appWidgetManager, appWidgetId);
    }
    super.onUpdate(context, appWidgetManager, appWidgetIds);
  }
}
