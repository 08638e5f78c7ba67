package com.google.android.apps.access.wifi.consumer.app.widgets;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.google.android.apps.access.wifi.consumer.app.JetstreamApplication;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppLogger;
import unnamed.GroupResponse;

/**
 * The adapter of a collection widget: subclasses fill {@link #widgetItems} in {@link #initData}
 * and build one row per item in {@link #getViewAt}. Loading the network is done on the main
 * thread, which owns the app's group list.
 */
public abstract class WidgetDataProvider<T> implements RemoteViewsService.RemoteViewsFactory {
  public static final String TAG = WidgetDataProvider.class.getSimpleName();

  public final Context context;
  public final Intent intent;
  public final Handler uiThreadHandler = new Handler(Looper.getMainLooper());
  public List<T> widgetItems = new ArrayList<>();

  public WidgetDataProvider(Context context, Intent intent) {
    this.context = context;
    this.intent = intent;
  }

  /** Reads the rows from what the app holds now. */
  public abstract void initData();

  /** Tells the widget that its rows changed, so the host asks for them again. */
  protected abstract void updateWidgetViews();

  /**
   * Loads the selected network and then asks the widget to reload its rows; used when the app
   * does not hold the network yet (the widget can run before any screen has loaded it).
   */
  protected void refreshGroup(JetstreamApplication application) {
    String groupId = application.getCurrentlySelectedGroupId();
    if (groupId == null) {
      AppLogger.warning(TAG, "No network selected");
      return;
    }
    uiThreadHandler.post(() -> application.getGroupListManager().refreshGroup(groupId,
        new JetstreamGrpcOperation$Callback<GroupResponse>() {
          @Override
          public void onOk(GroupResponse response) {
            updateWidgetViews();
          }

          @Override
          public void onError(Exception error) {
            AppLogger.warning(TAG, "Network could not be loaded for the widget", error);
          }
        }, false));
  }

  @Override
  public void onCreate() {
  }

  @Override
  public void onDataSetChanged() {
    initData();
  }

  @Override
  public void onDestroy() {
    if (widgetItems != null) {
      widgetItems.clear();
    }
  }

  @Override
  public int getCount() {
    return widgetItems == null ? 0 : widgetItems.size();
  }

  @Override
  public RemoteViews getLoadingView() {
    return null;
  }

  @Override
  public int getViewTypeCount() {
    return 1;
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public boolean hasStableIds() {
    return false;
  }
}
