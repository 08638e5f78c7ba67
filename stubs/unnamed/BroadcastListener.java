// Stand-in for the audio modem SDK's TokenBroadcaster.Listener (Play services audiomodem, not
// served).
package unnamed;

public interface BroadcastListener {
    void onStatusChanged(int status);
}
