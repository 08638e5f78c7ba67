/*
 * Hosts the pause widget. onUpdate binds each widget instance's list to PauseWidgetService and
 * sets a broadcast template, so a tapped row returns here as ACTION_TOGGLE_LABEL with that row's
 * station set id. onReceive then shows the progress bar, refreshes the group first when none is
 * selected, and flips that set's immediate block through UpdateStationBlockingHelper. Completion
 * hides the bar and asks the list to reload. The group, ids, managers and callbacks live in
 * instance fields so the asynchronous callbacks can reach them, and onDisabled unregisters
 * whichever callbacks are still held.
 */
package com.google.android.apps.access.wifi.consumer.app.widgets;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RemoteViews;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.JetstreamApplication;
import com.google.android.apps.access.wifi.consumer.app.familywifi.util.UpdateStationBlockingHelper;
import com.google.android.apps.access.wifi.consumer.config.Config;
import com.google.android.apps.access.wifi.consumer.util.ConnectivityManager;
import com.google.android.apps.access.wifi.consumer.util.ConnectivityManager$GroupStatusListener;
import com.google.android.apps.access.wifi.consumer.util.FamilyWifiUtils;
import com.google.android.apps.access.wifi.consumer.util.GroupListManager;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;

import java.util.Set;

import unnamed.AppLogger;
import unnamed.Group;
import unnamed.GroupResponse;

/**
 * An AppWidgetProvider that handles the pause network widget. This widget will show a list of
 * station sets in the current network and allows the user to pause each of these station sets.
 */
public class PauseWidget extends AppWidgetProvider {
  /**
   * Broadcast that only reloads the list data through update, without toggling anything.
   */
  public static final String ACTION_UPDATE_LABELS =
      "com.google.android.apps.access.wifi.consumer.app.ACTION_UPDATE_LABELS";
  public static final String TAG = PauseWidget.class.getSimpleName();
  public static final int REQUEST_CODE = 0;
  /**
   * Broadcast sent when a row is tapped; the row's fill-in intent supplies the "stationSetId"
   * extra.
   */
  public static final String ACTION_TOGGLE_LABEL =
      "com.google.android.apps.access.wifi.consumer.app.ACTION_TOGGLE_LABEL";
  public static final boolean SHOW_PROGRESS_BAR = true;
  public static final boolean HIDE_PROGRESS_BAR = false;

  /**
   * Passed as the second argument of updateStationBlocking, because the ids toggled here are
   * station set ids.
   */
  public static final boolean IS_STATION = false;

  /**
   * Filled in by onReceive on the toggle path and read later by refreshGroup, its callbacks and
   * toggleStationSet.
   */
  public Group group;
  public String stationSetId;
  public String groupId;
  public GroupListManager groupListManager;
  public UpdateStationBlockingHelper updateStationBlockingHelper;
  /**
   * Kept so onDisabled can remove it from groupListManager; reset to null once it is removed.
   */
  public JetstreamGrpcOperation$Callback<GroupResponse> refreshGroupCallback;
  /**
   * Kept so it can remove itself after the first connected report, or be removed in onDisabled.
   */
  public ConnectivityManager$GroupStatusListener groupStatusListener;

  public JetstreamApplication application;
  public ConnectivityManager connectivityManager;

  @Override
  public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
    super.onUpdate(context, appWidgetManager, appWidgetIds);

    for (int appWidgetId : appWidgetIds) {
      Intent serviceIntent = new Intent(context, PauseWidgetService.class);
      serviceIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
      // Extras are ignored when intents are compared. Encoding the whole intent, widget id
      // included, into its data URI keeps each instance's adapter intent distinct.
      serviceIntent.setData(Uri.parse(serviceIntent.toUri(Intent.URI_INTENT_SCHEME)));

      RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_pause);

      views.setRemoteAdapter(R.id.widget_pause_list, serviceIntent);
      views.setEmptyView(R.id.widget_pause_list, R.id.widget_empty_view);

      Intent toggleIntent = new Intent(context, PauseWidget.class);
      toggleIntent.setAction(ACTION_TOGGLE_LABEL);
      toggleIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
      // The same data-URI trick keeps the toggle PendingIntents of different instances apart, even
      // though they share request code 0. FLAG_UPDATE_CURRENT refreshes the extras of a matching
      // intent.
      toggleIntent.setData(Uri.parse(toggleIntent.toUri(Intent.URI_INTENT_SCHEME)));
      PendingIntent toggleTemplate = PendingIntent.getBroadcast(context,
          REQUEST_CODE, toggleIntent, PendingIntent.FLAG_UPDATE_CURRENT);
      // The host combines this template with each row's fill-in intent, so a tap broadcasts
      // ACTION_TOGGLE_LABEL carrying that row's stationSetId.
      views.setPendingIntentTemplate(R.id.widget_pause_list, toggleTemplate);

