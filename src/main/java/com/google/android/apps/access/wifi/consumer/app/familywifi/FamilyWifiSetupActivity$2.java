/*
 * Handles the reply to creating a station set for FamilyWifiSetupActivity, first clearing the
 * activity's reference to the create operation. On success it resets the set being edited, records
 * the new set in addedStationSets and refreshes the group toward successState. An HTTP 409
 * conflict shows a toast and closes the activity, while every other error moves the activity to
 * failureState.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi;

import android.widget.Toast;

import com.google.android.apps.access.wifi.consumer.R$string;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;

import java.net.HttpURLConnection;

import unnamed.AppLogger;
import unnamed.CreateStationSetResponse;
import unnamed.StationGroup;

/**
 * Callback for creating a station set. A conflict ends setup, and any other error returns to
 * failureState.
 */
class FamilyWifiSetupActivity$2 extends JetstreamGrpcOperation$Callback<CreateStationSetResponse> {
  public final FamilyWifiSetupActivity activity;

  public final String successState;

  public final String failureState;

  FamilyWifiSetupActivity$2(FamilyWifiSetupActivity activity, String successState,
      String failureState) {
    this.activity = activity;
    this.successState = successState;
    this.failureState = failureState;
  }

  @Override
  public void onBeforeCallback() {
    // Drops the activity's reference to the create operation.
    activity.createStationSetOperation = null;
  }

  @Override
  public void onOk(CreateStationSetResponse result) {
    // resetSet runs before the new set is stored and before the refresh starts.
    activity.resetSet();
    StationGroup newStationSet = result.getStationSet();
    activity.addedStationSets.add(newStationSet);
    activity.refreshGroup(successState, newStationSet);
  }

  @Override
  public void onError(Exception e) {
    AppLogger.warning(null, "Failed to create station set", e);
    if (getHttpCode(e) == HttpURLConnection.HTTP_CONFLICT) {
      Toast.makeText(activity, R$string.family_wifi_station_set_exists_toast,
          Toast.LENGTH_LONG).show();
      activity.finish();
    } else {
      activity.setState(failureState);
    }
  }
}
