/*
 * Hands the outcome of a pending Wi-Fi connection to the manager's callback. Either event clears
 * the manager's pendingConnection. If a callback is set, it is read into a local, access$3300 is
 * called with the manager and null, and then the callback is notified.
 */
package unnamed;

final class ConnectionForwarder implements ConnectionListener {
    private final WifiConnectionManager manager;

    ConnectionForwarder(WifiConnectionManager wifiConnectionManager) {
        this.manager = wifiConnectionManager;
    }

    @Override // unnamed.ConnectionListener
    public final void onConnectionComplete() {
        this.manager.pendingConnection = null;
        if (this.manager.callback != null) {
            ConnectionCallback connectionCallback = this.manager.callback;
            // The callback is captured before this call, so the notification below still reaches
            // the callback that was set when the event arrived.
            WifiConnectionManager.access$3300(this.manager, null);
            connectionCallback.onConnected();
        }
    }

    @Override // unnamed.ConnectionListener
    public final void onConnectionFailed(int i) {
        this.manager.pendingConnection = null;
        if (this.manager.callback != null) {
            ConnectionCallback connectionCallback = this.manager.callback;
            WifiConnectionManager.access$3300(this.manager, null);
            connectionCallback.onFailed(i);
        }
    }
}
