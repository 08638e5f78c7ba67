package com.google.android.libraries.access.factory;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.net.wifi.WifiManager;

/** The system services the app and its libraries use, looked up from a context. */
public class CommonDependencies {
  private static final CommonDependencies instance = new CommonDependencies();

  public static CommonDependencies get() {
    return instance;
  }

  /** Taken from the application context, so that no activity is kept by the manager. */
  public WifiManager getWifiManager(Context context) {
    return (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
  }

  public NotificationManager getNotificationManager(Context context) {
    return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
  }

  public AlarmManager getAlarmManager(Context context) {
    return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
  }
}
