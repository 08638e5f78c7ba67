package com.google.android.apps.access.wifi.consumer.app.widgets;

import android.content.Intent;
import android.widget.RemoteViewsService;

/**
 * A service to provide an adapter for the Android RemoteViews collection view widget.
 */
public class UsageWidgetService extends RemoteViewsService {
  @Override
  public RemoteViewsFactory onGetViewFactory(Intent intent) {
    return new UsageDataProvider(this, intent);
  }
}
