/*
 * Reacts to a broadcast by posting a notification that a blocking update is required, carrying the
 * broadcast's "ssid" extra through. Tapping the notification opens a two-activity back stack: the
 * app's launch activity underneath, and on top either a setup activity or OnboardingActivity,
 * chosen by Config.useSetupActivityForFirstAp. Only the onboarding branch forwards the SSID, along
 * with a reason and a timestamp. The notification manager is obtained through CommonDependencies
 * via a small static helper.
 */
package com.google.android.apps.access.wifi.consumer.onboarding;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.config.Config;
import com.google.android.libraries.access.common.logwrapper.Logger;
import com.google.android.libraries.access.factory.CommonDependencies;

import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;

/**
 * Create a notification that a blocking update is required.
 */
public class BlockingUpdateAlarmReceiver extends BroadcastReceiver {

  /**
   * Resolved at runtime through setClassName, so this string must match the activity's fully
   * qualified class name exactly.
   */
  private static final String SETUP_ACTIVITY_CLASS_NAME =
      "com.google.android.apps.access.wifi.consumer.app.setup.SetupActivity";

  public BlockingUpdateAlarmReceiver() {
    Logger.i("Creating Alarm receiver");
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // The extra may be absent, in which case a null SSID is passed along unchanged.
    String ssid = intent.getStringExtra("ssid");
    blockingUpdateNotification(context, ssid);
  }

  /*
   * Notify user that a blocking update is required.
   */
  static void blockingUpdateNotification(Context context, String ssid) {
    String packageName = context.getPackageName();

    PackageManager packageManager = context.getPackageManager();

    // The app's launch activity sits below the activity started from the notification.
    Intent primaryIntent = packageManager.getLaunchIntentForPackage(packageName);

    Intent secondaryIntent;
    if (Config.useSetupActivityForFirstAp) {
      // Launch setup wizard.
      secondaryIntent = new Intent().setClassName(context, SETUP_ACTIVITY_CLASS_NAME);
    } else {
      // Launch installation wizard and look for a particular AP to configure.
      // Includes params needed to relaunch the activity.
      secondaryIntent = new Intent(context, OnboardingActivity.class)
          .putExtra("ssid", ssid)
          .putExtra("reason", "blockingUpdate")
          .putExtra("timestamp", System.currentTimeMillis());
    }

    TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
    stackBuilder.addNextIntent(primaryIntent);
    stackBuilder.addNextIntent(secondaryIntent);
    // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every such notification
    // and overwrites its extras, so a tap delivers the latest SSID and timestamp.
    PendingIntent resultPendingIntent =
        stackBuilder.getPendingIntent(
            0,
            PendingIntent.FLAG_UPDATE_CURRENT);

    NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context);

    Notification notification =
        notificationBuilder
            .setContentTitle(context.getString(R.string.blocking_notification_title))
            .setSmallIcon(R.drawable.logo_google_wifi_android_white_24dp)
            .setContentIntent(resultPendingIntent)
            .setColor(
                context.getResources().getColor(R.color.jetstream_setup_background))
            .setAutoCancel(true)
            .build();

    NotificationManager notificationManager = createNotificationManager(context);
    // A fixed id means a later blocking-update notification replaces the earlier one rather than
    // adding a second.
    int notificationId = 2;
    notificationManager.notify(notificationId, notification);
  }

  static NotificationManager createNotificationManager(Context context) {
    return CommonDependencies.get().getNotificationManager(context);
  }
}
