/*
 * Posts one notification per call: showNotification builds the content, maps the NotificationType
 * to a numeric id, picks a target activity and tab from that id, and posts under the tag
 * "accountId-groupId". On Android O and later it first registers the NETWORK_UPDATES channel and
 * attaches the notification to it. The tag and id together decide which earlier notification a new
 * one replaces.
 */
package com.google.android.apps.access.wifi.consumer.push;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.R$color;

import unnamed.NotificationType;
import unnamed.AppLogger;
import android.support.v4.app.NotificationCompat;

/**
 * Utilities for notification posting.
 */
public class NotificationHelper {
  public static final String TAG = NotificationHelper.class.getSimpleName();
  /**
   * Joins accountId and groupId into the notification tag, e.g. "a1-g7"; the same string also
   * feeds the PendingIntent request code.
   */
  public static final String TAG_FORMAT = "%s-%s";
  public static final String NETWORK_UPDATES_NOTIFICATION_CHANNEL_ID = "NETWORK_UPDATES";

  public static void showNotification(Context context,
      NotificationType type,
      String title,
      String message,
      String accountId,
      String groupId) {
    // An unmapped type gets id 0, which has no target class, so its notification is posted without
    // a tap action.
    int notificationId = getNotificationId(type);
    NotificationCompat.Builder builder =
        new NotificationCompat.Builder(context)
            .setSmallIcon(R.drawable.logo_google_wifi_android_white_24dp);
    builder.setColor(context.getResources().getColor(R$color.jetstream_setup_background));
    builder =
        builder
            .setContentTitle(title)
            .setContentText(message)
            .setAutoCancel(true)
            .setStyle(new NotificationCompat.BigTextStyle().bigText(message));

    // Setup the intent to navigate to.
    String targetClass = getTargetClass(notificationId);
    if (targetClass != null) {
      Intent intent = new Intent();
      intent.setClassName(context, targetClass);
      // Every mapped target is AccountActivity, so selected_tab is set whenever a target exists:
      // ids 1 and 5 open tab 0, id 4 opens tab 1.
      if (targetClass.endsWith("AccountActivity")) {
        intent.putExtra("selected_tab", getAccountActivityTab(notificationId));
      }
      intent.setAction("android.intent.action.VIEW");
      intent.putExtra("obfuscatedGaiaId", accountId);
      intent.putExtra("groupId", groupId);
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

      // The request code is derived from the notification tag and id, so each notification keeps
      // its own PendingIntent. FLAG_UPDATE_CURRENT refreshes the extras of a replaced notification.
      int requestCode =
          String.format(TAG_FORMAT, accountId, groupId).hashCode() * 31 + notificationId;
      // Example: if the tag hashes to 10 and the id is 4, requestCode is 10 * 31 + 4 = 314; large
      // hashes wrap around in int arithmetic and still give a usable int code.
      PendingIntent pendingIntent =
          PendingIntent.getActivity(context, requestCode, intent,
              PendingIntent.FLAG_UPDATE_CURRENT);
      // A null PendingIntent is only logged; it is still passed to setContentIntent.
      if (pendingIntent == null) {
        AppLogger.warning(TAG, "Failed to create pending intent");
      }
      builder.setContentIntent(pendingIntent);
    }

    AppLogger.debug(TAG, "Displaying notification [%s]", notificationId);
    NotificationManager nm =
        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    // Channels exist only from API 26 (O); the channel is created before it is assigned, and
    // creation repeats on every post.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      createNotificationChannel(nm, context);
      builder.setChannelId(NETWORK_UPDATES_NOTIFICATION_CHANNEL_ID);
    }
    // A later notification with the same account, group and id replaces this one instead of
    // stacking beside it.
    nm.notify(
        String.format(TAG_FORMAT, accountId, groupId),
        notificationId,
        builder.build());
  }

  /**
   * Returns the notification id associated to a notification type.
   */
  private static int getNotificationId(NotificationType notificationType) {
    switch (notificationType) {
      case AP_OFFLINE:
        return 1;
      case GROUP_UPDATED:
        return 4;
      case GROOBE_COMPLETED:
        return 5;
      default:
        return 0;
    }
  }

  /**
   * Returns null for id 0 and any other unmapped id, after logging; the caller then leaves the
   * notification without a content intent.
   */
  private static String getTargetClass(int notificationId) {
    switch (notificationId) {
      case 1:
        return "com.google.android.apps.access.wifi.consumer.app.AccountActivity";
      case 4:
        return "com.google.android.apps.access.wifi.consumer.app.AccountActivity";
      case 5:
        return "com.google.android.apps.access.wifi.consumer.app.AccountActivity";
      default:
        AppLogger.warning(TAG, "Target class unknown for notification type %d", notificationId);
        return null;
    }
  }

  /**
   * Returns the index associated to the tab where the user can perform the action associated to
   * this notification.
   */
  private static int getAccountActivityTab(int notificationId) {
    switch (notificationId) {
      case 1:
        return 0;
      case 5:
        return 0;
      default:
        return 1;
    }
  }

  /**
   * Registers the channel at default importance with a localized name; repeating the call with the
   * same id reuses the existing channel.
   */
  @TargetApi(Build.VERSION_CODES.O)
  private static void createNotificationChannel(NotificationManager nm, Context context) {
    nm.createNotificationChannel(
        new NotificationChannel(
            NETWORK_UPDATES_NOTIFICATION_CHANNEL_ID,
            context.getString(R.string.notification_channel_name_network_updates),
            NotificationManager.IMPORTANCE_DEFAULT));
  }
}
