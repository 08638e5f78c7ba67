/*
 * Turns an alarm broadcast into a notification that reopens the connection-issue wizard with the
 * state it was left in. onReceive reads the chosen access point, device model, setup key and
 * wizard state from the intent extras and passes them to sendCountDownFinishedNotification. That
 * method builds a three-screen back stack and posts the notification through the
 * NotificationManager supplied by CommonDependencies. Whoever schedules the alarm must store those
 * four extras under the same keys this receiver reads.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.access.wifi.consumer.R$color;
import com.google.android.apps.access.wifi.consumer.R$drawable;
import com.google.android.apps.access.wifi.consumer.R$string;
import com.google.android.apps.access.wifi.consumer.app.setup.SetupActivity;
import com.google.android.apps.access.wifi.consumer.app.setup.SetupFlow$AvailableAp;
import com.google.android.apps.access.wifi.consumer.config.Config;
import com.google.android.apps.access.wifi.consumer.onboarding.OnboardingActivity;
import com.google.android.libraries.access.common.logwrapper.Logger;
import com.google.android.libraries.access.factory.CommonDependencies;

import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;

public class ConnectionIssueAlarmReceiver extends BroadcastReceiver {
    public ConnectionIssueAlarmReceiver() {
        Logger.i("Creating Alarm receiver");
    }

    public void onReceive(Context context, Intent intent) {
        sendCountDownFinishedNotification(context, (SetupFlow$AvailableAp) intent.getParcelableExtra("chosenAp"), intent.getStringExtra("deviceModel"), intent.getStringExtra("setupPsk"), intent.getStringExtra("connectionIssueWizardState"));
    }

    private static void sendCountDownFinishedNotification(Context context, SetupFlow$AvailableAp availableAp, String deviceModel, String setupPsk, String connectionIssueWizardState) {
        Intent setupIntent;
        Intent intent = new Intent(context, AccountActivity.class);
        // A config flag picks the middle screen. SetupActivity gets no extras, while
        // OnboardingActivity gets the access point id, the model and the current time.
        if (Config.useSetupActivityForFirstAp) {
            setupIntent = new Intent(context, (Class<?>) SetupActivity.class);
        } else {
            setupIntent = new Intent(context, (Class<?>) OnboardingActivity.class).putExtra("ssid", availableAp.id).putExtra("deviceModel", deviceModel).putExtra("timestamp", System.currentTimeMillis());
        }
        Intent wizardIntent = new Intent(context, (Class<?>) ConnectionIssueWizardActivity.class).putExtra("chosenAp", availableAp).putExtra("deviceModel", deviceModel).putExtra("setupPsk", setupPsk).putExtra("connectionIssueWizardState", connectionIssueWizardState);
        // Back stack: account, then setup/onboarding, then the wizard on top.
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
        taskStackBuilder.a(intent).a(setupIntent).a(wizardIntent);
        // Request code 0 with these flags gives the PendingIntent that launches the whole stack
        // when the notification is tapped.
        PendingIntent pendingIntent = taskStackBuilder.a(0, 134217728);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.d = pendingIntent;
        builder = builder.a(context.getString(R$string.title_connection_issue_wizard_ready_to_continue)).b(context.getString(R$string.message_connection_issue_wizard_ready_to_continue)).a(R$drawable.logo_google_wifi_android_white_24dp);
        builder.j = context.getResources().getColor(R$color.jetstream_setup_background);
        // The notification id is fixed at 3, so a later alarm replaces this notification instead
        // of adding a second one.
        createNotificationManager(context).notify(3, builder.a(true).a());
    }

    /**
     * Package-visible and static so the manager comes from the shared dependency factory rather
     * than straight from the context.
     */
    static NotificationManager createNotificationManager(Context context) {
        return CommonDependencies.get().getNotificationManager(context);
    }
}
