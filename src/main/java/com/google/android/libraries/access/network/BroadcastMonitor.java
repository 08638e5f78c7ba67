/*
 * Reports inactivity on broadcasts that match a subclass's filter. The constructor registers the
 * receiver and starts a timer on the handler. Each matching broadcast restarts the timer and goes
 * to onIntentReceived; if the timer fires, onTimeout runs and monitoring stops. The shared
 * mMonitoring flag blocks callbacks after stopping and makes repeat stopMonitor calls do nothing.
 */
package com.google.android.libraries.access.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

public abstract class BroadcastMonitor {

    private final Context mContext;
    private final BroadcastReceiver mReceiver;

    boolean mMonitoring;
    final Handler mHandler;
    final int mConnectionTimeoutMs;
    final Runnable mTimeoutRunnable;

    public BroadcastMonitor(Context context, Handler handler, int connectionTimeoutMs) {
        mContext = context;
        mHandler = handler;
        mConnectionTimeoutMs = connectionTimeoutMs;
        mReceiver = createReceiver();
        mTimeoutRunnable = new Runnable() {
            @Override
            public void run() {
                if (mMonitoring) { onTimeout(); }
                stopMonitor();
            }
        };
        mMonitoring = true;
        // getIntentFilter is called while this constructor runs, so a subclass override executes
        // before the subclass's own fields are initialized.
        mContext.registerReceiver(mReceiver, getIntentFilter());
        mHandler.postDelayed(mTimeoutRunnable, mConnectionTimeoutMs);
    }

    public void stopMonitor() {
        if (mMonitoring) {
            try {
                mContext.unregisterReceiver(mReceiver);
            } catch (IllegalArgumentException e) {
                // ignore this exception
            }
            mHandler.removeCallbacks(mTimeoutRunnable);
            mMonitoring = false;
        }
    }

    public abstract IntentFilter getIntentFilter();

    public abstract void onIntentReceived(Intent intent);

    public abstract void onTimeout();

    private BroadcastReceiver createReceiver() {
        return new BroadcastReceiver() {
              public void onReceive(Context context, Intent intent) {
                if (mMonitoring) {
                  mHandler.removeCallbacks(mTimeoutRunnable);
                  // Rescheduling makes the timeout count from the latest broadcast; for example,
                  // with 10000 ms each broadcast grants another ten seconds.
                  mHandler.postDelayed(mTimeoutRunnable, mConnectionTimeoutMs);
                  onIntentReceived(intent);
                }
              }
        };
    }
}
