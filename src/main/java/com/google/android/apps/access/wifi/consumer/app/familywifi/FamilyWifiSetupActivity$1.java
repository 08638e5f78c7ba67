/*
 * Handles the reply to saving a blocking schedule during FamilyWifiSetupActivity's flow. On
 * success it records the schedule in the activity's addedSchedules list and starts the activity's
 * group refresh toward successState. On error it logs, reports to analytics and shows a toast
 * before closing the activity.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi;

import android.widget.Toast;

import com.google.android.apps.access.wifi.consumer.R$string;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;

import java.net.HttpURLConnection;

import unnamed.AppLogger;
import unnamed.BlockingSchedule;

/**
 * Callback for saving a schedule. On success it moves to successState; on any error it shows a
 * toast and closes the activity.
 */
class FamilyWifiSetupActivity$1 extends JetstreamGrpcOperation$Callback<BlockingSchedule> {
  public final FamilyWifiSetupActivity activity;

  public final String successState;

  FamilyWifiSetupActivity$1(FamilyWifiSetupActivity activity, String successState) {
    this.activity = activity;
    this.successState = successState;
  }

  @Override
  public void onOk(BlockingSchedule result) {
    // A null result is not added to addedSchedules, but the refresh below still runs and receives
    // the null.
    if (result != null) {
      activity.addedSchedules.add(result);
    }
    activity.refreshGroup(successState, result);
    activity.analyticsHelper.sendEvent("Family Wi-Fi", "Create Schedule", "Success");
  }

  @Override
  public void onError(Exception e) {
    AppLogger.error(null, "Failed to save schedule: %s", e.getMessage());
    int resId;
    // A conflict means the schedule duplicates existing entities.
    if (getHttpCode(e) == HttpURLConnection.HTTP_CONFLICT) {
      resId = R$string.family_wifi_schedule_duplicate_entities;
      activity.analyticsHelper.sendEvent("Family Wi-Fi", "Create Schedule", "Collision");
    } else {
      resId = R$string.family_wifi_schedule_unable_to_save;
    }
    // Sent for every error, so a conflict produces two events, Collision and then Failure.
    activity.analyticsHelper.sendEvent("Family Wi-Fi", "Create Schedule", "Failure");
    Toast.makeText(activity, resId, Toast.LENGTH_LONG).show();
    // Finishing here means no state change follows a failed save, and the user leaves setup.
    activity.finish();
  }
}
