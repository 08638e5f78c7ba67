/*
 * Broadcast receiver that passes each received intent, with its context, to a ReceiverUtil. The
 * helper is created on the first broadcast and reused for later ones delivered to the same
 * receiver object.
 */
package com.google.android.gms.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.analytics.internal.ReceiverUtil;

/**
 * Broadcast receiver that hands received intents to {@link ReceiverUtil}.
 */
public final class AnalyticsReceiver extends BroadcastReceiver {
  public ReceiverUtil receiverUtil;

  private final ReceiverUtil getReceiverUtil() {
    if (receiverUtil == null) {
      receiverUtil = new ReceiverUtil();
    }

    return receiverUtil;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    getReceiverUtil().onReceive(context, intent);
  }
}
