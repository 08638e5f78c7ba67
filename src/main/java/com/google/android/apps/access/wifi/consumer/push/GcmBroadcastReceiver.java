package com.google.android.apps.access.wifi.consumer.push;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;

import unnamed.AppLogger;

/**
 * Receives the GCM messages and hands each one to {@link GcmIntentService}, holding a wake lock
 * until the service has processed it ({@link GcmIntentService} releases it with
 * {@code completeWakefulIntent}).
 */
public class GcmBroadcastReceiver extends WakefulBroadcastReceiver {

  public static final String TAG = GcmBroadcastReceiver.class.getSimpleName();

  @Override
  public void onReceive(Context context, Intent intent) {
    AppLogger.debug(TAG, "GCM message received");
    ComponentName service = new ComponentName(context.getPackageName(),
        GcmIntentService.class.getName());
    startWakefulService(context, intent.setComponent(service));
    setResultCode(Activity.RESULT_OK);
  }
}
