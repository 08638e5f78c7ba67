/*
 * Fires once per silent period: it stops monitoring first, which unregisters the receiver, and
 * only then calls onTimeout.
 */
package unnamed;

final class MonitorTimeoutRunnable implements Runnable {
    private final BroadcastTimeoutMonitor monitor;

    MonitorTimeoutRunnable(BroadcastTimeoutMonitor monitor) {
        this.monitor = monitor;
    }

    public final void run() {
        if (monitor.monitoring) {
            monitor.stopMonitor();
            monitor.onTimeout();
        }
    }
}
