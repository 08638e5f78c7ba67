/*
 * Restarts the monitor's timeout on every matching broadcast, so the timeout measures the gap
 * since the last broadcast, then passes the intent to onIntentReceived; broadcasts after
 * stopMonitor are ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class MonitorReceiver extends BroadcastReceiver {
    private final BroadcastTimeoutMonitor monitor;

    MonitorReceiver(BroadcastTimeoutMonitor monitor) {
        this.monitor = monitor;
    }

    public final void onReceive(Context context, Intent intent) {
        if (monitor.monitoring) {
            monitor.handler.removeCallbacks(monitor.timeoutRunnable);
            monitor.handler.postDelayed(monitor.timeoutRunnable, monitor.connectionTimeoutMs);
            monitor.onIntentReceived(intent);
        }
    }
}