      appWidgetManager.updateAppWidget(appWidgetId, views);
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    String action = intent.getAction();
    if (ACTION_UPDATE_LABELS.equals(action)) {
      update(context);
    } else if (ACTION_TOGGLE_LABEL.equals(action)) {
      // These fields are set before any network work because refreshGroup and toggleStationSet
      // read them, including from their later callbacks.
      application = (JetstreamApplication) context.getApplicationContext();
      if (application == null) {
        AppLogger.wtf(TAG, "Invalid application object");
        return;
      }
      groupId = application.getApplicationSettings().getSelectedGroupId();
      connectivityManager = application.getConnectivityManager(groupId);
      stationSetId = intent.getStringExtra("stationSetId");
      group = application.getCurrentlySelectedGroup();
      groupListManager = application.getGroupListManager();
      // The progress bar shown here is hidden again by the refresh error path or by the blocking
      // helper's completion.
      toggleProgressBarVisibility(context, SHOW_PROGRESS_BAR);
      if (group == null) {
        refreshGroup(context);
      } else {
        toggleStationSet(context);
      }
    }
    // Every broadcast still reaches super, so standard widget actions such as update are
    // dispatched to onUpdate.
    super.onReceive(context, intent);
  }

  @Override
  public void onDisabled(Context context) {
    // The null checks skip any helper or callback that was never created on this instance.
    if (updateStationBlockingHelper != null) {
      updateStationBlockingHelper.stop();
    }
    if (refreshGroupCallback != null) {
      groupListManager.removeRefreshGroupCallback(refreshGroupCallback);
      refreshGroupCallback = null;
    }
    if (groupStatusListener != null) {
      connectivityManager.removeGroupStatusListener(groupStatusListener);
      groupStatusListener = null;
    }
  }

  /**
   * Refreshes the selected group. On success it rereads the group and waits for the connectivity
   * manager to report the group connected before toggling. On error it only hides the progress
   * bar, so no toggle happens.
   */
  private void refreshGroup(Context context) {
    refreshGroupCallback =
        new JetstreamGrpcOperation$Callback<GroupResponse>() {
          @Override
          public void onOk(GroupResponse returnValue) {
            AppLogger.debug(TAG, "Succesfully Refreshed Group");
            group = application.getCurrentlySelectedGroup();
            groupStatusListener =
                isGroupConnected -> {
                  // The listener removes itself on the first connected report, so the toggle runs
                  // once; not-connected reports are ignored and leave it registered.
                  if (isGroupConnected) {
                    connectivityManager.removeGroupStatusListener(groupStatusListener);
                    groupStatusListener = null;
                    toggleStationSet(context);
                  }
                };
            connectivityManager.addGroupStatusListener(groupStatusListener);
            // The listener is added before the status refresh is requested, so a report caused by
            // that request can reach it.
            connectivityManager.refreshGroupStatus();
          }

          @Override
          public void onError(Exception exception) {
            AppLogger.debug(TAG, "Error Refreshing Group");
            toggleProgressBarVisibility(context, HIDE_PROGRESS_BAR);
          }
        };
    groupListManager.refreshGroup(groupId, refreshGroupCallback, false);
  }

  /**
   * Reads the set's current state from the group's immediately blocked sets and requests the
   * opposite, so a paused id is unblocked and an active one blocked. The completion ignores
   * success and error alike: it always hides the progress bar and reloads the list.
   */
  final void toggleStationSet(Context context) {
    updateStationBlockingHelper =
        new UpdateStationBlockingHelper(
            context,
            groupListManager,
            (success, error) -> {
              toggleProgressBarVisibility(context, HIDE_PROGRESS_BAR);
              update(context);
            });

    Set<String> pausedStationGroups = FamilyWifiUtils.getImmediateBlockedStationSets(group);
    boolean paused = pausedStationGroups.contains(stationSetId);
    updateStationBlockingHelper.updateStationBlocking(
        group, IS_STATION, stationSetId, /* blocked= */ !paused);
  }

  /**
   * Swaps the progress bar and the list on every pause widget instance. For example, show=true
   * makes the progress bar VISIBLE and the list GONE. The partial update keeps the adapter and
   * templates set in onUpdate.
   */
  private void toggleProgressBarVisibility(Context context, boolean show) {
    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
    RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_pause);

    ComponentName pauseWidget = new ComponentName(context.getPackageName(), PauseWidget.class.getName());
    int[] appWidgetId = appWidgetManager.getAppWidgetIds(pauseWidget);

    views.setViewVisibility(R.id.widget_pause_progress, show ? View.VISIBLE : View.GONE);
    views.setViewVisibility(R.id.widget_pause_list, show ? View.GONE : View.VISIBLE);

    appWidgetManager.partiallyUpdateAppWidget(appWidgetId, views);
  }

  /**
   * Does nothing when Config.enablePauseLabelWidget is off. Otherwise it marks the list data of
   * every pause widget as changed, so the host asks the data provider to reload.
   */
  public static void update(Context context) {
    if (!Config.enablePauseLabelWidget) {
      return;
    }
    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);

    ComponentName pauseWidget = new ComponentName(context.getPackageName(), PauseWidget.class.getName());
    int[] appWidgetId = appWidgetManager.getAppWidgetIds(pauseWidget);

    appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.widget_pause_list);
  }
}
