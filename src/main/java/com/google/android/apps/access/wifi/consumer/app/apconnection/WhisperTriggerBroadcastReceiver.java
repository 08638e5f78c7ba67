package com.google.android.apps.access.wifi.consumer.app.apconnection;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Handler;

/**
 * BroadcastReceiver to listen for a supplicant error response in response to attempted
 * connection whisper trigger. The failure callback runs after the specified interval unless
 * an authentication supplicant error is received first.
 */
public class WhisperTriggerBroadcastReceiver extends BroadcastReceiver {

  public final Context context;
  /**
   * Guards start() and stop() so the timeout is posted, and the receiver registered, at most once
   * per active period.
   */
  public boolean isActive = false;
  public final Handler handler;
  public final Runnable triggerFailedCallback;
  public final long callbackDelayMs;

  /**
   * WhisperTriggerBroadcastReceiver
   *
   * @param context for registring receivers
   * @param handler to handle cancellation of timeout callback
   * @param triggerFailedCallback callback to be called that we are unable to whisper trigger
   * @param callbackDelayMs time interval to delay before calling fail callback
   */
  public WhisperTriggerBroadcastReceiver(
      Context context,
      Handler handler,
      Runnable triggerFailedCallback,
      long callbackDelayMs) {
    this.context = context;
    this.handler = handler;
    this.triggerFailedCallback = triggerFailedCallback;
    this.callbackDelayMs = callbackDelayMs;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    if (WifiManager.SUPPLICANT_STATE_CHANGED_ACTION.equals(intent.getAction())) {
      // A missing extra reads as -1 and, like any other error code, leaves the timeout pending.
      int supplicantErrorCode = intent.getIntExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, -1);
      if (supplicantErrorCode == WifiManager.ERROR_AUTHENTICATING) {
        // Cancel the pending failure callback after a supplicant error
        handler.removeCallbacks(triggerFailedCallback);
        stop();
      }
    }
  }

  public void start() {
    if (!isActive) {
      // Only an authentication error arriving within callbackDelayMs cancels this. Firing the
      // timeout does not itself stop this receiver.
      handler.postDelayed(triggerFailedCallback, callbackDelayMs);
      context.registerReceiver(this, new IntentFilter(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION));
      isActive = true;
    }
  }

  public void stop() {
    // Removes every pending callback and message on this handler, not only triggerFailedCallback.
    handler.removeCallbacksAndMessages(null);
    // unregisterReceiver throws IllegalArgumentException for a receiver that is not registered,
    // hence the flag check.
    if (isActive) {
      context.unregisterReceiver(this);
      isActive = false;
    }
  }

}
