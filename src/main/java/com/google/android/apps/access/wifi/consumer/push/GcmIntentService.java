package com.google.android.apps.access.wifi.consumer.push;

import android.app.IntentService;
import android.content.Intent;

import unnamed.GcmUtil;
import unnamed.AppLogger;
import unnamed.GunsPayload;

/**
 * The IntentService used to receive GCM messages and other GCM information.
 *
 * <p>This service is launched whenever the app receives a message. When the service is launched,
 * the wake lock is held by the {@link
 * com.google.android.apps.access.wifi.consumer.push.GcmBroadcastReceiver} and later the message is
 * processed in a background thread so it can perform its work asynchronously.
 *
 * <p>Once it receives a message, {@link GcmIntentService} parses it into a GUNS payload and shows
 * the notification.
 */
public class GcmIntentService extends IntentService {

    public static final String TAG = GcmIntentService.class.getSimpleName();

    public GcmIntentService() {
        // Needed by the superclass to name the worker thread.
        super("GcmIntentService");
    }

    /**
     * Runs on the IntentService worker thread, one intent at a time. An intent with no parseable
     * payload is logged and dropped without a notification.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        AppLogger.debug(TAG, "GcmIntentService received intent");
        GunsPayload payload =
                GunsMessageParser.getGunsPayloadFromIntent(GcmUtil.getInstance(this), intent);
        // Both branches fall through to the wake lock release, so an unparsed message still ends
        // the wakeful hold.
        if (payload != null) {
            AppLogger.debug(TAG, "Message contained a GUNS Heavy Tickle Payload");
            GunsMessageParser.convertToNotification(this, payload);
        } else {
            AppLogger.warning(TAG, "No GUNS Heavy Tickle Payload parsed from intent");
        }
        // Release the wake lock provided by the WakefulBroadcastReceiver.
        GcmBroadcastReceiver.completeWakefulIntent(intent);
    }
}
