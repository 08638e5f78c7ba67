/*
 * Listens for broadcasts matching a subclass's filter and calls onTimeout when none arrives within
 * the timeout. MonitorReceiver restarts the timer on each broadcast, and MonitorTimeoutRunnable
 * stops monitoring before reporting the timeout.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

/** Watches for broadcasts and reports a timeout when none arrives in time. */
public abstract class BroadcastTimeoutMonitor {

    public final Context context;
    public final BroadcastReceiver receiver;
    public final Handler handler;
    public final long connectionTimeoutMs;
    public final Runnable timeoutRunnable;

    public boolean monitoring;

    /**
     * Registration and the first timeout post happen here, and getIntentFilter is called before
     * any subclass constructor body runs, so that method cannot rely on subclass fields.
     */
    public BroadcastTimeoutMonitor(Context context, Handler handler, long timeoutMs) {
        this.context = context;
        this.handler = handler;
        receiver = createReceiver();
        connectionTimeoutMs = timeoutMs;
        timeoutRunnable = new MonitorTimeoutRunnable(this);
        monitoring = true;

        context.registerReceiver(receiver, getIntentFilter());
        handler.postDelayed(timeoutRunnable, timeoutMs);
    }

    /**
     * Once monitoring is false, further calls do nothing. An IllegalArgumentException from
     * unregistering is ignored, so the pending timeout is still removed.
     */
    public void stopMonitor() {
        if (!monitoring) return;

        try {
            context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            // The receiver was not registered.
        }

        handler.removeCallbacks(timeoutRunnable);
        monitoring = false;
    }

    private BroadcastReceiver createReceiver() {
        return new MonitorReceiver(this);
    }

    public abstract IntentFilter getIntentFilter();

    public abstract void onIntentReceived(Intent intent);

    public abstract void onTimeout();
}
