/*
 * Relays a fired alarm into a notification that reopens the connection-issue wizard. onReceive
 * reads four extras (the chosen AP, device model, setup PSK and wizard state) and passes them
 * unchanged to sendCountDownFinishedNotification. That method copies them onto an intent for
 * ConnectionIssueWizardActivity, wraps it in a PendingIntent and posts an auto-cancelling
 * notification through the NotificationManager from CommonDependencies.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.ui.impl;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.access.wifi.consumer.R$color;
import com.google.android.apps.access.wifi.consumer.R$drawable;
import com.google.android.apps.access.wifi.consumer.R$string;
import com.google.android.apps.access.wifi.consumer.app.setup.ui.SetupUi$AvailableAp;
import com.google.android.libraries.access.factory.CommonDependencies;

import unnamed.AppLogger;
import android.support.v4.app.NotificationCompat;

public class ConnectionIssueAlarmReceiver extends BroadcastReceiver {

  public ConnectionIssueAlarmReceiver() {
    AppLogger.logMessage(null, "Creating Alarm receiver");
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // The chosen AP is a Parcelable of an app class, so the extras need the app's class loader
    // before getParcelableExtra can rebuild it; the framework's default loader may not find the
    // class.
    intent.setExtrasClassLoader(SetupUi$AvailableAp.class.getClassLoader());
    sendCountDownFinishedNotification(context,
        intent.getParcelableExtra("chosenAp"),
        intent.getStringExtra("deviceModel"),
        intent.getStringExtra("setupPsk"),
        intent.getStringExtra("connectionIssueWizardState"));
  }

  /**
   * Sends the user a push notification to allow them to resume the connection wizard after the
   * mesh test count down timer has finished.
   */
  private static void sendCountDownFinishedNotification(Context context,
      SetupUi$AvailableAp chosenAp,
      String deviceModel,
      String setupPsk,
      String connectionIssueWizardState) {

    AppLogger.logFormatted(null, "Sending notification for connection issue wizard count down finish");
    Intent intent = new Intent(context, ConnectionIssueWizardActivity.class)
        .putExtra("chosenAp", chosenAp)
        .putExtra("deviceModel", deviceModel)
        .putExtra("setupPsk", setupPsk)
        .putExtra("connectionIssueWizardState", connectionIssueWizardState);

    // FLAG_UPDATE_CURRENT with request code 0 means a later alarm reuses the same PendingIntent
    // and replaces its extras with the newest values instead of keeping stale ones.
    PendingIntent pendingIntent =
        PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT);

    NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
    builder.contentIntent = pendingIntent;
    builder =
        builder
            .setContentTitle(
                context.getString(R$string.title_connection_issue_wizard_ready_to_continue))
            .setContentText(
                context.getString(R$string.message_connection_issue_wizard_ready_to_continue))
            .setSmallIcon(R$drawable.logo_google_wifi_android_white_24dp);
    builder.color = context.getResources().getColor(R$color.jetstream_setup_background);

    // Auto-cancel removes the notification once the user taps it and the wizard opens.
    NotificationCompat.Builder autoCancelBuilder = builder.setAutoCancel(true);
    Notification notification = autoCancelBuilder.build();

    // A fixed notification id means each new countdown notification replaces the previous one
    // instead of stacking.
    createNotificationManager(context).notify(3, notification);
  }

  static NotificationManager createNotificationManager(Context context) {
    return CommonDependencies
        .get()
        .getNotificationManager(context);
  }
}
