/*
 * executeAction finds the adapter and succeeds at once if it is already on. Otherwise it sets up a
 * monitor for state-change broadcasts, then calls enable. The result comes from whichever happens
 * first: enable refuses, an immediate check finds the adapter on, a STATE_ON broadcast arrives, or
 * the timeout fires.
 */
package com.google.android.apps.access.wifi.consumer.setup.actions.local;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import com.google.android.apps.access.wifi.consumer.setup.actions.common.SystemAction;

import java.util.concurrent.TimeUnit;

import unnamed.AppLogger;
import unnamed.BroadcastTimeoutMonitor;

/**
 * Turns the Bluetooth adapter on and completes once the platform reports it on; it fails when the
 * device has no adapter, refuses to turn it on, or it stays off for the timeout.
 */
public abstract class EnableBluetoothAction extends SystemAction<Void> {
  public static final long BLUETOOTH_ENABLE_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(10);

  public final Context context;
  public BroadcastTimeoutMonitor monitor;

  public EnableBluetoothAction(Context context) {
    this.context = context;
  }

  @Override
  protected void executeAction() {
    BluetoothManager bluetoothManager =
        (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
    // A missing manager and a missing adapter both end in the same failure, with no retry.
    BluetoothAdapter adapter = bluetoothManager == null ? null : bluetoothManager.getAdapter();
    if (adapter == null) {
      AppLogger.warning(null, "No Bluetooth adapter");
      reportResult(FAILURE, SHOULD_NOT_RETRY, null);
      return;
    }
    if (adapter.isEnabled()) {
      reportResult(SUCCESS, SHOULD_NOT_RETRY, null);
      return;
    }
    // Each path that reports a result also stops the monitor, so a later broadcast or timeout does
    // not report again.
    monitor = new BroadcastTimeoutMonitor(context, new Handler(), BLUETOOTH_ENABLE_TIMEOUT_MS) {
      @Override
      public IntentFilter getIntentFilter() {
        return new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
      }

      @Override
      public void onIntentReceived(Intent intent) {
        // Other states, such as turning on, are ignored, and so is a broadcast without the extra,
        // which defaults to ERROR.
        if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
            == BluetoothAdapter.STATE_ON) {
          stopMonitor();
          reportResult(SUCCESS, SHOULD_NOT_RETRY, null);
        }
      }

      @Override
      public void onTimeout() {
        stopMonitor();
        AppLogger.warning(null, "Bluetooth did not turn on");
        reportResult(FAILURE, SHOULD_NOT_RETRY, null);
      }
    };
    // A false return fails at once, and the monitor is stopped rather than left to wait out the
    // ten seconds.
    if (!adapter.enable()) {
      monitor.stopMonitor();
      reportResult(FAILURE, SHOULD_NOT_RETRY, null);
    } else if (adapter.isEnabled()) {
      // The adapter may report itself on before, or without, the broadcast.
      monitor.stopMonitor();
      reportResult(SUCCESS, SHOULD_NOT_RETRY, null);
    }
  }

  @Override
  public void stop() {
    super.stop();
    // Clearing the monitor after stopping it makes a second stop do nothing more.
    if (monitor != null) {
      monitor.stopMonitor();
      monitor = null;
    }
  }
}
