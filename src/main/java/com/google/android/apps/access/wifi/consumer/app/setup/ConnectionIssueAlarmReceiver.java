package com.google.android.apps.access.wifi.consumer.app.setup;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.access.wifi.consumer.R$color;
import com.google.android.apps.access.wifi.consumer.R$drawable;
import com.google.android.apps.access.wifi.consumer.R$string;
import com.google.android.apps.access.wifi.consumer.setup.ui.SetupUi;
import com.google.android.libraries.access.factory.CommonDependencies;

import unnamed.AppLogger;
import android.support.v4.app.NotificationCompat;

/**
 * A broadcast receiver that listens for connection issue alarms and displays a notification.
 */
public class ConnectionIssueAlarmReceiver extends BroadcastReceiver {

  /**
   * The same notification ID is used for all alarm notifications, so a new alarm notification
   * replaces the current one.
   */
  private static final int CONNECTION_ISSUE_WIZARD_ALARM_NOTIFICATION_ID = 3;

  /** Constructs a new ConnectionIssueAlarmReceiver. */
  public ConnectionIssueAlarmReceiver() {
    AppLogger.info(null, "Creating Alarm receiver");
  }

  @Override
  public void onReceive(Context context, Intent intent) {

    // Without this class loader, getParcelableExtra may fail to unmarshal SetupUi.AvailableAp,
    // because the Bundle's default loader need not see app classes. It must be set before the
    // first extra is read.
    intent.setExtrasClassLoader(SetupUi.AvailableAp.class.getClassLoader());

    // These four extra keys must match the keys put on the activity intent below. Renaming one
    // side silently loses that value. A missing extra arrives as null and is forwarded as null.
    sendCountDownFinishedNotification(
        context,
        intent.getParcelableExtra("chosenAp"),
        intent.getStringExtra("deviceModel"),
        intent.getStringExtra("setupPsk"),
        intent.getStringExtra("connectionIssueWizardState"));
  }

  /**
   * Sends a notification that resumes the connection issue wizard.
   */
  private static void sendCountDownFinishedNotification(
      Context context,
      SetupUi.AvailableAp chosenAp,
      String deviceModel,
      String setupPsk,
      String connectionIssueWizardStateName) {
    AppLogger.debug(
        null, "Sending notification for connection issue wizard count down finish");

    // Intent that reopens the connection issue wizard with the saved state.
    PendingIntent contentIntent =
        PendingIntent.getActivity(
            context,
            0,
            new Intent(context, ConnectionIssueWizardActivity.class)
                .putExtra("chosenAp", chosenAp)
                .putExtra("deviceModel", deviceModel)
                .putExtra("setupPsk", setupPsk)
                .putExtra("connectionIssueWizardState", connectionIssueWizardStateName),
            PendingIntent.FLAG_UPDATE_CURRENT);

    // Build the notification
    NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
    // The pending intent uses request code 0 and FLAG_UPDATE_CURRENT, so a later alarm overwrites
    // the extras of the existing one rather than adding another. With the fixed notification ID,
    // only the latest saved wizard state is offered.
    builder.setContentIntent(contentIntent);
    NotificationCompat.Builder styledBuilder =
        builder
            .setContentTitle(
                context.getString(R$string.title_connection_issue_wizard_ready_to_continue))
            .setContentText(context.getString(R$string.message_connection_issue_wizard_ready_to_continue))
            .setSmallIcon(R$drawable.logo_google_wifi_android_white_24dp);
    styledBuilder.setColor(context.getResources().getColor(R$color.jetstream_setup_background));
    Notification notification = styledBuilder.setOngoing(true).build();

    NotificationManager notificationManager = createNotificationManager(context);
    notificationManager.notify(CONNECTION_ISSUE_WIZARD_ALARM_NOTIFICATION_ID, notification);
  }

  /**
   * Helper function for getting the NotificationManager.
   */
  static NotificationManager createNotificationManager(Context context) {
    return CommonDependencies.get().getNotificationManager(context);
  }
}
